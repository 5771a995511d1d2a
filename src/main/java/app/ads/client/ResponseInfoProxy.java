/*
 * Fetches ResponseInfo values across an IBinder under the IResponseInfo descriptor. Each getter
 * sends a fixed code through U2, reads one value from the reply and recycles the reply. Codes 1 to
 * 6 are the ones ResponseInfoStub.g4 answers; for example, code 5 yields the extras Bundle.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.fe;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends de implements ResponseInfo {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
    }

    @Override
    public final Bundle getExtras() {
        Parcel reply = U2(o0(), 5);
        Bundle bundle = (Bundle) fe.a(reply, Bundle.CREATOR);
        // Each value is read out before recycle, and the parcel must not be touched afterwards.
        reply.recycle();
        return bundle;
    }

    @Override
    public final String getRequestId() {
        Parcel reply = U2(o0(), 6);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final AdapterResponseInfoParcel getLoadedAdapterResponseInfo() {
        // Code 4 returns a parcel read through AdapterResponseInfoParcel.CREATOR, matching the
        // value the stub writes for that code.
        Parcel reply = U2(o0(), 4);
        AdapterResponseInfoParcel responseInfo = (AdapterResponseInfoParcel) fe.a(reply, AdapterResponseInfoParcel.CREATOR);
        reply.recycle();
        return responseInfo;
    }

    @Override
    public final String getMediationAdapterClassName() {
        Parcel reply = U2(o0(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getResponseId() {
        Parcel reply = U2(o0(), 1);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getAdapterResponses() {
        Parcel reply = U2(o0(), 3);
        // The list is rebuilt from the reply with AdapterResponseInfoParcel.CREATOR, matching the
        // writeTypedList call in the stub's case 3.
        ArrayList responses = reply.createTypedArrayList(AdapterResponseInfoParcel.CREATOR);
        reply.recycle();
        return responses;
    }
}
