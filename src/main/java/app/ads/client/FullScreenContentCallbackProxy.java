/*
 * Sends FullScreenContentCallback events over an IBinder under the IFullScreenContentCallback
 * descriptor, with one integer code per method passed to u3. Codes 1 to 5 are the ones
 * FullScreenContentCallbackWrapper.g4 dispatches on; for example, onAdShown sends 2, and the
 * wrapper maps 2 back to onAdShown.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.fe;

public final class FullScreenContentCallbackProxy extends de implements FullScreenContentCallback {
    public FullScreenContentCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback", 0);
    }

    @Override
    public final void onAdDismissed() {
        u3(o0(), 3);
    }

    @Override
    public final void onAdFailedToShow(AdErrorInfoParcel adError) {
        Parcel data = o0();
        // This is the only method with an argument, and the wrapper's case 1 reads it back through
        // AdErrorInfoParcel.CREATOR.
        fe.c(data, adError);
        u3(data, 1);
    }

    @Override
    public final void onAdShown() {
        u3(o0(), 2);
    }

    @Override
    public final void onAdImpression() {
        u3(o0(), 5);
    }

    @Override
    public final void onAdClicked() {
        u3(o0(), 4);
    }
}
