package common;

import android.content.Context;

import util.AppHelper;

/** AppHelper's browser and e-mail intents under the names the rating prompt uses. */
public final class IntentHelper {
    private IntentHelper() {
    }

    public static void openUrl(Context context, String url) {
        AppHelper.openWebsite(context, url);
    }

    public static void sendEmail(Context context, String address) {
        AppHelper.sendEmail(context, address);
    }
}
