package com.cloud.speed.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.lambda.NoArgLambdas;


import app.dialogs.ActionClickListener;
import app.dialogs.NetworkDialog;

import app.ui.ContentViewBinder;
import app.ui.NavClickListener;
import app.ui.VelocityAction;
import app.ui.VelocityInflater;
import app.ui.VelocityRunnable;
import app.ui.VelocityTask;

import base.BaseActivity;
import base.BaseDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.VelocityBinding;

import kotlinx.coroutines.Job;


import androidx.lifecycle.LifecycleOwnerKt;

import util.AppHelper;

import base.LazyValue;

/**
 * Download speed test: VelocityFetchTask downloads maxBytes, ProgressSource records the bytes read,
 * VelocityTimerTask samples them every 500 ms and SpeedUpdater shows the average, lowest and
 * highest rate. A failure opens the network dialog; the confirm button tests again.
 */
public final class VelocityActivity extends BaseActivity {
    public final LazyValue binding = new LazyValue(new ContentViewBinder(VelocityInflater.INSTANCE, 11, this));
    public final LazyValue networkDialog = new LazyValue(NoArgLambdas.NETWORK_DIALOG);
    /** The size asked for, appended to the download URL; the test ends when it is read. */
    public final long maxBytes = 5L * 1024 * 1024;
    /** The running VelocityTimerTask. */
    public Job sampler;
    /** When the body started to be read (ProgressSource, elapsedRealtime): the rates' time base. */
    public volatile long lastBytes;
    /** ms since lastBytes, taken by VelocityTimerTask with each sample. */
    public volatile long startTime;
    /** Bytes read so far (ProgressSource). */
    public volatile long bytesRead;
    /** The lowest rate seen (bytes/s). */
    public long bestTime = Long.MAX_VALUE;
    /** The highest rate seen (bytes/s). */
    public long lastTime;
    /** The test is over: the confirm button tests again. */
    public boolean isReady;
    public boolean isAnimating;

    public final VelocityBinding getBinding() {
        return (VelocityBinding) this.binding.getValue();
    }

    @Override
    public final void setupViews() {
        ConstraintLayout clBar = this.getBinding().clBar;
        AppHelper.applyStatusBarMargin(clBar, this);
        BaseDialog dialog0 = (NetworkDialog) this.networkDialog.getValue();
        dialog0.positiveListener = new VelocityAction(this, 1);
        BaseDialog dialog1 = (NetworkDialog) this.networkDialog.getValue();
        dialog1.negativeListener = new VelocityAction(this, 2);
        setupSpeedAnimation(this);
    }

    @Override
    public final void setupListeners() {
        this.getBinding().ivBack.setOnClickListener(new ActionClickListener(6, this));
        View tvConfirm = this.getBinding().tvConfirm;
        tvConfirm.setOnClickListener(new NavClickListener(tvConfirm, this, 5));
    }

    @Override
    public final void setupOptions() {
        LinearLayout llOption = this.getBinding().llOption;
        AppHelper.afterLayout(llOption, new VelocityAction(this, 0));
    }

    /** Starts a test: the readouts start over and VelocityTask downloads. */
    public static final void setupSpeedAnimation(VelocityActivity activity) {
        activity.isReady = false;
        activity.isAnimating = true;
        activity.bytesRead = 0L;
        activity.bestTime = Long.MAX_VALUE;
        activity.lastTime = 0L;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VelocityTask(activity, null));
    }

    /** The whole body was read (SpeedUpdater): the animation stops and the button tests again. */
    public static final void animationTraffic(VelocityActivity activity) {
        activity.getBinding().lottieView.cancelAnimation();
        activity.isReady = true;
    }

    /** The download failed: the sampler stops and the network dialog opens (VelocityRunnable 1). */
    public static final void postUiUpdate(VelocityActivity activity) {
        Job job = activity.sampler;
        if (job != null) {
            job.cancel(null);
        }
        activity.runOnUiThread(new VelocityRunnable(activity, 1));
    }

    /** The confirm button once the test is over: test again. */
    public final void onMainAction() {
        new VelocityAction(this, 5).invoke();
    }

    /** The "PenguinReport" nav or banner ad in llOption, as on the location screen. */
    public final void reportOptionAd() {
        showPlacementAd("PenguinReport", this.getBinding().llOption, new callbacks.AdShowCallback(2));
    }
}
