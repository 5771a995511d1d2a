package app.analytics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import logging.Logger;

/**
 * Tracks an Adjust event by its token (also called as tracking.onEvent from AppHelper.kt).
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void trackEvent(String token) {
        Adjust.trackEvent(new AdjustEvent(token));
        Logger.log("trackEvent " + token);
    }
}
