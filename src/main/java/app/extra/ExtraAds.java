package app.extra;

import util.AppHelper;

/** AppHelper.showExtraAd under the name LinkActivityAction uses. */
public final class ExtraAds {
    private ExtraAds() {
    }

    public static void showExtraAd(String placement) {
        AppHelper.showExtraAd(placement);
    }
}
