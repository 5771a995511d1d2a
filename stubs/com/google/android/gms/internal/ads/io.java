// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served): a placeholder. show opens
// AdActivity, which reports to the content callback set on c: shown when it opens, dismissed when it closes; a
// second show fails to show (on the main looper, after it returns), as an ad is shown once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;

import java.util.function.Consumer;

import app.ads.client.AdErrorInfoParcel;
import app.ads.client.FullScreenContentCallback;
import app.ads.client.RemoteAdManager;
import interstitial.InterstitialHandle;

public class io extends InterstitialHandle {
    public final RemoteAdManager c = new RemoteAdManager();
    private boolean shown;

    @Override
    public void show(Activity activity) {
        if (shown) {
            new Handler(Looper.getMainLooper()).post(() -> report(callback ->
                    callback.onAdFailedToShow(new AdErrorInfoParcel("The ad has already been shown."))));
            return;
        }
        shown = true;
        AdActivity.open(activity, () -> report(FullScreenContentCallback::onAdShown),
                () -> report(FullScreenContentCallback::onAdDismissed));
    }

    private void report(Consumer<FullScreenContentCallback> event) {
        FullScreenContentCallback callback = c.contentCallback;
        if (callback != null) {
            event.accept(callback);
        }
    }
}
