/*
 * Answers IResponseInfo calls: g4 maps codes 1 to 6 to a value read from this object viewed as an
 * s50 and writes it to the reply after the no-exception marker. asInterface gives callers either a
 * same-process ResponseInfo or a ResponseInfoProxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.s50;

public abstract class ResponseInfoStub extends ee implements ResponseInfo {
    public ResponseInfoStub() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    public static ResponseInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        // A non-null binder whose local interface is a ResponseInfo is used directly, any other
        // binder goes through ResponseInfoProxy, and a null binder gives null.
        return localInterface instanceof ResponseInfo ? (ResponseInfo) localInterface : new ResponseInfoProxy(iBinder);
    }

    @Override
    public final boolean g4(int i, Parcel parcel, Parcel parcel2) {
        // No code reads arguments from the incoming parcel; only the reply is written.
        switch (i) {
            case 1:
                parcel2.writeNoException();
                // Every concrete instance must be an s50, or these casts throw ClassCastException.
                parcel2.writeString(((s50) this).a);
                return true;
            case 2:
                parcel2.writeNoException();
                parcel2.writeString(((s50) this).b);
                return true;
            case 3:
                parcel2.writeNoException();
                parcel2.writeTypedList(((s50) this).G);
                return true;
            case 4:
                // e() runs before the no-exception marker, so an exception from it leaves the
                // reply empty.
                Parcelable loadedInfo = ((s50) this).e();
                parcel2.writeNoException();
                fe.d(parcel2, loadedInfo);
                return true;
            case 5:
                parcel2.writeNoException();
                Parcelable extras = ((s50) this).K;
                fe.d(parcel2, extras);
                return true;
            case 6:
                parcel2.writeNoException();
                parcel2.writeString(((s50) this).c);
                return true;
            default:
                // Unknown codes return false without writing anything.
                return false;
        }
    }
}
