// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served; R8 name io): a placeholder. show reports
// on the main looper, after it returns, to the content callback set on c: shown, then dismissed; a second show
// fails to show, as an ad is shown once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.client.AdErrorInfoParcel;
import app.ads.client.FullScreenContentCallback;
import app.ads.client.RemoteAdManager;
import interstitial.InterstitialHandle;

public class io extends InterstitialHandle {
    public final RemoteAdManager c = new RemoteAdManager();
    private boolean shown;

    @Override
    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = c.contentCallback;
            if (callback == null) {
                return;
            }
            if (again) {
                callback.onAdFailedToShow(new AdErrorInfoParcel("The ad has already been shown."));
            } else {
                callback.onAdShown();
                callback.onAdDismissed();
            }
        });
    }
}
