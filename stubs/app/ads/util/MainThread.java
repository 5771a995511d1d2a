// Stand-in for the Google Mobile Ads SDK's main-thread handler (not served); only used by the copied
// LiteAdsServiceStub.
package app.ads.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
