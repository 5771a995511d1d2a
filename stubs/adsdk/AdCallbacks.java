// Stand-in for the Google Mobile Ads SDK's AdListener (not served): banner and native ad events, each a no-op
// until overridden.
package adsdk;

public abstract class AdCallbacks {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
