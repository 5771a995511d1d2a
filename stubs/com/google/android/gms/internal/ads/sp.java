// Stand-in for the Google Mobile Ads SDK's adapter creator stub (not served); only called by the
// copied LiteSdkInfoProxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class sp {
    private sp() {
    }

    public static tp h4(IBinder binder) {
        return null;
    }
}
