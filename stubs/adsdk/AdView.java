// Stand-in for the Google Mobile Ads SDK's AdView (not served): the banner view, see adsdk.BaseAdView.
package adsdk;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
