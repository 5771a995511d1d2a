// Stand-in for the Google Mobile Ads SDK's remote native ad (not served): the placeholder's
// headline (s), body (m), call to action (w), media (k); z destroys it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class pm {
    public String s() throws RemoteException {
        return "Placeholder ad";
    }

    public String m() throws RemoteException {
        return "Served by the ad SDK stand-in.";
    }

    public String w() throws RemoteException {
        return "Open";
    }

    public Object k() throws RemoteException {
        return this;
    }

    public void z() throws RemoteException {
    }
}
