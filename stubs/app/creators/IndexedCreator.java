// Stand-in for the Google Mobile Ads SDK's merged Parcelable.Creator (not served); only the copied
// DimensionsParcel names it, and nothing reads that parcel.
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator implements Parcelable.Creator {
    public IndexedCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
