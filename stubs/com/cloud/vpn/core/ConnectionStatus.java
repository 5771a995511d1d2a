// Stand-in for the ics-openvpn library's ConnectionStatus (not served): the levels LinkMange and
// AppHelper name.
package com.cloud.vpn.core;

public enum ConnectionStatus {
    LEVEL_START,
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED,
    LEVEL_SETUP_FAILED,
    LEVEL_AUTH_FAILED,
    LEVEL_TIMEOUT,
    UNKNOWN_LEVEL
}
