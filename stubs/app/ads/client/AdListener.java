// Stand-in for the Google Mobile Ads SDK's internal IAdListener binder interface (not served); only implemented
// by the copied AdListenerProxy / AdListenerStub.
package app.ads.client;

import android.os.IInterface;

public interface AdListener extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdFailedToLoadWithError(AdErrorInfoParcel adError);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();

    void onAdSwipeGestureClicked();
}
