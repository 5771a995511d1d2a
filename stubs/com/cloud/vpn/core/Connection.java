// Stand-in for the ics-openvpn library's Connection (not served): one server entry of a profile.
package com.cloud.vpn.core;

public class Connection {
    public String mServerName;
    public String mServerPort = "1194";
    public boolean mUseUdp = true;
    // Seconds the engine stand-in waits for the server.
    public int mConnectTimeout = 15;
}
