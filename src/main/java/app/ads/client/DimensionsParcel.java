/*
 * Parcelable pair of width and height, written as two numbered int fields between beginHeader and
 * finishHeader.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.api.Dimensions;
import app.creators.IndexedCreator;
import app.parcel.ParcelableBase;
import app.utils.CoroutineUtils;

public final class DimensionsParcel extends ParcelableBase {

    public static final Parcelable.Creator<DimensionsParcel> CREATOR = new IndexedCreator(17);

    public final int height;
    public final int width;

    public DimensionsParcel(Dimensions dimensions) {
        this(dimensions.width, dimensions.height);
    }

    /**
     * Argument order is width then height, so new DimensionsParcel(320, 50) gives width 320 and
     * height 50.
     */
    public DimensionsParcel(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The int returned by beginHeader is handed back to finishHeader, so field writes must
        // stay between the two calls; field 1 is width and field 2 is height.
        int headerStart = CoroutineUtils.beginHeader(parcel, 20293);
        CoroutineUtils.writeIntField(parcel, 1, this.width);
        CoroutineUtils.writeIntField(parcel, 2, this.height);
        CoroutineUtils.finishHeader(parcel, headerStart);
    }
}
