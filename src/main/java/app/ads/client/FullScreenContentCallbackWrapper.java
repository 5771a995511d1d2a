/*
 * Receives IFullScreenContentCallback calls and forwards them to the AdEventListener held in
 * listener. g4 maps codes 1 to 5 onto the interface methods. After a null check, each method
 * forwards to one listener method: dismissed to E, shown to H, impression to D, clicked to G and
 * failed-to-show to F.
 */
package app.ads.client;

import android.os.Parcel;

import app.ads.AdEventListener;

import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.measurement.m4_2;

public final class FullScreenContentCallbackWrapper extends ee implements FullScreenContentCallback {
    /**
     * Set once in the constructor, and when it is null every event is dropped silently.
     */
    public final m4_2 listener;

    public FullScreenContentCallbackWrapper(AdEventListener eventListener) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.listener = eventListener;
    }

    @Override
    public final void onAdDismissed() {
        m4_2 callback = listener;
        if (callback != null) {
            callback.E();
        }
    }

    @Override
    public final boolean g4(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                // Code 1 carries an AdErrorInfoParcel, which is read through its CREATOR before
                // fe.b runs and before the callback.
                AdErrorInfoParcel adError = (AdErrorInfoParcel) fe.a(parcel, AdErrorInfoParcel.CREATOR);
                fe.b(parcel);
                onAdFailedToShow(adError);
                break;
            case 2:
                onAdShown();
                break;
            case 3:
                onAdDismissed();
                break;
            case 4:
                onAdClicked();
                break;
            case 5:
                onAdImpression();
                break;
            default:
                // Codes outside 1 to 5 return false and write nothing to the reply.
                return false;
        }
        // The marker is written only after the forwarded call returns, so an exception from the
        // listener leaves the reply empty.
        parcel2.writeNoException();
        return true;
    }

    @Override // app.ads.client.FullScreenContentCallback
    public final void onAdShown() {
        m4_2 callback = listener;
        if (callback != null) {
            callback.H();
        }
    }

    @Override // app.ads.client.FullScreenContentCallback
    public final void onAdImpression() {
        m4_2 callback = listener;
        if (callback != null) {
            callback.D();
        }
    }

    @Override // app.ads.client.FullScreenContentCallback
    public final void onAdClicked() {
        m4_2 callback = listener;
        if (callback != null) {
            callback.G();
        }
    }

    @Override // app.ads.client.FullScreenContentCallback
    public final void onAdFailedToShow(AdErrorInfoParcel adError) {
        m4_2 callback = listener;
        if (callback != null) {
            // The parcel goes through toAdError before the listener sees it, so the listener never
            // gets the raw parcel.
            callback.F(adError.toAdError());
        }
    }
}
