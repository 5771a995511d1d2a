/*
 * Holds one full-screen ad from load to show: an interstitial for kind 0, an app-open ad for any
 * other kind. loadAd issues a request for the source's ad place with a kind-specific callback that
 * later fills loadedAd. show installs an AdEventListener, sets showing and presents the ad. That
 * listener's dismissal or failure callbacks clear loadedAd and showing, which ends the cycle.
 * isReady needs a loaded ad whose loadTime has not expired.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.widget.LinearLayout;

import com.cloud.common.entity.AdSource;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.io;

import adlog.SdkLog;
import adsdk.AdSize;
import adsdk.LoadRequest;
import adsdk.RequestBuilder;
import app.ads.client.FullScreenContentCallbackWrapper;
import app.ads.client.RemoteAdManager;
import interstitial.InterstitialHandle;
import logging.Logger;
import threading.MainThreadCheck;
import util.AppHelper;
import wrapping.RemoteObjectWrapper;

public final class FullScreenAd extends BaseAd {
    /**
     * 0 selects the interstitial path and every other value the app-open path; in show and loadAd
     * the default branch is written first but still means "not 0".
     */
    public final int kind;
    /**
     * Both branches build the same text, the class name plus two spaces plus name, e.g.
     * "FullScreenAd  home" for the name "home".
     */
    public final String logTag;

    /**
     * Holds the object that show casts it to for this kind; null means nothing is loaded, which is
     * what loadAd needs before it starts a request.
     */
    public Object loadedAd;

    public FullScreenAd(AdSource adSource, String str, int t) {
        super(adSource, str);
        this.kind = t;
        switch (t) {
            case 0: {
                this.logTag = FullScreenAd.class.getSimpleName() + "  " + this.name;
                return;
            }

            default: {
                this.logTag = FullScreenAd.class.getSimpleName() + "  " + this.name;
                return;
            }
        }
    }

    /**
     * Both kinds use the same test, so the switch has no effect on the result.
     */
    public boolean isReady() {
        switch (kind) {
            case 0:
                return this.loadedAd != null && !AppHelper.isExpired(this.loadTime);
            default:
                return this.loadedAd != null && !AppHelper.isExpired(this.loadTime);
        }
    }

    /**
     * A fixed tag per kind that does not depend on name.
     */
    public String getTag() {
        switch (kind) {
            case 0:
                return "Penguinint";
            default:
                return "Penguinopen";
        }
    }

    public void show(Activity activity, AdShowCallback callback, AdSize size, LinearLayout container) {
        switch (kind) {
            // App-open path: listener type 1 goes onto the ad's content holder before the remote
            // show call, so dismissal and failure reach the callback.
            default: {
                df openAd = (df) this.loadedAd;
                // A null ad, or one already showing, fails at once with " show fail " and no
                // listener is installed.
                if (openAd != null && !this.showing) {
                    AdEventListener listener = new AdEventListener(this, callback, 1);
                    ef contentHolder = openAd.b;
                    contentHolder.a = listener;
                    // Set before the remote call. A RemoteException there is logged, showing is
                    // reset and the callback hears of the failure.
                    this.showing = true;
                    try {
                        openAd.a.W2(new RemoteObjectWrapper(activity), contentHolder);
                    } catch (RemoteException e) {
                        SdkLog.error("#007 Could not call remote method.", e);
                        this.showing = false;
                        callback.onShowFailed(" show fail ");
                    }
                } else {
                    Logger.log(" OptionManage  " + this.name + " 广告展示失败  ");
                    callback.onShowFailed(" show fail ");
                }
                return;
            }
            case 0: {
                InterstitialHandle interstitial = (InterstitialHandle) this.loadedAd;
                if (interstitial != null && !this.showing) {
                    AdEventListener listener = new AdEventListener(this, callback, 0);
                    io internalAd = (io) interstitial;
                    // Interstitial path: if setting the content callback throws, the error is only
                    // logged and the show still goes ahead.
                    try {
                        RemoteAdManager remote = internalAd.c;
                        if (remote != null) {
                            remote.setContentCallback(new FullScreenContentCallbackWrapper(listener));
                        }
                    } catch (RemoteException e) {
                        SdkLog.error("#007 Could not call remote method.", e);
                    }

                    // Set before show so any later show call fails fast until the listener's E or
                    // F resets it.
                    this.showing = true;
                    InterstitialHandle current = (InterstitialHandle) this.loadedAd;
                    if (current != null) {
                        current.show(activity);
                    }
                } else {
                    Logger.log(" OptionManage  " + this.name + " 广告展示失败  ");
                    callback.onShowFailed(" show fail ");
                }
                return;
            }
        }
    }

    /**
     * Starts a request only when isLoading is false and loadedAd is null. Otherwise the listener gets
     * onAdFailed with no request made. markLoading runs before the request is issued.
     */
    public void loadAd(Context context, AdManager loadListener) {
        AdSource source = this.adSource;
        switch (kind) {
            default: {
                if (!this.isLoading && this.loadedAd == null) {
                    this.markLoading();
                    RequestBuilder builder = new RequestBuilder();
                    LoadRequest request = new LoadRequest(builder);
                    String adPlace = source.getAd_place();
                    // A null ad place becomes an empty string so the load gets a non-null id; the
                    // kind 0 branch does the same inline.
                    if (adPlace == null) {
                        adPlace = "";
                    }

                    AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this, loadListener);
                    // The app-open load checks for the main thread first; the interstitial branch
                    // makes no such check here.
                    MainThreadCheck.check("#008 Must be called on the main UI thread.");
                    df.load(context, adPlace, request, loadCallback);
                } else {
                    // The rejection goes to the same onAdFailed as a real load failure, with a
                    // kind-specific message and no request made.
                    loadListener.onAdFailed(source, "isLoading || mConfig != null  ");
                }
                return;
            }
            case 0: {
                if (!this.isLoading && this.loadedAd == null) {
                    this.markLoading();
                    RequestBuilder builder = new RequestBuilder();
                    LoadRequest request = new LoadRequest(builder);
                    String adPlace = source.getAd_place();
                    AdLoadCallback loadCallback = new AdLoadCallback(this, loadListener);
                    InterstitialHandle.load(context, adPlace != null ? adPlace : "", request, loadCallback);
                } else {
                    loadListener.onAdFailed(source, "isLoadingAd || mInterstitialAd != null  ");
                }
                return;
            }
        }
    }

}
