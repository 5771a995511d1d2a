// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder (not served): collects the native ad listener,
// the ad listener and the options for an adsdk.AdLoader.
package adsdk;

import android.content.Context;

import nativead.NativeAdOptions;
import u6.c_2;

public class AdLoaderBuilder {
    final String adUnitId;
    c_2.OnNativeAdLoadedListener nativeAdListener;
    AdCallbacks adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder forNativeAd(c_2.OnNativeAdLoadedListener listener) {
        nativeAdListener = listener;
        return this;
    }

    public AdLoaderBuilder withAdListener(AdCallbacks listener) {
        adListener = listener;
        return this;
    }

    public AdLoaderBuilder withNativeAdOptions(NativeAdOptions options) {
        return this;
    }

    public AdLoader build() {
        return new AdLoader(this);
    }
}
