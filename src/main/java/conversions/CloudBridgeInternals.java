package conversions;

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformer;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;

import java.util.List;
import java.util.Map;

/**
 * Facebook core's Conversions API members that are internal to its Kotlin module, so Kotlin code
 * outside it cannot call them; on the JVM they are public under these names. ConversionsApi.kt
 * reaches them through here.
 */
final class CloudBridgeInternals {
    private static final AppEventsConversionsAPITransformerWebRequests WEB_REQUESTS =
            AppEventsConversionsAPITransformerWebRequests.INSTANCE;

    private CloudBridgeInternals() {
    }

    // Throws UninitializedPropertyAccessException while the gateway is not configured.
    static AppEventsConversionsAPITransformerWebRequests.CloudBridgeCredentials credentials() {
        return WEB_REQUESTS.getCredentials$facebook_core_release();
    }

    static List<Map<String, Object>> transformedEvents() {
        return WEB_REQUESTS.getTransformedEvents$facebook_core_release();
    }

    static void setTransformedEvents(List<Map<String, Object>> events) {
        WEB_REQUESTS.setTransformedEvents$facebook_core_release(events);
    }

    static void handleError(Integer responseCode, List<Map<String, Object>> events) {
        WEB_REQUESTS.handleError$facebook_core_release(responseCode, events,
                AppEventsConversionsAPITransformerWebRequests.MAX_RETRY_COUNT);
    }

    static Object transformValue(String field, Object value) {
        return AppEventsConversionsAPITransformer.transformValue$facebook_core_release(field, value);
    }
}
