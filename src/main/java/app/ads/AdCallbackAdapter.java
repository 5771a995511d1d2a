/*
 * Bridges ad SDK view callbacks to the app's ad objects. The int kind decides which types the
 * owner and callbackTarget fields are cast to: kind 0 treats them as a PenguinNavAd and an
 * AdManager, and any other kind as a BannerAd and an AdShowCallback. A load failure clears the
 * owner's ad reference and forwards the SDK message. A load success on kind 1 stores the response
 * id, marks the banner loaded and reports a successful show. Clicks report a config event.
 */
package app.ads;

import text.StringFormatter;
import adsdk.AdCallbacks;
import adsdk.BaseAdView;
import adsdk.LoadError;
import adsdk.ResponseDetails;
import logging.Logger;
import strings.StringJoiner;
import util.AppHelper;

public final class AdCallbackAdapter extends AdCallbacks {
    /**
     * Every callback branches on this value, so a kind that does not match the owner's runtime
     * type throws ClassCastException at the first callback that casts.
     */
    public final int kind;
    public final BaseAd owner;


    public final Object callbackTarget;

    public AdCallbackAdapter(BaseAd bannerAd, Object tower, int t) {
        kind = t;
        this.owner = bannerAd;
        this.callbackTarget = tower;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        // Kind 0 clears nativeAd and isLoading so the nav ad can request again, then tells the
        // AdManager. Any other kind only drops adView and reports through onShowFailed.
        switch (this.kind) {
            case 0: {
                PenguinNavAd navAd = (PenguinNavAd) this.owner;
                Logger.log(StringFormatter.concat(navAd.logTag, "  onAdFailedToLoad  ", (String) error.message));
                navAd.nativeAd = null;
                navAd.isLoading = false;
                AdManager loadListener = (AdManager) this.callbackTarget;
                String message = (String) error.message;
                loadListener.onAdFailed(navAd.adSource, message);
                return;
            }
            default: {
                BannerAd bannerAd = (BannerAd) this.owner;
                Logger.log("OptionManage  get  " + bannerAd.name + " ---  " + (String) error.message);
                bannerAd.adView = null;
                AdShowCallback callback = (AdShowCallback) this.callbackTarget;
                String message = (String) error.message;
                callback.onShowFailed(message);
                return;
            }
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
        // Only kind 1 reacts to a load; kind 0 ignores load success in this adapter.
        switch (this.kind) {
            case 1: {
                BannerAd bannerAd = (BannerAd) this.owner;
                BaseAdView view = bannerAd.adView;
                ResponseDetails responseInfo;
                String responseId;
                // The id comes from the banner's current adView. A missing view or missing
                // response info gives an empty status string rather than null.
                if (view != null && (responseInfo = view.getResponseInfo()) != null) {
                    responseId = responseInfo.getResponseId();
                } else {
                    responseId = null;
                }
                bannerAd.status = responseId == null ? "" : responseId;
                bannerAd.onLoaded();
                AppHelper.showAdForPlacement(bannerAd.name);
                ((AdShowCallback) this.callbackTarget).onShowSuccess();
                Logger.log(StringJoiner.join(new StringBuilder(), bannerAd.logTag, " onAdLoaded  "));
                return;
            }
            default:
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdSwipeGestureClicked() {
        // Only banners (kind 1) report swipe clicks; kind 0 ignores them.
        switch (this.kind) {
            case 1:
                ((BannerAd) this.owner).reportConfigEvent();
                return;
            default:
        }
    }

    @Override
    public void onAdClicked() {
        // Both branches report a config event, but only the nav-ad branch logs the click.
        switch (this.kind) {
            case 0: {
                PenguinNavAd navAd = (PenguinNavAd) this.owner;
                navAd.reportConfigEvent();
                Logger.log(StringJoiner.join(new StringBuilder(), navAd.logTag, "  onAdClicked"));
                return;
            }
            default:
                ((BannerAd) this.owner).reportConfigEvent();
        }
    }
}
