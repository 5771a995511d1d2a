// Stand-in for the Google Mobile Ads SDK's internal lite SDK version parcel (not served); only read by the copied
// LiteSdkInfoProxy.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class LiteSdkVersionParcel implements Parcelable {
    public static final Creator<LiteSdkVersionParcel> CREATOR = new Creator<LiteSdkVersionParcel>() {
        public LiteSdkVersionParcel createFromParcel(Parcel in) {
            return new LiteSdkVersionParcel();
        }

        public LiteSdkVersionParcel[] newArray(int size) {
            return new LiteSdkVersionParcel[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
    }
}
