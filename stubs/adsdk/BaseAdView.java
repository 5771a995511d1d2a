// Stand-in for the Google Mobile Ads SDK's BaseAdView (not served; also named adsdk.BannerView): a plain view.
// loadAd reports on the main looper, after it returns: an empty ad unit id fails to load (the stand-in cannot
// serve it), any other loads a placeholder label. No paid events are fired.
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.api.PaidEventHandler;

public class BaseAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId = "";
    private AdSize adSize;
    private AdCallbacks adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdCallbacks adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(PaidEventHandler listener) {
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            if (adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(new LoadError("Invalid request: the ad unit id is empty"));
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : (int) (adSize.height * density);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            adListener.onAdLoaded();
        });
    }

    public void destroy() {
        removeAllViews();
    }

    public ResponseDetails getResponseInfo() {
        return null;
    }
}
