/*
 * Reads LiteSdkInfo values over an IBinder under the ILiteSdkInfo descriptor. Each getter sends a
 * fixed code through U2, reads one value from the returned reply parcel and then recycles it.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.tp;

public final class LiteSdkInfoProxy extends de implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 0);
    }

    @Override // app.ads.client.LiteSdkInfo
    public final tp getAdapterCreator() {
        Parcel reply = U2(o0(), 2);
        // The reply carries a strong binder that is passed to sp.h4; it must be read before
        // recycle, and the parcel must not be touched after that.
        tp adapterCreator = sp.h4(reply.readStrongBinder());
        reply.recycle();
        return adapterCreator;
    }

    @Override // app.ads.client.LiteSdkInfo
    public final LiteSdkVersionParcel getLiteSdkVersion() {
        Parcel reply = U2(o0(), 1);
        // The version is read through LiteSdkVersionParcel.CREATOR before the reply is recycled.
        LiteSdkVersionParcel version = (LiteSdkVersionParcel) fe.a(reply, LiteSdkVersionParcel.CREATOR);
        reply.recycle();
        return version;
    }
}
