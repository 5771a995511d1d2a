package analytics;

/** Analytics.logEvent under the names the menu and ad callbacks use. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String name) {
        Analytics.logEvent(name);
    }

    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }
}
