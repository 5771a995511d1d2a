/*
 * Receives full-screen ad events through the one-letter methods D, E, F, G and H, and routes each
 * by type. Types 0 and 1 are built by FullScreenAd.show, for the interstitial and app-open paths,
 * and carry the ad plus an AdShowCallback. Type 2 comes from the adapter constructor and forwards
 * close and open events to a remote listener held in the payload. For types 0 and 1, E and F clear
 * the ad's loadedAd and showing so it can be loaded and shown again. Success is reported to the
 * callback only on dismissal, not when the ad appears.
 */
package app.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.uw0;
import com.google.android.gms.internal.ads.yp;
import com.google.android.gms.internal.ads.zs0;
import com.google.android.gms.internal.measurement.m4_2;

import adkit.MediationListener;
import adlog.SdkLog;
import logging.Logger;
import strings.StringJoiner;
import threading.MainThreadCheck;
import util.AppHelper;

public final class AdEventListener extends m4_2 {
    /**
     * 0 is set by the interstitial show path, 1 by the app-open show path, and 2 only by the
     * adapter constructor.
     */
    public final int type;
    public final Object target;
    public final Object payload;
    
    public AdEventListener(AbstractAdViewAdapter adapter, MediationListener mediationListener) {
        this.type = 2;
        this.target = adapter;
        this.payload = mediationListener;
    }

    public AdEventListener(BaseAd ad, AdShowCallback showCallback, int t) {
        type = t;
        target = ad;
        payload = showCallback;
    }

    /**
     * Types 0 and 1 act the same: log, then report a config event. Type 2 ignores the event.
     */
    public final void D() {
        switch (type) {
            case 0: {
                FullScreenAd ad = (FullScreenAd) target;
                Logger.log(ad.logTag + "  onAdClicked");
                ad.reportConfigEvent();
                return;
            }

            case 1: {
                FullScreenAd ad = (FullScreenAd) target;
                Logger.log(ad.logTag + "  onAdClicked");
                ad.reportConfigEvent();
                return;
            }
        }
    }

    /**
     * For types 0 and 1, resetting loadedAd to null and showing to false meets
     * FullScreenAd.loadAd's condition for a fresh request and lets show run again. The two
     * branches differ only in where the log line comes.
     */
    public final void E() {
        switch (type) {
            case 0: {
                FullScreenAd ad = (FullScreenAd) target;
                ad.loadedAd = null;
                ad.showing = false;
                String placement = ad.name;
                AppHelper.showAdForPlacement(placement);
                Logger.log(" OptionManage  " + placement + " 广告展示成功  ");
                ((AdShowCallback) payload).onShowSuccess();
                Logger.log(StringJoiner.join(new StringBuilder(), ad.logTag, "  onAdDismissedFullScreenContent "));
                return;
            }
            case 1: {
                FullScreenAd ad = (FullScreenAd) target;
                Logger.log(ad.logTag + "  onAdDismissedFullScreenContent");
                ad.loadedAd = null;
                ad.showing = false;
                String placement = ad.name;
                AppHelper.showAdForPlacement(placement);
                Logger.log(" OptionManage  " + placement + " 广告展示成功  ");
                ((AdShowCallback) payload).onShowSuccess();
                return;
            }
            // The main-thread check runs before the remote call. A RemoteException from that call
            // is logged and swallowed, so the caller never sees it.
            default: {
                zs0 adapterListener = (zs0) payload;
                MainThreadCheck.check("#008 Must be called on the main UI thread.");
                SdkLog.info("Adapter called onAdClosed.");
                try {
                    ((yp) adapterListener.b).n();
                } catch (RemoteException e) {
                    SdkLog.error("#007 Could not call remote method.", e);
                }
                return;
            }
        }
    }

    /**
     * Clears the same two fields as E, then passes the error's text to onShowFailed. Type 1
     * differs only in appending a brace to its log line, and type 2 does nothing.
     */
    public final void F(uw0 error) {
        switch (this.type) {
            case 0: {
                FullScreenAd ad = (FullScreenAd) this.target;
                ad.loadedAd = null;
                ad.showing = false;
                String message = (String) error.c;
                String placement = ad.name;
                Logger.log("OptionManage  get  " + placement + " ---  " + message);
                Logger.log(" OptionManage  " + placement + " 广告展示失败  ");
                AdShowCallback callback = (AdShowCallback) this.payload;
                message = (String) error.c;
                callback.onShowFailed(message);
                return;
            }
            case 1: {
                FullScreenAd ad = (FullScreenAd) this.target;
                ad.loadedAd = null;
                ad.showing = false;
                String message = (String) error.c;
                String placement = ad.name;
                StringBuilder sb = new StringBuilder();
                sb.append("OptionManage  get  ");
                sb.append(placement);
                sb.append(" ---  ");
                sb.append(message).append("}");
                Logger.log(sb.toString());
                Logger.log(" OptionManage  " + placement + " 广告展示失败  ");
                AdShowCallback callback = (AdShowCallback) this.payload;
                message = (String) error.c;
                callback.onShowFailed(message);
                return;
            }
            default:
        }
    }

    /**
     * Log only; an impression changes no state and calls no callback.
     */
    public final void G() {
        switch (type) {
            case 0: {
                FullScreenAd ad = (FullScreenAd) target;
                Logger.log(ad.logTag + "  onAdImpression");
                return;
            }
            case 1: {
                FullScreenAd ad = (FullScreenAd) target;
                Logger.log(ad.logTag + "  onAdImpression");
                return;
            }
        }
    }

    /**
     * Types 0 and 1 only log. Type 2 forwards the open event with the same main-thread check and
     * RemoteException handling as the close event in E.
     */
    public final void H() {
        switch (type) {
            case 0: {
                FullScreenAd ad = (FullScreenAd) this.target;
                Logger.log(ad.logTag + "  onAdShowedFullScreenContent");
                return;
            }
            case 1: {
                FullScreenAd ad = (FullScreenAd) this.target;
                Logger.log(ad.logTag + "  onAdShowedFullScreenContent");
                return;
            }
            default: {
                zs0 adapterListener = (zs0) this.payload;
                MainThreadCheck.check("#008 Must be called on the main UI thread.");
                SdkLog.info("Adapter called onAdOpened.");
                try {
                    ((yp) adapterListener.b).p1();
                } catch (RemoteException e) {
                    SdkLog.error("#007 Could not call remote method.", e);
                }
                return;
            }
        }
    }
}
