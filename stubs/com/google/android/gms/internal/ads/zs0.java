// Stand-in for the Google Mobile Ads SDK's mediation listener holder (not served); only read by the
// copied SDK code in AdEventListener.
package com.google.android.gms.internal.ads;

public class zs0 {
    public yp b;
}
