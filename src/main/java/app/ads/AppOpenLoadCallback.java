/*
 * Load callback that ties one FullScreenAd option to its AdManager. c handles a failed load: it
 * clears the option's loading flag and loaded ad, then passes the error's message to the manager.
 * d handles a loaded ad: it stores the ad, records its response id as status, routes its paid
 * events to the option, and tells the manager before the option's onLoaded runs.
 */
package app.ads;

import android.os.RemoteException;

import com.cloud.common.entity.AdSource;
import com.google.android.gms.internal.ads.df;

import app.ads.client.OnPaidEventListenerStub;
import app.ads.client.ResponseInfo;

import o6.h0_2;

import strings.StringJoiner;

import logging.Logger;

public final class AppOpenLoadCallback extends g6.a_2 {
    public final AdManager listener;
    public final FullScreenAd option;

    public AppOpenLoadCallback(FullScreenAd option, AdManager listener) {
        super();
        this.option = option;
        this.listener = listener;
    }

    @Override
    public final void c(adsdk.LoadError loadAdError) {
        FullScreenAd fullScreenAd = this.option;
        // The option is reset before the manager hears of the failure, so the manager finds it
        // idle and empty.
        fullScreenAd.isLoading = false;
        fullScreenAd.loadedAd = null;
        AdManager adManager = this.listener;
        AdSource adSource = fullScreenAd.adSource;
        String message = (String) loadAdError.c;
        adManager.onAdFailed(adSource, message);
        String logMessage = (String) loadAdError.c;
        Logger.log(fullScreenAd.logTag + "  onAdFailedToLoad  " + logMessage);
    }

    @Override
    public final void d(Object obj) {
        df loadedAd = (df) obj;
        FullScreenAd fullScreenAd = this.option;
        fullScreenAd.loadedAd = loadedAd;
        ResponseInfo responseInfo;
        try {
            responseInfo = loadedAd.a.e();
        } catch (RemoteException e) {
            h0_2.l("#007 Could not call remote method.", e);
            // If the response details cannot be read, responseInfo stays null and status falls
            // back to an empty string below.
            responseInfo = null;
        }
        String status = new adsdk.ResponseDetails(responseInfo).getResponseId();
        if (status == null) {
            status = "";
        }
        fullScreenAd.status = status;
        // Forward paid events of the loaded ad to this option.
        df currentAd = (df) fullScreenAd.loadedAd;
        // loadedAd was assigned just above, so this check only guards the cast result.
        if (currentAd != null) {
            try {
                currentAd.a.R2(new OnPaidEventListenerStub(fullScreenAd));
            } catch (RemoteException e) {
                h0_2.l("#007 Could not call remote method.", e);
            }
        }
        // The manager is told about the ad before onLoaded runs on the option.
        this.listener.onAdSelected(fullScreenAd.adSource, fullScreenAd);
        fullScreenAd.onLoaded();
        Logger.log(StringJoiner.build(new StringBuilder(), fullScreenAd.logTag, "  onAdLoaded  "));
    }
}
