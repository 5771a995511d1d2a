// Stand-in for the Adjust SDK (not served): nothing is sent; the config, the tracked events and ad revenue are
// kept in memory, where a test reads them (config, trackedEvents, trackedAdRevenues).
package com.adjust.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Adjust {
    public static volatile AdjustConfig config;
    public static volatile boolean resumed;
    public static final List<AdjustEvent> trackedEvents = new CopyOnWriteArrayList<>();
    public static final List<AdjustAdRevenue> trackedAdRevenues = new CopyOnWriteArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        trackedAdRevenues.add(adRevenue);
    }
}
