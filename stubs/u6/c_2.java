// Stand-in for the Google Mobile Ads SDK's NativeAd (not served; also named nativead.NativeAd) and its
// OnNativeAdLoadedListener. The stand-in's native ad is com.google.android.gms.internal.ads.rr; it carries no
// response info and fires no paid events.
package u6;

import adsdk.ResponseDetails;
import app.ads.api.PaidEventHandler;

public abstract class c_2 {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(c_2 nativeAd);
    }

    public ResponseDetails getResponseInfo() {
        return null;
    }

    public void setOnPaidEventListener(PaidEventHandler listener) {
    }
}
