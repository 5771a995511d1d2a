package app.ads.client;

import android.os.IInterface;

/**
 * Binder interface for full-screen ad content events.
 */
public interface FullScreenContentCallback extends IInterface {
    /**
     * The declaration order differs from the transaction numbers: dismissed 3, failed 1, shown 2,
     * impression 5, clicked 4.
     */
    void onAdDismissed();
    void onAdFailedToShow(AdErrorInfoParcel adError);
    void onAdShown();
    void onAdImpression();
    void onAdClicked();
}
