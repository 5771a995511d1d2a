package com.cloud.speed.ui;

import android.animation.ValueAnimator;

import app.databinding.ActivitySpeedBinding;
import app.task.DispatchRunnable;
import app.ui.ContentViewBinder;
import app.ui.SpeedBindingInflater;

import base.BaseActivity;

import base.LazyValue;

/**
 * "Speeding...(N%)" over progressSeconds (DispatchRunnable 14); at its end the "PenguinConnect" ad,
 * then the speed test (SpeedAnimatorListener).
 */
public final class SpeedActivity extends BaseActivity {
    public final LazyValue bindingLazy = new LazyValue(new ContentViewBinder(SpeedBindingInflater.INSTANCE, 9, this));
    /** The animation's length in seconds; AnimatorUpdateHandler reads it as animDurationSeconds. */
    public final long progressSeconds = 5L;
    public ValueAnimator progressAnimator;

    public final ActivitySpeedBinding getBinding() {
        return (ActivitySpeedBinding) this.bindingLazy.getValue();
    }

    public final long getAnimDurationSeconds() {
        return this.progressSeconds;
    }

    @Override
    public final void setupViews() {
        this.getBinding().lottieView.setRepeatCount(-1);
        this.getBinding().getRoot().post(new DispatchRunnable(14, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.progressAnimator != null) {
            // Without its listeners, the cancelled animation does not open the speed test.
            this.progressAnimator.removeAllListeners();
            this.progressAnimator.cancel();
        }
    }
}
