/*
 * Receives calls under the IAdListener descriptor: g4 takes an incoming code and argument parcel
 * and calls the matching AdListener method, whose implementation is left to subclasses.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.fe;

public abstract class AdListenerStub extends ee implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean g4(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                onAdClosed();
                break;
            case 2:
                // Arguments are read before fe.b and before the callback runs, in the order
                // AdListenerProxy writes them.
                int errorCode = parcel.readInt();
                fe.b(parcel);
                onAdFailedToLoad(errorCode);
                break;
            case 3:
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                AdErrorInfoParcel adError = (AdErrorInfoParcel) fe.a(parcel, AdErrorInfoParcel.CREATOR);
                fe.b(parcel);
                onAdFailedToLoadWithError(adError);
                break;
            case 9:
                onAdSwipeGestureClicked();
                break;
            default:
                // Unknown codes return false and leave the reply parcel untouched.
                return false;
        }
        // The no-exception marker goes into the reply only after the callback returns, so a
        // callback that throws never produces it.
        parcel2.writeNoException();
        return true;
    }
}
