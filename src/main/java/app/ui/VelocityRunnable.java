/*
 * Runnable that does one piece of UI work on a VelocityActivity, chosen by kind. Kind 0 reports
 * the option ad. Kind 1 hides loading, stops the Lottie animation and shows the network dialog.
 * Any other kind clears isAnimating and starts the animation looping without end.
 */
package app.ui;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.speed.ui.VelocityActivity;

import app.dialogs.NetworkDialog;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import ext.DialogExt;

public final class VelocityRunnable implements Runnable {

    public final int kind;
    public final VelocityActivity activity;

    public VelocityRunnable(VelocityActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        VelocityActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                // A null activity fails here with NullPointerException before any UI call.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.reportOptionAd();
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.hideLoading();
                LottieAnimationView lottieAnimationView = activity.getBinding().lottieView;
                // The animation is stopped before the dialog appears so it does not keep running
                // behind it.
                lottieAnimationView.cancelAnimation();
                // The cast throws ClassCastException if networkDialog yields anything other than a
                // NetworkDialog.
                NetworkDialog sheet = (NetworkDialog) activity.networkDialog.getValue();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // Fails with this message on a null fragment manager, so show is never handed
                // null.
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                DialogExt.show(sheet, supportFragmentManager);
            }
            default -> {
                activity.isAnimating = false;
                activity.getBinding().lottieView.playAnimation();
                // A repeat count of -1 is Lottie's infinite repeat, so the animation loops until
                // something cancels it, as kind 1 does.
                activity.getBinding().lottieView.setRepeatCount(-1);
            }
        }
    }
}
