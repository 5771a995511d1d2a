// Stand-in for the ics-openvpn library's ProfileManager (not served): keeps the profiles in memory
// and writes a one-line summary of each (its remotes) to the "VPNList" preferences.
package com.cloud.vpn.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloud.vpn.VpnProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProfileManager {
    private static final String PREFS = "VPNList";
    private static final String LAST_CONNECTED = "lastConnectedProfile";
    private static ProfileManager instance;

    private final List<VpnProfile> profiles = new ArrayList<>();

    /**
     * Starts with no profiles, unlike ics-openvpn, which loads the saved ones on the first call.
     */
    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager();
        }
        return instance;
    }

    public synchronized void addProfile(VpnProfile profile) {
        if (!profiles.contains(profile)) {
            profiles.add(profile);
        }
    }

    /**
     * Writes only the remotes to preferences; ics-openvpn serialises the whole profile to a
     * private file, so nothing here can be read back as a profile.
     */
    public static void saveProfile(Context context, VpnProfile profile) {
        StringBuilder remotes = new StringBuilder();
        for (Connection connection : profile.mConnections) {
            remotes.append(connection.mServerName).append(' ').append(connection.mServerPort)
                    .append(connection.mUseUdp ? " udp;" : " tcp;");
        }
        prefs(context).edit().putString("profile:" + profile.name, remotes.toString()).apply();
    }

    public synchronized void saveProfileList(Context context) {
        Set<String> names = new HashSet<>();
        for (VpnProfile profile : profiles) {
            names.add(String.valueOf(profile.name));
        }
        prefs(context).edit().putStringSet("vpnlist", names).apply();
    }

    // Written by VPNLaunchHelper when a profile is started.
    static void setConnectedVpnProfile(Context context, VpnProfile profile) {
        prefs(context).edit().putString(LAST_CONNECTED, String.valueOf(profile.name)).apply();
    }

    public static void setConntectedVpnProfileDisconnected(Context context) {
        prefs(context).edit().remove(LAST_CONNECTED).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
