// Stand-in for the Google Mobile Ads SDK's internal paid-event value parcel (not served): what
// OnPaidEventListenerStub.onPaidEvent receives.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels a paid event's precision type, micros value and currency code, read back by CREATOR in
 * writeToParcel's order.
 */
public class PaidValueParcel implements Parcelable {
    public static final Creator<PaidValueParcel> CREATOR = new Creator<PaidValueParcel>() {
        public PaidValueParcel createFromParcel(Parcel in) {
            return new PaidValueParcel(in.readInt(), in.readLong(), in.readString());
        }

        public PaidValueParcel[] newArray(int size) {
            return new PaidValueParcel[size];
        }
    };

    public final int precisionType;
    public final long valueMicros;
    public final String currencyCode;

    public PaidValueParcel(int precisionType, long valueMicros, String currencyCode) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(precisionType);
        out.writeLong(valueMicros);
        out.writeString(currencyCode);
    }
}
