/*
 * Holds the views of the more screen: a ConstraintLayout root, five LinearLayout rows (about us,
 * feedback, policy, tell friends, terms of service) and the nested tool bar binding, all set once
 * in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.speed.databinding.ToolBarBinding;

import binding.Binding;

/** View binding of activity_more (MoreBindingInflater). layoutTitle is the tool bar. */
public final class MoreBinding implements Binding {
    private final ConstraintLayout rootView;
    public final LinearLayout llAboutUs;
    public final LinearLayout llFeedBack;
    public final LinearLayout llPolicy;
    public final LinearLayout llTellFriends;
    public final LinearLayout llTermsService;
    public final ToolBarBinding toolBar;
    /**
     * The same ToolBarBinding object as toolBar, so both fields reach the same title bar views; no
     * second binding is made.
     */
    public final ToolBarBinding layoutTitle;

    public MoreBinding(ConstraintLayout rootView, LinearLayout llAboutUs, LinearLayout llFeedBack,
            LinearLayout llPolicy, LinearLayout llTellFriends, LinearLayout llTermsService,
            ToolBarBinding toolBar) {
        this.rootView = rootView;
        this.llAboutUs = llAboutUs;
        this.llFeedBack = llFeedBack;
        this.llPolicy = llPolicy;
        this.llTellFriends = llTellFriends;
        this.llTermsService = llTermsService;
        this.toolBar = toolBar;
        this.layoutTitle = toolBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
