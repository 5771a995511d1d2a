package vpn;

/**
 * The connection's state as LinkMange reports it and the screens show it. Screens branch on the
 * ordinals: 0 "Tap to connect", 3 "Connected", 4 "Connect fail".
 */
public enum VpnState {
    TOCONNECt,
    CONNECTING,
    OPTIONED,
    CONNECTED,
    DISCONNECTED,
    DISCONNECTING
}
