// Stand-in for the Google Mobile Ads SDK's internal client logger (not served; also named sdklog.SdkLog,
// app.ads.log.SdkLog and, with its short method names, o6.h0_2): writes to the Android log.
package adlog;

import android.util.Log;

public class SdkLog {
    static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
