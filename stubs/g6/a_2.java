// Stand-in for the Google Mobile Ads SDK's AppOpenAd.AppOpenAdLoadCallback (not served): c failed to load,
// d loaded (a com.google.android.gms.internal.ads.df); exactly one is called for each load.
package g6;

import adsdk.LoadError;

public abstract class a_2 {
    public void c(LoadError error) {
    }

    public void d(Object ad) {
    }
}
