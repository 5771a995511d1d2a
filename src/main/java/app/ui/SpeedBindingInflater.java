/*
 * Inflates the activity_speed layout without a parent and returns an ActivitySpeedBinding holding
 * the root as a ConstraintLayout, its lottie_view and its tv_speed. Views are checked in that
 * order, and the first one missing is named in a NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.penguinswift.proxyapp.R;

import app.async.ViewHelper;
import app.check.Checks;
import app.databinding.ActivitySpeedBinding;
import app.function.UnaryFunction;
import app.lambda.FunctionRef;

public final class SpeedBindingInflater extends FunctionRef implements UnaryFunction {
    public static final SpeedBindingInflater INSTANCE = new SpeedBindingInflater();

    public SpeedBindingInflater() {
        // Passes arity 1 and the owner, name and JVM signature of the referenced inflate method to
        // FunctionRef.
        super(1, ActivitySpeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/cloud/speed/databinding/ActivitySpeedBinding;", 0);
    }
    @Override
    public final Object apply(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.requireParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_speed, null, false);
        // viewId is advanced before each lookup, so the exception reports the view that was
        // absent, e.g. tv_speed when only the animation view exists.
        int viewId = R.id.lottie_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewHelper.findChildView(inflate, R.id.lottie_view);
        if (lottieAnimationView != null) {
            viewId = R.id.tv_speed;
            TextView textView = (TextView) ViewHelper.findChildView(inflate, R.id.tv_speed);
            if (textView != null) {
                return new ActivitySpeedBinding((ConstraintLayout) inflate, lottieAnimationView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
