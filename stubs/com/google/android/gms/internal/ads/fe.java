// Stand-in for the Google Mobile Ads SDK's parcel helpers (not served): a reads an optional
// parcelable, b checks a request was read, c and d write an optional parcelable.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class fe {
    public static final ClassLoader a = fe.class.getClassLoader();

    private fe() {
    }

    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void b(Parcel parcel) {
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void d(Parcel parcel, Parcelable value) {
        c(parcel, value);
    }
}
