// Stand-in for the Google Mobile Ads SDK's internal ILiteSdkInfo binder interface (not served); only implemented
// by the copied LiteSdkInfoProxy.
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.tp;

public interface LiteSdkInfo extends IInterface {
    tp getAdapterCreator();

    LiteSdkVersionParcel getLiteSdkVersion();
}
