package extensions;

import android.widget.TextView;

import util.AppHelper;

/** AppHelper's functions under the names SpeedUpdater and NavClickListener use. */
public final class AppExtensions {
    private AppExtensions() {
    }

    /** AppHelper.setHighlightedText: the number of "1.2 MB" large and coloured. */
    public static void setColoredText(TextView textView, String text, int color) {
        AppHelper.setHighlightedText(textView, text, color);
    }

    /** AppHelper.showExtraAd. */
    public static void trackAd(String placement) {
        AppHelper.showExtraAd(placement);
    }
}
