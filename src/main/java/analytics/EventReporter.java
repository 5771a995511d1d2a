package analytics;

/** Analytics.logEvent under the name Main and Location use. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String name) {
        Analytics.logEvent(name);
    }
}
