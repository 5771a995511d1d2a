// Stand-in for the Google Mobile Ads SDK's AdError (not served): c is the message.
package com.google.android.gms.internal.ads;

public class uw0 {
    public final String c;

    public uw0(String message) {
        this.c = message;
    }
}
