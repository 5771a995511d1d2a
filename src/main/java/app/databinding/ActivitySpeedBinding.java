/*
 * Holds the root, the Lottie view and the text view of the speed screen, all set by the
 * constructor. getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import binding.Binding;

/** View binding of activity_speed (SpeedBindingInflater). statusText is tv_speed. */
public final class ActivitySpeedBinding implements Binding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView lottieView;
    public final TextView tvSpeed;
    public final TextView statusText;

    public ActivitySpeedBinding(ConstraintLayout rootView, LottieAnimationView lottieView, TextView tvSpeed) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.tvSpeed = tvSpeed;
        // statusText is not a separate view. It is the same TextView as tvSpeed, so text set
        // through either field shows in both.
        this.statusText = tvSpeed;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
