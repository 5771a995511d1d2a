package conversions

import com.facebook.appevents.cloudbridge.AppEventType
import com.facebook.appevents.cloudbridge.AppEventUserAndAppDataField
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformer
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.cloudbridge.ConversionsAPISection
import com.facebook.appevents.cloudbridge.OtherEventConstants
import com.facebook.internal.Utility

// Facebook core's Conversions API gateway classes (com.facebook.appevents.cloudbridge) under the names
// that DispatchRunnable's sender, kind 19, uses. Its internal members are reached through
// CloudBridgeInternals, its private ones by reflection.
typealias EventKind = AppEventType
typealias UserAndAppDataField = AppEventUserAndAppDataField
typealias OtherEventField = OtherEventConstants
typealias CustomEventField = com.facebook.appevents.cloudbridge.CustomEventField
typealias CustomEventSection = ConversionsAPISection

// Reads a private static field of a Facebook core class; the two below have no accessor.
private fun privateStatic(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(null)

/** AppEventsConversionsAPITransformerWebRequests: credentials, event queue and accepted HTTP codes. */
object ConversionsApiRequests {
    class Credentials(val baseUrl: String, val datasetId: String, val accessKey: String)

    // Throws UninitializedPropertyAccessException while the gateway is not configured.
    val credentials: Credentials
        get() = CloudBridgeInternals.credentials().let { Credentials(it.cloudBridgeURL, it.datasetID, it.accessKey) }

    var transformedEvents: MutableList<Map<String, Any>>
        get() = CloudBridgeInternals.transformedEvents()
        set(value) = CloudBridgeInternals.setTransformedEvents(value)

    @Suppress("UNCHECKED_CAST")
    val acceptedResponseCodes: Set<Int>
        get() = privateStatic(AppEventsConversionsAPITransformerWebRequests::class.java, "ACCEPTABLE_HTTP_RESPONSE") as Set<Int>
}

/** AppEventsConversionsAPITransformer: how app event fields map onto Conversions API fields. */
object ConversionsApiMappings {
    @Suppress("UNCHECKED_CAST")
    val userAndAppDataMapping: Map<UserAndAppDataField, AppEventsConversionsAPITransformer.SectionFieldMapping>
        get() = privateStatic(AppEventsConversionsAPITransformer::class.java, "topLevelTransformations")
            as Map<UserAndAppDataField, AppEventsConversionsAPITransformer.SectionFieldMapping>

    val customEventMapping get() = AppEventsConversionsAPITransformer.customEventTransformations

    val standardEventNames get() = AppEventsConversionsAPITransformer.standardEventTransformations

    fun normalizeValue(value: Any, field: String): Any? = CloudBridgeInternals.transformValue(field, value)
}

/**
 * The gateway's callbacks by kind; kind 0 (the only one used) is its response callback: off the UI
 * thread, a chunk the gateway did not accept goes to Facebook core's handleError, which re-queues it for a
 * retryable code.
 */
class ResponseHandler(private val kind: Int, private val events: List<Map<String, Any>>) {
    fun invoke(response: String?, code: Int) {
        Utility.runOnNonUiThread {
            if (code !in ConversionsApiRequests.acceptedResponseCodes) {
                CloudBridgeInternals.handleError(code, events)
            }
        }
    }
}
