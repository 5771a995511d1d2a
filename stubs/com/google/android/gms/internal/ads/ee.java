// Stand-in for the Google Mobile Ads SDK's binder stub base (not served): a local Binder for the
// descriptor; g4 handles a transaction.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ee extends Binder implements IInterface {
    public ee(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean g4(int code, Parcel data, Parcel reply);
}
