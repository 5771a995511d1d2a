/*
 * Animator listener pair for SpeedActivity: a kind-0 listener acts on end, and any other kind acts
 * on start. At the end it stops the Lottie view and shows a "PenguinConnect" ad of format "int",
 * leaving navigation to PlaceCallback kind 1. When no ad is available, it opens VelocityActivity
 * directly. At start it plays the Lottie view.
 */
package app.ui;

import android.animation.Animator;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.speed.ui.SpeedActivity;
import com.cloud.speed.ui.VelocityActivity;

import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads.BaseAd;
import app.check.Checks;
import logging.Logger;
import util.AppHelper;

public final class SpeedAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final SpeedActivity activity;

    public SpeedAnimatorListener(SpeedActivity speedActivity, int kind) {
        this.kind = kind;
        this.activity = speedActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        SpeedActivity speedActivity = this.activity;
        if (kind != 0) {
            return;
        }
        LottieAnimationView lottieAnimationView = speedActivity.getBinding().lottieView;
        lottieAnimationView.cancelAnimation();
        AdController adManager2 = AdRegistry.instance;
        // Same pick, show and refill steps as NavigationAnimatorListener kind 0: after showing,
        // the ad's cache entry is cleared and a new ad of that name is requested.
        final BaseAd pickBestAd = AdController.pickBestAd("PenguinConnect", Checks.listOfOne("int"));
        if (pickBestAd != null) {
            String name = pickBestAd.name;
            AppHelper.showExtraAd(name);
            int hashCode = pickBestAd.hashCode();
            Logger.log("OptionManage  get  " + name + "  " + pickBestAd.format + "  " + hashCode);
            pickBestAd.show(speedActivity, new PlaceCallback(speedActivity, 1), null, null);
            AdController.clearCache(name);
            adManager2.requestAd(name);
            return;
        }
        // With no ad, cached ads are requested again before the next screen opens.
        AdController.requestCachedAds();
        speedActivity.startActivity(new Intent(speedActivity, VelocityActivity.class));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // A kind-0 listener handles only the end, so its start is ignored.
        if (this.kind == 0) {
            return;
        }
        this.activity.getBinding().lottieView.playAnimation();
    }
}
