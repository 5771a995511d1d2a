/*
 * Implements AdListener over an IBinder registered under the IAdListener descriptor, turning each
 * callback into a call to u3 with the parcel from o0() and a fixed integer code. These codes are
 * the ones AdListenerStub.g4 switches on: onAdLoaded here sends 4, and the stub maps 4 back to
 * onAdLoaded.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.fe;

public final class AdListenerProxy extends de implements AdListener {
    public AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener", 0);
    }

    @Override
    public final void onAdLoaded() {
        u3(o0(), 4);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        u3(o0(), 9);
    }

    @Override
    public final void onAdOpened() {
        u3(o0(), 5);
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        Parcel data = o0();
        // The error code is the only argument, and AdListenerStub case 2 reads it back with
        // readInt.
        data.writeInt(i);
        u3(data, 2);
    }

    @Override
    public final void onAdLeftApplication() {
        u3(o0(), 3);
    }

    @Override
    public final void onAdClosed() {
        u3(o0(), 1);
    }

    @Override
    public final void onAdClicked() {
        u3(o0(), 6);
    }

    @Override
    public final void onAdFailedToLoadWithError(AdErrorInfoParcel adError) {
        Parcel data = o0();
        // On the receiving side, case 8 of AdListenerStub.g4 reads this argument as an
        // AdErrorInfoParcel through its CREATOR.
        fe.c(data, adError);
        u3(data, 8);
    }

    @Override
    public final void onAdImpression() {
        u3(o0(), 7);
    }
}
