package report;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * Reports an ad's request, load and click as Adjust events: the event token, then the ad unit (Penguindone),
 * the placement (Penguinlocal), the ad type tag (Penguinadtype) and, once loaded, the response id
 * (Penguinstatus), the same callback parameter names the ad revenue record uses.
 */
public final class AdReporter {
    private AdReporter() {
    }

    /** A request for an ad unit: token "px857c". */
    public static void reportRequest(String adPlace, String placement, String tag) {
        Adjust.trackEvent(event("px857c", adPlace, placement, tag));
    }

    /** A load ("wfo32l") or a click ("8oomal") of an ad unit. */
    public static void reportEvent(String token, String adPlace, String placement, String tag, String status) {
        AdjustEvent event = event(token, adPlace, placement, tag);
        event.addCallbackParameter("Penguinstatus", status);
        Adjust.trackEvent(event);
    }

    private static AdjustEvent event(String token, String adPlace, String placement, String tag) {
        AdjustEvent event = new AdjustEvent(token);
        event.addCallbackParameter("Penguindone", adPlace);
        event.addCallbackParameter("Penguinlocal", placement);
        event.addCallbackParameter("Penguinadtype", tag);
        return event;
    }
}
