/*
 * Holds the info screen's views as its inflater passes them in; getRoot returns the constraint
 * layout that becomes the screen's content.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.speed.databinding.ToolBarBinding;

/**
 * View binding of activity_info (InfoBindingInflater). titleBar is the tool bar, tvOfficialWebsite
 * is tv_website.
 */
public final class InfoBinding implements Binding {
    private final ConstraintLayout rootView;
    public final ToolBarBinding toolBar;
    /**
     * The same ToolBarBinding object as toolBar, stored again so code using either name works on
     * one tool bar.
     */
    public final ToolBarBinding titleBar;
    public final TextView tvContact;
    public final TextView tvVersion;
    public final TextView tvWebsite;
    /**
     * Another reference to tvWebsite; text set through either name appears on the same view.
     */
    public final TextView tvOfficialWebsite;

    public InfoBinding(ConstraintLayout rootView, ToolBarBinding toolBar, TextView tvContact,
            TextView tvVersion, TextView tvWebsite) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.titleBar = toolBar;
        this.tvContact = tvContact;
        this.tvVersion = tvVersion;
        this.tvWebsite = tvWebsite;
        this.tvOfficialWebsite = tvWebsite;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
