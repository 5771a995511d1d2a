package app.ads;

import com.cloud.vpn.util.LinkMange;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import vpn.VpnState;

/**
 * The ad registry AdController works on: one AdManager per ad location (options ≡ adMap), the locations that may
 * be requested and shown (activeLocations ≡ activeKeys), the one AdController (manager ≡ adManager ≡ instance),
 * the listeners it tells of each location's result, and the VPN flag.
 */
public final class AdRegistry {
    public static final ConcurrentHashMap<String, AdManager> options = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, AdManager> adMap = options;
    public static final Set<String> activeLocations = ConcurrentHashMap.newKeySet();
    public static final Set<String> activeKeys = activeLocations;
    public static final ads.AdManager manager = new ads.AdManager();
    public static final AdController adManager = manager;
    public static final AdController instance = manager;
    public static final List<AdOptionListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set while the VPN tunnel is up: LinkMange reports a connected tunnel as OPTIONED until the connect gate
     * (LinkConnectChecker) lets it through as CONNECTED. Ads are requested only then, and only then does the
     * gate wait for them.
     */
    public static volatile boolean vpnConnected;

    static {
        LinkMange.addListener(status -> vpnConnected = status == VpnState.OPTIONED || status == VpnState.CONNECTED);
    }

    private AdRegistry() {
    }
}
