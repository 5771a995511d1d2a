// Stand-in for the ics-openvpn library's VpnProfile (not served: the engine needs a tun device and a
// native openvpn binary). Only the fields LinkMange and CloudVpnManage read or write.
package com.cloud.vpn;

import com.cloud.vpn.core.Connection;

import java.util.HashSet;

public class VpnProfile {
    public String name;
    public int mAuthenticationType;
    public boolean mCheckRemoteCN;
    public String mUsername;
    public String mPassword;
    public HashSet<String> mAllowedAppsVpn = new HashSet<>();
    public Connection[] mConnections = new Connection[0];
}
