// Stand-in for the Google Mobile Ads SDK's mediation adapter listener (not served); only called by the
// copied SDK code in AdEventListener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface yp {
    void n() throws RemoteException;

    void p1() throws RemoteException;
}
