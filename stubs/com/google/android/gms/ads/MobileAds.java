// Stand-in for the Google Mobile Ads SDK's MobileAds (not served): initialize reports on the main looper, after
// it returns, one adapter (the SDK itself) as READY (2).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

import j6.a_2;
import j6.b_2;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        b_2 status = new b_2(Collections.singletonMap(MobileAds.class.getName(), new a_2(2)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
