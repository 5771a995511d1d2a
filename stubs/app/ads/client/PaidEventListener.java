// Stand-in for the Google Mobile Ads SDK's internal IOnPaidEventListener binder interface (not served).
package app.ads.client;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
    void onPaidEvent(PaidValueParcel paidEvent);

    boolean hasNoListener();
}
