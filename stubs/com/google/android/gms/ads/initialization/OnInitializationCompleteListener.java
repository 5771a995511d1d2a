// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (not served).
package com.google.android.gms.ads.initialization;

import j6.b_2;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(b_2 status);
}
