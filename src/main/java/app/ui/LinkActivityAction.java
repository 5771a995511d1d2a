/*
 * Runs one of three steps for LinkActivity when invoked as a no-argument function. Kinds 0 and 1
 * try to show an ad chosen by AdController and hand the follow-up to a LinkCallback. If no ad is
 * available, they request ads and open the next screen directly, so both paths lead to the same
 * screen. The default kind attaches the view model and finishes the link. invoke always returns
 * Unit.
 */
package app.ui;

import android.content.Intent;

import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads.BaseAd;
import app.extra.ExtraAds;
import logging.Logger;

import com.cloud.speed.ui.LinkActivity;
import com.cloud.speed.ui.LinkFailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkActivityAction extends Lambda implements Function0 {
    public final int kind;
    public final LinkActivity activity;

    public LinkActivityAction(LinkActivity linkActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = linkActivity;
    }

    // Shows an interstitial ad if one is available, otherwise moves on without it.
    public final void execute() {
        switch (this.kind) {
            case 0:
                AdController manager = AdRegistry.manager;
                // Only ads of the listed format for this placement are considered; a null result
                // means none is ready.
                BaseAd pickBestAd = AdController.pickBestAd("PenguinConnect", support.RuntimeHelpers.listOf("int"));
                if (pickBestAd != null) {
                    String adName = pickBestAd.name;
                    ExtraAds.showExtraAd(adName);
                    int hashCode = pickBestAd.hashCode();
                    Logger.log("OptionManage  get  " + adName + "  " + pickBestAd.format + "  " + hashCode);
                    // LinkCallback kind 2 opens LinkActivity whether showing fails or succeeds,
                    // matching the no-ad fallback below.
                    pickBestAd.show(this.activity, new LinkCallback(this.activity, 2), null, null);
                    // The shown ad's cache entry is cleared and a new ad is requested under the
                    // same name, so a later call can find a fresh one.
                    AdController.clearCache(adName);
                    manager.requestAd(adName);
                    return;
                }
                AdController.requestCachedAds();
                this.activity.startActivity(new Intent(this.activity, LinkActivity.class));
                return;
            case 1:
                // The view model is attached before the ad attempt. Here callback kind 0 and the
                // fallback both lead to LinkFailActivity.
                this.activity.getViewModel().attach(this.activity);
                AdController manager2 = AdRegistry.manager;
                BaseAd pickBestAd2 = AdController.pickBestAd("PenguinConnect", support.RuntimeHelpers.listOf("int"));
                if (pickBestAd2 != null) {
                    String adName2 = pickBestAd2.name;
                    ExtraAds.showExtraAd(adName2);
                    int hashCode2 = pickBestAd2.hashCode();
                    Logger.log("OptionManage  get  " + adName2 + "  " + pickBestAd2.format + "  " + hashCode2);
                    pickBestAd2.show(this.activity, new LinkCallback(this.activity, 0), null, null);
                    AdController.clearCache(adName2);
                    manager2.requestAd(adName2);
                    return;
                }
                AdController.requestCachedAds();
                this.activity.startActivity(new Intent(this.activity, LinkFailActivity.class));
                return;
            default:
                this.activity.getViewModel().attach(this.activity);
                this.activity.finishLink();
                return;
        }
    }

    @Override // Function0.invoke
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                execute();
                break;
            case 1:
                execute();
                break;
            default:
                execute();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
