/*
 * Holds the link screen's views from its inflater (bar, back arrow, animation and text), with
 * getRoot giving back the root layout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_link (LinkBindingInflater). animView is lottie_view, statusText is
 * tv_content.
 */
public final class LinkBinding implements Binding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clBar;
    public final ImageView ivBack;
    public final LottieAnimationView lottieView;
    /**
     * animView and lottieView are one LottieAnimationView; starting or stopping the animation
     * through either name acts on the same view.
     */
    public final LottieAnimationView animView;
    public final TextView tvContent;
    /**
     * statusText aliases tvContent, set from the same constructor argument, so updates through
     * either name land on one TextView.
     */
    public final TextView statusText;

    public LinkBinding(ConstraintLayout rootView, ConstraintLayout clBar, ImageView ivBack,
            LottieAnimationView lottieView, TextView tvContent) {
        this.rootView = rootView;
        this.clBar = clBar;
        this.ivBack = ivBack;
        this.lottieView = lottieView;
        this.animView = lottieView;
        this.tvContent = tvContent;
        this.statusText = tvContent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
