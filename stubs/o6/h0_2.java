// Stand-in for the Google Mobile Ads SDK's internal client logger (not served): the same
// logger as adlog.SdkLog, with the short method names the copied code calls.
package o6;

import adlog.SdkLog;

public class h0_2 extends SdkLog {
    public static void h(String message, Throwable error) {
        warn(message, error);
    }

    public static void l(String message, Throwable error) {
        error(message, error);
    }
}
