// Stand-in for the Google Mobile Ads SDK's internal IOnPaidEventListener proxy (not served): sends each call to
// the binder (codes 1 and 2, as OnPaidEventListenerStub reads them).
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.fe;

public final class PaidEventListenerProxy extends de implements PaidEventListener {
    public PaidEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 0);
    }

    public void onPaidEvent(PaidValueParcel paidEvent) {
        Parcel data = o0();
        fe.c(data, paidEvent);
        u3(data, 1);
    }

    public boolean hasNoListener() {
        return U2(o0(), 2).readInt() != 0;
    }
}
