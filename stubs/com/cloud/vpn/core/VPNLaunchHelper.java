// Stand-in for the ics-openvpn library's VPNLaunchHelper (not served): records the service start as
// the library does and hands the profile's connection to the OpenVPNService stand-in's engine, which
// does not depend on Android creating the service.
package com.cloud.vpn.core;

import android.content.Context;
import android.content.Intent;

import com.cloud.vpn.VpnProfile;

public class VPNLaunchHelper {
    public static void startOpenVpn(VpnProfile startprofile, Context context, String startReason, boolean replace_running_vpn) {
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.putExtra("startReason", startReason);
        context.startService(intent);
        ProfileManager.setConnectedVpnProfile(context, startprofile);
        OpenVPNService.startEngine(startprofile.mConnections[0], replace_running_vpn);
    }
}
