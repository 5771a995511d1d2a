// Stand-in for Google Play services' SafeParcelWriter (not served; named app.utils.CoroutineUtils by the copied
// DimensionsParcel, which nothing writes): plain int writes, no field headers.
package app.utils;

import android.os.Parcel;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static int beginHeader(Parcel parcel, int header) {
        return parcel.dataPosition();
    }

    public static void writeIntField(Parcel parcel, int id, int value) {
        parcel.writeInt(value);
    }

    public static void finishHeader(Parcel parcel, int start) {
    }
}
