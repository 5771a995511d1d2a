package analytics;

import logging.Logger;

/** The app's usage events ("77..." names), written to the app's log. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String name) {
        Logger.log("event " + name);
    }
}
