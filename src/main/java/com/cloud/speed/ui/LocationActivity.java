/*
 * Runs a screen that starts a LocationTask coroutine and shows a banner-style ad in the llOption
 * container. The layout binding and the network dialog are both created lazily on first use.
 * initView wires the dialog's two buttons, launches the task on the lifecycle scope and posts a
 * runnable to llOption, and onMainAction launches the same task again. showLocationAd runs again
 * on each new intent delivered to the activity.
 */
package com.cloud.speed.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.lambda.NoArgLambdas;

import ads.AdManager;
import app.ads.AdRegistry;
import app.ads.BaseAd;

import analytics.EventReporter;

import base.BaseActivity;
import base.BaseDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.LocationBinding;

import dialog.ClickActions;
import app.dialogs.NetworkDialog;

import logging.Logger;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.ContentViewBinder;
import ui.LocationActions;
import app.ui.LocationInflater;
import app.ui.LocationRunnable;
import app.ui.LocationTask;
import app.ui.NavClickListener;

import util.AppHelper;

import base.LazyValue;

public final class LocationActivity extends BaseActivity {
    public static final int REQUEST_NONE = 0;
    /**
     * Built on the first getBinding call through ContentViewBinder; getBinding casts the stored
     * value to LocationBinding.
     */
    public final LazyValue binding = new LazyValue(new ContentViewBinder(LocationInflater.INSTANCE, 5, this));
    /**
     * initView reads this twice, setting the positive listener on one read and the negative
     * listener on the other.
     */
    public final LazyValue networkDialog;

    public LocationActivity() {
        this.networkDialog = new LazyValue(NoArgLambdas.NETWORK_DIALOG);
    }

    @Override
    public final void initView() {
        ConstraintLayout clBar = this.getBinding().clBar;
        AppHelper.applyStatusBarMargin(clBar, this);
        BaseDialog dialog0 = (NetworkDialog) this.networkDialog.getValue();
        dialog0.positiveListener = new LocationActions(this, 1);
        BaseDialog dialog1 = (NetworkDialog) this.networkDialog.getValue();
        dialog1.negativeListener = new LocationActions(this, 2);
        // Launched on the lifecycle scope, so the task is tied to this activity's lifecycle and is
        // cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationTask(this, null));
        // post queues the runnable on llOption's message queue, so it runs after initView has
        // returned rather than inside it.
        this.getBinding().llOption.post(new LocationRunnable(this, 0));
    }

    public final LocationBinding getBinding() {
        return (LocationBinding) this.binding.getValue();
    }

    /**
     * Asks AdManager for an ad for the "PenguinReport" placement among the "nav" and "ban" kinds.
     * If one is found, it builds the ad view into llOption, logs the ad unit id, platform and hash
     * code, shows the ad, marks the unit used and has the manager reload it. With no ad, it only
     * requests cached ads, and nothing is shown this time.
     */
    public final void showLocationAd() {
        AdManager adManager = AdRegistry.manager;
        BaseAd ad = AdManager.pickBestAd("PenguinReport", support.RuntimeHelpers.listOf(new String[]{"nav", "ban"}));
        if (ad != null) {
            LinearLayout llOption = this.getBinding().llOption;
            adsdk.AdSize adView = AppHelper.buildAdView(ad, this, llOption);
            int hashCode = ad.hashCode();
            StringBuilder builder = new StringBuilder("OptionManage  get  ");
            String adUnitId = ad.adUnitId;
            Logger.log(builder.append(adUnitId).append("  ").append(ad.platform).append("  ").append(hashCode).toString());
            ad.show(this, new callbacks.AdShowCallback(2), adView, this.getBinding().llOption);
            // The same ad unit id is marked used and then reloaded, in that order.
            AdManager.markUsed(adUnitId);
            adManager.reload(adUnitId);
        } else {
            AdManager.requestCachedAds();
        }
    }

    /** The confirm button looks the location up again. */
    public final void onMainAction() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationTask(this, null));
    }

    @Override
    public final void onBack() {
        // The activity is finished first, and afterFinish runs only after that.
        this.finish();
        this.afterFinish();
    }

    @Override
    public final void setListener() {
        this.getBinding().ivBack.setOnClickListener(new ClickActions(4, this));
        View tvConfirm = this.getBinding().tvConfirm;
        tvConfirm.setOnClickListener(new NavClickListener(tvConfirm, this, 4));
    }

    @Override
    public final void showOptionAd() {
        LinearLayout llOption = this.getBinding().llOption;
        // The LocationActions callback waits until llOption has been laid out, so code that needs
        // the container's size runs after layout.
        AppHelper.afterLayout(llOption, new LocationActions(this, 0));
    }

    @Override
    public final boolean statusWhite() {
        return true;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every intent delivered to the running activity tries once more to fill llOption with an
        // ad.
        this.showLocationAd();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reported on every resume, including a return from another screen, not only on first
        // display.
        EventReporter.report("77lacate_page_show");
    }
}
