/*
 * Holds the views of the speed-test screen: a ConstraintLayout root, the bar with its back button
 * and title, an option container, a Lottie animation view and the average, maximum, minimum and
 * confirm texts. Every field is final and set once in the constructor, in declaration order; only
 * the root is private and is reached through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import binding.Binding;

/** View binding of activity_velocity (VelocityInflater), the speed-test screen. */
public final class VelocityBinding implements Binding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clBar;
    public final ImageView ivBack;
    public final LinearLayout llOption;
    public final LottieAnimationView lottieView;
    public final TextView tvAverage;
    public final TextView tvConfirm;
    public final TextView tvMax;
    public final TextView tvMin;
    public final TextView tvTitle;

    /**
     * Parameters follow the field order; tvAverage, tvMax and tvMin share a type, so swapping them
     * at a call site still compiles.
     */
    public VelocityBinding(ConstraintLayout rootView, ConstraintLayout clBar, ImageView ivBack,
            LinearLayout llOption, LottieAnimationView lottieView, TextView tvAverage,
            TextView tvConfirm, TextView tvMax, TextView tvMin, TextView tvTitle) {
        this.rootView = rootView;
        this.clBar = clBar;
        this.ivBack = ivBack;
        this.llOption = llOption;
        this.lottieView = lottieView;
        this.tvAverage = tvAverage;
        this.tvConfirm = tvConfirm;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
