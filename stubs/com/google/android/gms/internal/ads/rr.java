// Stand-in for the Google Mobile Ads SDK's native ad (not served): a placeholder whose assets come
// from a (pm) and whose icon is c (qr).
package com.google.android.gms.internal.ads;

import u6.c_2;

public class rr extends c_2 {
    public final pm a = new pm();
    public final qr c = new qr();
}
