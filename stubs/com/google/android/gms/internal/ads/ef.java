// Stand-in for the Google Mobile Ads SDK's app-open content holder (not served): a is the
// FullScreenContentCallback (m4_2) the app-open ad reports to.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.m4_2;

public class ef {
    public m4_2 a;
}
