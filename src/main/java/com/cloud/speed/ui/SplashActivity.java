package com.cloud.speed.ui;

import android.animation.ValueAnimator;
import android.content.Intent;

import app.ads.AdManager;
import app.ads.AdRegistry;
import app.ads.BaseAd;
import app.task.DispatchRunnable;
import app.ui.ContentViewBinder;
import app.ui.SplashInflater;

import base.BaseActivity;

import databinding.SplashBinding;

import prefs.PrefsStore;

import base.LazyValue;

/**
 * The launcher. The progress bar runs for start_time (3 s when not connected, DispatchRunnable 15)
 * and ends early once the "PenguinStart" ad is ready; at its end the ad shows, then navigateNext.
 */
public final class SplashActivity extends BaseActivity {
    public final LazyValue bindingLazy = new LazyValue(new ContentViewBinder(SplashInflater.INSTANCE, 10, this));
    /** The progress time in ms, written by DispatchRunnable 15; AnimatorUpdateHandler reads it as timeoutMillis. */
    public long progressDuration;
    public ValueAnimator progressAnimator;
    /** Posted as the progress starts (DispatchRunnable 15). */
    public final Runnable finishRunnable = this::finishWhenAdReady;

    public final SplashBinding getBinding() {
        return (SplashBinding) this.bindingLazy.getValue();
    }

    public final long getTimeoutMillis() {
        return this.progressDuration;
    }

    @Override
    public final void setupViews() {
        // Posted so the track is laid out: the fill's end point comes from its width.
        this.getBinding().progressContainer.post(new DispatchRunnable(15, this));
    }

    /** A ready "PenguinStart" ad ends the progress (its end shows the ad); until then, checked every second. */
    public final void finishWhenAdReady() {
        ValueAnimator animator = this.progressAnimator;
        if (animator == null || !animator.isRunning()) {
            return;
        }
        AdManager manager = AdRegistry.adMap.get("PenguinStart");
        BaseAd ad = manager != null ? manager.currentAd : null;
        if (ad != null && ad.isReady()) {
            animator.setCurrentPlayTime(this.progressDuration);
        } else {
            this.handler.postDelayed(this.finishRunnable, 1000L);
        }
    }

    /**
     * The privacy approval page until it was accepted ("approval_flag"), else Main. show_flag (a
     * relaunch from the background, AppLifecycleTracker) is passed on to Main.
     */
    public final void navigateNext() {
        Intent intent;
        if (PrefsStore.getFlag("approval_flag")) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("show_flag", this.getIntent().getBooleanExtra("show_flag", false));
        } else {
            intent = new Intent(this, ApprovalActivity.class);
        }
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacks(this.finishRunnable);
        if (this.progressAnimator != null) {
            // Without its listeners, the cancelled progress does not navigate.
            this.progressAnimator.removeAllListeners();
            this.progressAnimator.cancel();
        }
    }
}
