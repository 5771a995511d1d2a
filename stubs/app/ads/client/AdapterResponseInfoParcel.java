// Stand-in for the Google Mobile Ads SDK's internal adapter response parcel (not served); only named by the
// copied ResponseInfo binder code, the stand-in's ads carry none.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class AdapterResponseInfoParcel implements Parcelable {
    public static final Creator<AdapterResponseInfoParcel> CREATOR = new Creator<AdapterResponseInfoParcel>() {
        public AdapterResponseInfoParcel createFromParcel(Parcel in) {
            return new AdapterResponseInfoParcel();
        }

        public AdapterResponseInfoParcel[] newArray(int size) {
            return new AdapterResponseInfoParcel[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
    }
}
