// Stand-in for the ics-openvpn library's StatusListener (not served). The library uses it to carry
// states from a service in another process; the stand-in service runs in the app's process and
// reports through VpnStatus directly, so there is nothing to connect.
package com.cloud.vpn.core;

import android.content.Context;

public class StatusListener {
    public void init(Context context) {
    }
}
