// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served): an AdError (uw0,
// message in c) that the load callbacks read as message.
package adsdk;

import com.google.android.gms.internal.ads.uw0;

public class LoadError extends uw0 {
    public final String message;

    public LoadError(String message) {
        super(message);
        this.message = message;
    }
}
