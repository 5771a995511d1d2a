// Stand-in for a Google Mobile Ads SDK internal binder type (not served); only named by the copied
// client code (LiteAdsServiceStub, LiteSdkInfoProxy, MobileAdsCreator, EmptyAdCallbacks).
package com.google.android.gms.internal.ads;

public interface au {
}
