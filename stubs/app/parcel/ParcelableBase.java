// Stand-in for Google Play services' AbstractSafeParcelable (not served); only extended by the copied
// DimensionsParcel.
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
