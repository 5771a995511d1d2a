// Stand-in for the Google Mobile Ads SDK's AdLoader (not served): loadAd reports on the main looper, after it
// returns: an empty ad unit id fails to load (the stand-in cannot serve it), any other loads a placeholder
// native ad (com.google.android.gms.internal.ads.rr).
package adsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.rr;

public class AdLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdLoaderBuilder builder;

    AdLoader(AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            if (builder.adUnitId.isEmpty()) {
                builder.adListener.onAdFailedToLoad(new LoadError("Invalid request: the ad unit id is empty"));
            } else {
                builder.nativeAdListener.onNativeAdLoaded(new rr());
            }
        });
    }
}
