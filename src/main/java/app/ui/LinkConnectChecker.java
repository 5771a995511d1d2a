/*
 * Runnable that decides on each run whether a VPN link may finish or must wait for ads. When
 * AdRegistry reports the VPN connected, it checks the connect ad and the home/report ads in
 * AdRegistry.adMap against AdRegistry.activeKeys. If everything needed is ready, it marks the
 * activity connected, jumps its animator and restarts the view model's link job. Otherwise it
 * clears the connected flag, asks for ads and reposts itself on the activity's main handler.
 */
package app.ui;

import android.animation.ValueAnimator;

import app.lambda.NoArgLambdas;

import com.cloud.speed.ui.LinkActivity;
import com.cloud.vpn.util.LinkMange;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.AdManager;
import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads.BaseAd;
import kotlinx.coroutines.Job;
import app.flow.LinkFlowAction;
import viewmodel.NodeLinkCallback;
import logging.Logger;
import app.scope.ModelScopes;
import util.AppHelper;

public final class LinkConnectChecker implements Runnable {
    public final LinkActivity activity;

    public LinkConnectChecker(LinkActivity linkActivity) {
        this.activity = linkActivity;
    }

    @Override
    public final void run() {
        AdController adManager2 = AdRegistry.instance;
        boolean ready;
        // Without the VPN flag (no tunnel yet), ads never hold up connecting.
        if (AdRegistry.vpnConnected) {
            ConcurrentHashMap adMap = AdRegistry.adMap;
            AdManager connectManager = (AdManager) adMap.get("PenguinConnect");
            boolean connectReady;
            if (connectManager != null) {
                BaseAd connectAd = connectManager.currentAd;
                // Ready unless the connect ad is missing or not ready and "PenguinConnect" is also
                // an active key; an inactive key never blocks, e.g. a null ad with the key absent
                // still yields true.
                connectReady = !((connectAd != null ? !connectAd.isReady() : true) && AdRegistry.activeKeys.contains("PenguinConnect"));
            } else {
                connectReady = true;
            }
            AdManager homeManager = (AdManager) adMap.get("PenguinHome");
            AdManager reportManager = (AdManager) adMap.get("PenguinReport");
            Set activeKeys = AdRegistry.activeKeys;
            boolean placesReady;
            // If either key is active, one ready ad from home or report is enough, whichever key
            // is the active one; e.g. home active, home ad null and report ad ready gives true.
            if (activeKeys.contains("PenguinHome") || activeKeys.contains("PenguinReport")) {
                boolean homeReady = false;
                if (homeManager != null) {
                    BaseAd homeAd = homeManager.currentAd;
                    homeReady = homeAd != null ? homeAd.isReady() : false;
                }
                if (!homeReady) {
                    boolean reportReady = false;
                    if (reportManager != null) {
                        BaseAd reportAd = reportManager.currentAd;
                        reportReady = reportAd != null ? reportAd.isReady() : false;
                    }
                    placesReady = reportReady;
                } else {
                    placesReady = true;
                }
            } else {
                placesReady = true;
            }
            ready = connectReady && placesReady;
        } else {
            ready = true;
        }
        LinkActivity linkActivity = this.activity;
        if (ready) {
            LinkMange.Companion.checkOption(true);
            // Sets the flag that NavigationAnimatorListener kind 0 reads when the animation ends;
            // compareAndSet leaves an already true flag as it is.
            linkActivity.connectedFlag.compareAndSet(false, true);
            ValueAnimator valueAnimator = linkActivity.animator;
            Long playTime = valueAnimator != null ? Long.valueOf(valueAnimator.getCurrentPlayTime()) : null;
            Logger.log(linkActivity.tag + "  currentPlayTime " + playTime);
            ValueAnimator valueAnimator2 = linkActivity.animator;
            if (valueAnimator2 != null) {
                // Moves the animation to timeoutSeconds in milliseconds, e.g. 10 becomes 10000 ms;
                // the long literal keeps the product in long arithmetic.
                valueAnimator2.setCurrentPlayTime(linkActivity.timeoutSeconds * 1000L);
            }
            NodeLinkCallback viewModel = linkActivity.getViewModel();
            // The earlier link job is cancelled before linkJob is replaced by the new flow
            // collection.
            Job linkJob = viewModel.linkJob;
            if (linkJob != null) {
                linkJob.cancel(null);
            }
            viewModel.linkJob = AppHelper.launchFlowCollect(ModelScopes.of(viewModel), Long.MAX_VALUE, new LinkFlowAction(3, viewModel), NoArgLambdas.COUNTDOWN_OWNER, NoArgLambdas.COUNTDOWN_END);
        } else {
            // Undoes a flag set by an earlier run, so an animation ending before the ads are ready
            // takes the LinkAgainDialog path in NavigationAnimatorListener.
            linkActivity.connectedFlag.compareAndSet(true, false);
            AdController.requestCachedAds();
            // Check again in a second until the ads are ready
            linkActivity.mainHandler.postDelayed(this, 1000L);
        }
    }
}
