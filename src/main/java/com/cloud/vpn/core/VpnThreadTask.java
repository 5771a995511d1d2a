package com.cloud.vpn.core;

/**
 * Runs one OpenVPNThreadv3 action chosen by kind.
 */
public final class VpnThreadTask implements Runnable {
    public final int kind;
    public final OpenVPNThreadv3 vpnThread;

    public VpnThreadTask(OpenVPNThreadv3 openVPNThreadv3, int i) {
        this.kind = i;
        this.vpnThread = openVPNThreadv3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        OpenVPNThreadv3 openVPNThreadv3 = this.vpnThread;
        switch (i) {
            case 0:
                OpenVPNThreadv3.a(openVPNThreadv3);
                return;
            case 1:
                OpenVPNThreadv3.b(openVPNThreadv3);
                return;
            // Kinds 1 and 2 run the same action.
            case 2:
                OpenVPNThreadv3.b(openVPNThreadv3);
                return;
            case 3:
                OpenVPNThreadv3.c(openVPNThreadv3);
                return;
            // Any kind other than 0 to 3 stops the thread.
            default:
                openVPNThreadv3.stop();
                return;
        }
    }
}
