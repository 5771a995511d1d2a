// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not served): load reports on the main looper, after
// it returns: an empty ad unit id fails to load (the stand-in cannot serve it), any other loads a placeholder
// interstitial (com.google.android.gms.internal.ads.io).
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.io;

import adsdk.AdRequest;
import adsdk.LoadError;
import loading.InterstitialLoadCallback;

public abstract class InterstitialHandle {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadError("Invalid request: the ad unit id is empty"));
            } else {
                callback.onAdLoaded(new io());
            }
        });
    }

    public abstract void show(Activity activity);
}
