/*
 * Animator listener whose only work happens at animation start: for any kind other than 0 or 1 it
 * asks AdController to request cached ads. Kinds 0 and 1 do nothing there, and the cancel, end and
 * repeat callbacks are empty.
 */
package app.ui;

import android.animation.Animator;

import app.ads.AdController;
import app.ads.AdRegistry;

public final class ActionAnimatorListener implements Animator.AnimatorListener {
    public final int kind;

    public ActionAnimatorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        if (kind == 0) {
        } else if (kind == 1) {
        } else {
            AdController adManager2 = AdRegistry.instance;
            AdController.requestCachedAds();
        }
    }
}
