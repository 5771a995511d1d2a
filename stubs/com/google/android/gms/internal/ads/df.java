// Stand-in for the Google Mobile Ads SDK's AppOpenAd (not served): load reports on the main looper,
// after it returns: an empty ad unit id fails to load (the stand-in cannot serve it), any other loads a
// placeholder. a is the remote ad (here the ad itself): W2 opens AdActivity, which reports to the content
// callback held in b: shown when it opens, dismissed when it closes; a second show fails to show. No response
// info, no paid events.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.measurement.m4_2;

import adsdk.AdRequest;
import adsdk.LoadError;
import app.ads.client.PaidEventListener;
import app.ads.client.ResponseInfo;
import g6.a_2;
import wrapping.RemoteObjectWrapper;

public class df {
    public final df a = this;
    public final ef b = new ef();
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.c(new LoadError("Invalid request: the ad unit id is empty"));
            } else {
                callback.d(new df());
            }
        });
    }

    public void W2(RemoteObjectWrapper activity, ef content) throws RemoteException {
        m4_2 callback = content.a;
        if (shown) {
            new Handler(Looper.getMainLooper()).post(() -> callback.F(new uw0("The ad has already been shown.")));
            return;
        }
        shown = true;
        AdActivity.open((Activity) activity.object, callback::H, callback::E);
    }

    public ResponseInfo e() throws RemoteException {
        return null;
    }

    public void R2(PaidEventListener listener) throws RemoteException {
    }
}
