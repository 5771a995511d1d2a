// Stand-in for the Google Mobile Ads SDK's internal ad error parcel (not served): a message, turned into the
// AdError (uw0) the full-screen content callback gets.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.uw0;

public class AdErrorInfoParcel implements Parcelable {
    public static final Creator<AdErrorInfoParcel> CREATOR = new Creator<AdErrorInfoParcel>() {
        public AdErrorInfoParcel createFromParcel(Parcel in) {
            return new AdErrorInfoParcel(in.readString());
        }

        public AdErrorInfoParcel[] newArray(int size) {
            return new AdErrorInfoParcel[size];
        }
    };

    public final String message;

    public AdErrorInfoParcel(String message) {
        this.message = message;
    }

    public uw0 toAdError() {
        return new uw0(message);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(message);
    }
}
