// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (not served): exactly one of the two is
// called for each load.
package loading;

import adsdk.LoadError;

public abstract class InterstitialLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
