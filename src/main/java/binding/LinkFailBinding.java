/*
 * Holds the link-failed screen's views as its inflater builds them; getRoot returns the private
 * constraint layout as the screen's content.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.speed.databinding.ToolBarBinding;

/** View binding of activity_link_fail (LinkFailBindingInflater). titleBar is the tool bar. */
public final class LinkFailBinding implements Binding {
    private final ConstraintLayout rootView;
    public final LinearLayout llOption;
    public final ToolBarBinding toolBar;
    /**
     * titleBar is the very toolBar instance, so tool bar changes through either field affect one
     * included layout.
     */
    public final ToolBarBinding titleBar;
    public final TextView tvConfirm;

    public LinkFailBinding(ConstraintLayout rootView, LinearLayout llOption, ToolBarBinding toolBar,
            TextView tvConfirm) {
        this.rootView = rootView;
        this.llOption = llOption;
        this.toolBar = toolBar;
        this.titleBar = toolBar;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Always the rootView passed to the constructor, never a new view.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
