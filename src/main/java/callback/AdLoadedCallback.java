package callback;

import adsdk.ResponseDetails;
import app.ads.AdManager;
import app.ads.PenguinNavAd;
import logging.Logger;
import u6.c_2;

/**
 * The native ad loader's listener (kind 2 of the merged lambdas; no other kind exists here): keeps the loaded
 * ad on its PenguinNavAd, stamps it loaded, routes its paid events to it and selects it on the AdManager.
 */
public final class AdLoadedCallback implements c_2.OnNativeAdLoadedListener {
    public final PenguinNavAd navAd;
    public final int kind;
    public final AdManager manager;

    public AdLoadedCallback(PenguinNavAd navAd, int kind, AdManager manager) {
        this.navAd = navAd;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onNativeAdLoaded(c_2 nativeAd) {
        PenguinNavAd ad = this.navAd;
        ad.nativeAd = nativeAd;
        ResponseDetails responseInfo = nativeAd.getResponseInfo();
        String responseId = responseInfo != null ? responseInfo.getResponseId() : null;
        ad.status = responseId == null ? "" : responseId;
        ad.onLoaded();
        nativeAd.setOnPaidEventListener(ad);
        manager.onAdSelected(ad.adSource, ad);
        Logger.log(ad.logTag + "  onAdLoaded  ");
    }
}
