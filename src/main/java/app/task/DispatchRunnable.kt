/*
 * Runs one of several deferred UI or network actions chosen by an integer code, so a single
 * Runnable class can be posted for many different targets. run() casts target to the type that
 * code expects, then does one thing with it: rebuilds a menu, recreates an activity, shows the
 * keyboard, closes a stream, refreshes a screen or starts a progress animation wired to listeners.
 * Code 19 instead converts an ApiRequest's graph object into Conversions API style event maps in
 * sendEvents. sendEvents appends those maps to the shared ConversionsApiRequests.transformedEvents
 * queue, trims it, takes up to ten from its head and POSTs them as JSON, passing the reply to a
 * ResponseHandler. A target of the wrong type for its code throws ClassCastException.
 */
package app.task

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.app.ActivityCompat

import com.cloud.speed.ui.LinkActivity
import com.cloud.speed.ui.LinkFailActivity
import com.cloud.speed.ui.LinkSuccessActivity
import com.cloud.speed.ui.MainActivity
import com.cloud.speed.ui.ServerActivity
import com.cloud.speed.ui.SpeedActivity
import com.cloud.speed.ui.SplashActivity
import com.cloud.vpn.util.LinkMange

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.ui.ActionAnimatorListener
import app.ui.NavigationAnimatorListener
import app.ui.SpeedAnimatorListener as ProgressAnimatorListener
import animation.AnimatorUpdateHandler
import app.prefs.PrefsProvider
import conversions.ConversionsApiMappings
import conversions.ConversionsApiRequests
import conversions.CustomEventField
import conversions.CustomEventSection
import conversions.EventKind
import conversions.OtherEventField
import conversions.ResponseHandler
import conversions.UserAndAppDataField
import databinding.SplashBinding
import sdk.ApiRequest
import sdk.LogBehavior
import sdk.SdkSettings
import sdk.customEvents
import stream.StreamUtils
import util.JsonUtils

@Suppress("KotlinConstantConditions")
class DispatchRunnable(@JvmField val type: Int, @JvmField val target: Any) : Runnable {

    override fun run() {
        // Codes without a branch here, such as 1 or 16, fall through and do nothing.
        when (type) {
            0 -> {
                val menuHost = target as Activity
                // Tells the framework the options menu has changed, so the activity's menu
                // callbacks run again to rebuild it.
                menuHost.invalidateOptionsMenu()
            }

            4 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so an activity already asked to close is not
                // relaunched.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 (Android 9) the platform recreate() is called directly.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // Below 28 androidx.core's ActivityRecreator relaunches the activity through
                        // reflection; ActivityRecreator is package-private, so its public entry point
                        // ActivityCompat.recreate runs it.
                        ActivityCompat.recreate(activity)
                    }

                }

            }
            5 -> {
                val v = target as View
                // The input method service comes from the view's own context; flag 0 asks for the
                // keyboard without the implicit or forced show flags.
                val imm = v.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                v.let {
                    imm.showSoftInput(it, 0)
                }
            }
            7 -> StreamUtils.closeQuietly(target as InputStream)
            9 -> {
                val linkActivity = target as LinkActivity
                // Animates a 0 to 100 value over progressSeconds seconds; for example, 5 seconds
                // gives a duration of 5000 ms, and the 1000L factor keeps the product a Long.
                val valueAnimator = ValueAnimator.ofInt(0, 100)
                valueAnimator.duration = linkActivity.progressSeconds * 1000L
                valueAnimator.addUpdateListener(AnimatorUpdateHandler(1, linkActivity))
                // ValueAnimator notifies listeners in the order they were added, so the
                // NavigationAnimatorListener with 1 is called before ActionAnimatorListener(0) and
                // the one with 0 is called last.
                valueAnimator.addListener(NavigationAnimatorListener(linkActivity, 1))
                valueAnimator.addListener(ActionAnimatorListener(0))
                valueAnimator.addListener(NavigationAnimatorListener(linkActivity, 0))
                valueAnimator.start()
                // Stores the running animator on the activity so the activity keeps a reference to
                // it after this runnable returns.
                linkActivity.animator = valueAnimator
            }
            10 -> {
                val linkFailActivity = target as LinkFailActivity
                linkFailActivity.loadContent()
            }
            11 -> {
                val linkSuccessActivity = target as LinkSuccessActivity
                linkSuccessActivity.loadContent()
            }
            12 -> {
                val mainActivity = target as MainActivity
                mainActivity.refreshState()
            }
            13 -> {
                val serverActivity = target as ServerActivity
                serverActivity.refreshState()
            }
            14 -> {
                val speedActivity = target as SpeedActivity
                // Same pattern as code 9 for the speed screen: a 0 to 100 value over
                // progressSeconds * 1000 ms, with the update handler variant 2 and listeners
                // called in the order added.
                val valueAnimator = ValueAnimator.ofInt(0, 100)
                valueAnimator.duration = speedActivity.progressSeconds * 1000L
                valueAnimator.addUpdateListener(AnimatorUpdateHandler(2, speedActivity))
                valueAnimator.addListener(ProgressAnimatorListener(speedActivity, 1))
                valueAnimator.addListener(ActionAnimatorListener(1))
                valueAnimator.addListener(ProgressAnimatorListener(speedActivity, 0))
                valueAnimator.start()
                speedActivity.progressAnimator = valueAnimator
            }
            15 -> {
                val splashActivity = target as SplashActivity
                val appPrefs = PrefsProvider.getAppPrefs()
                // The "start_time" preference is in seconds and defaults to 10, so an unset value
                // gives 10000 ms.
                splashActivity.progressDuration = appPrefs.getPreferences().getLong("start_time", 10) * 1000
                // When LinkMange reports no connection, the splash duration is fixed at 3000 ms
                // whatever the preference holds.
                if (!LinkMange.isConnected()) {
                    splashActivity.progressDuration = 3000
                }
                val iArr = IntArray(2)
                // Converts 27 dp to pixels with rounding; at density 2.0 this is 27 * 2 + 0.5 =
                // 54.5, truncated to 54.
                val startOffset = (splashActivity.resources.displayMetrics.density * 27.0f + 0.5f).toInt()
                // The container width is read when this runs, so it must already be laid out;
                // before layout the width is 0.
                val trackWidth = (splashActivity.bindingLazy.value as SplashBinding).progressContainer.width.toDouble()
                iArr[0] = startOffset
                // The end value leaves 30 percent of the start offset free at the right; a 600 px
                // track with a 54 px start gives 600 - 16.2 = 583.8, truncated to 583, so the
                // animation runs from 54 to 583.
                iArr[1] = (trackWidth - startOffset * 0.3).toInt()
                val valueAnimator = ValueAnimator.ofInt(*iArr)
                valueAnimator.duration = splashActivity.progressDuration
                valueAnimator.addUpdateListener(AnimatorUpdateHandler(3, splashActivity))
                valueAnimator.addListener(NavigationAnimatorListener(splashActivity, 2))
                valueAnimator.addListener(ActionAnimatorListener(2))
                valueAnimator.start()
                // finishRunnable is posted as soon as the animation starts, so it runs on the
                // handler's next turn and not when the animation ends.
                splashActivity.handler.post(splashActivity.finishRunnable)
                splashActivity.progressAnimator = valueAnimator
            }
            19 -> sendEvents()

        }
    }

    /**
     * Builds server events from the request, queues them, and sends one chunk of at most ten. It
     * returns early without sending if credentials are unset, the graph object is null, the event
     * kind is unsupported, or nothing was built.
     */
    @Suppress("KotlinConstantConditions", "UNCHECKED_CAST")
    private fun sendEvents() {
        val request = target as ApiRequest
        // Only a graphPath with exactly one slash is accepted; "a/b" splits into 2 parts and
        // proceeds, while "a/b/c" or a null path reaches the final log call instead.
        val graphPathArrays = request.graphPath?.split("/")
        if (graphPathArrays != null && graphPathArrays.size == 2) {
            val url: String
            try {
                // The credentials are read inside the try because reading them before they are set
                // throws UninitializedPropertyAccessException, which ends the call without
                // sending; the endpoint becomes <baseUrl>/capi/<datasetId>/events.
                val credentials = ConversionsApiRequests.credentials
                val host = credentials.baseUrl
                val dateset = credentials.datasetId
                url = "$host/capi/$dateset/events"
            } catch (x: UninitializedPropertyAccessException) {
                SdkSettings.isLoggingBehaviorEnabled(LogBehavior.DEVELOPER_ERRORS)
                return
            }
            val jsonObject = request.graphObject
            val serverData: List<Map<String, Any>>?
            if (jsonObject != null) {
                val paramFromParameter = JsonUtils.jsonObjectToMap(jsonObject).toMutableMap()
                // The request's customEvents value is written after the graph object's fields, so
                // it replaces any "custom_events" entry the object already had.
                val eventObj = request.customEvents as Any
                paramFromParameter["custom_events"] = eventObj
                SdkSettings.isLoggingBehaviorEnabled(LogBehavior.APP_EVENTS)

                val userDataJson = LinkedHashMap<String, Any>()
                val customDataJson = LinkedHashMap<String, Any>()
                val customEventJson = ArrayList<Map<String, Any>>()

                val rawServerData = LinkedHashMap<String, Any>()
                // A missing or non-string "event" value makes this cast throw.
                val firstEventJson = paramFromParameter["event"] as String
                // "MOBILE_APP_INSTALL" and "CUSTOM_APP_EVENTS" are the only event values that are
                // kept; any other value becomes OTHER.
                val eventSource: EventKind =
                    when {
                        firstEventJson == "MOBILE_APP_INSTALL" -> {
                            EventKind.MOBILE_APP_INSTALL
                        }
                        firstEventJson == "CUSTOM_APP_EVENTS" -> {
                            EventKind.CUSTOM
                        }
                        else -> {
                            EventKind.OTHER
                        }
                    }
                // OTHER skips all sorting; serverData then becomes null and nothing is queued or
                // sent.
                if (eventSource != EventKind.OTHER) {
                    // Sort every parameter into user data, app data, custom events or other server fields
                    for ((rawKeyStr, rawValueObj) in paramFromParameter) {
                        var key: UserAndAppDataField? = null
                        // Parameter keys are matched against the enum's rawValue by a linear
                        // search; a key with no match goes to the else branch below.
                        for (current in UserAndAppDataField.values()) {
                            if (current.rawValue == rawKeyStr) {
                                key = current
                                break
                            }
                        }

                        if (key != null) {
                            val mapping = ConversionsApiMappings.userAndAppDataMapping[key]
                            if (mapping != null) {
                                // The branch follows the mapped section's declaration order:
                                // sections in position 0 feed user_data, position 1 feeds
                                // app_data, and any other section is dropped.
                                when (mapping.section.ordinal) {
                                    // USER_DATA itself holds a JSON object string whose fields are
                                    // merged into user_data; if that string fails to parse, the
                                    // whole entry is dropped.
                                    0 -> if (key == UserAndAppDataField.USER_DATA) {
                                        try {
                                            userDataJson.putAll(
                                                JsonUtils.jsonObjectToMap(JSONObject(rawValueObj as String))
                                            )
                                        } catch (ex: JSONException) {
                                            SdkSettings.isLoggingBehaviorEnabled(LogBehavior.APP_EVENTS)
                                        }
                                    } else {
                                        // Other user fields are stored under the mapped field's
                                        // raw name with their value unchanged.
                                        val paramField =
                                            ConversionsApiMappings.userAndAppDataMapping[key]?.field
                                        if (paramField != null) {
                                            userDataJson[paramField.rawValue] = rawValueObj
                                        }
                                    }
                                    1 -> {
                                        val paramField =
                                            ConversionsApiMappings.userAndAppDataMapping[key]?.field
                                        if (paramField != null) {
                                            customDataJson[paramField.rawValue] = rawValueObj
                                        }
                                    }
                                }
                            }
                        } else {
                            val isCustomEventsKey = rawKeyStr == "custom_events"
                            val isString = rawValueObj is String
                            // Parsing happens only for a CUSTOM event whose "custom_events" value
                            // is a String; every other unmatched key is kept only if it equals an
                            // OtherEventField rawValue.
                            if (eventSource != EventKind.CUSTOM || !isCustomEventsKey || !isString) {
                                var otherField: OtherEventField? = null
                                for (current in OtherEventField.values()) {
                                    if (current.rawValue == rawKeyStr) {
                                        otherField = current
                                        break
                                    }
                                }
                                if (otherField != null) {
                                    rawServerData[rawKeyStr] = rawValueObj
                                }
                            } else {
                                val appEvents = rawValueObj as String
                                val capiCustomEvents = ArrayList<Map<String, Any>>()
                                val parsedEvents: ArrayList<Map<String, Any>>? = try {
                                    // The value is a JSON array of strings, and each string is
                                    // itself a JSON object that becomes one custom event map.
                                    for (customEventStr in JsonUtils.jsonArrayToList(JSONArray(appEvents))
                                            as ArrayList<String>
                                    ) {
                                        capiCustomEvents.add(
                                            JsonUtils.jsonObjectToMap(JSONObject(customEventStr))
                                        )
                                    }
                                    capiCustomEvents
                                } catch (ignored: JSONException) {
                                    SdkSettings.isLoggingBehaviorEnabled(LogBehavior.APP_EVENTS)
                                    null
                                }

                                if (parsedEvents != null && parsedEvents.isNotEmpty()) {
                                    val capiCustomEventsTmp = ArrayList<Map<String, Any>>()
                                    for (customEvent in parsedEvents) {
                                        val customServerData = LinkedHashMap<String, Any>()
                                        val customEventData = LinkedHashMap<String, Any>()
                                        // Each key of a custom event is mapped through
                                        // CustomEventField; keys with no field or no mapping are
                                        // skipped.
                                        for (appEventKey in customEvent.keys) {
                                            var meta: CustomEventField? = null
                                            for (current in CustomEventField.values()) {
                                                if (current.rawValue == appEventKey) {
                                                    meta = current
                                                    break
                                                }
                                            }
                                            val metaMap = ConversionsApiMappings.customEventMapping[meta]
                                            if (meta != null && metaMap != null) {
                                                val metaB = metaMap.field
                                                val section = metaMap.section
                                                // A key with a section is kept only when that
                                                // section is CUSTOM_DATA, normalized into that
                                                // event's custom_data; keys in other sections are
                                                // dropped.
                                                if (section != null) {
                                                    if (section == CustomEventSection.CUSTOM_DATA) {
                                                        customServerData[metaB.rawValue] =
                                                            ConversionsApiMappings.normalizeValue(
                                                                customEvent[appEventKey] as Any,
                                                                appEventKey
                                                            ) as Any
                                                    }
                                                } else {
                                                    try {
                                                        val fieldKey = metaB.rawValue
                                                        val fieldValue: Any
                                                        // Without a section, only EVENT_NAME with a String
                                                        // value and EVENT_TIME with an Int value are copied;
                                                        // continue skips every other key.
                                                        if (meta == CustomEventField.EVENT_NAME
                                                            && customEvent[appEventKey] as String? != null
                                                        ) {
                                                            var eventName = customEvent[appEventKey] as String
                                                            val standardEventNames = ConversionsApiMappings.standardEventNames
                                                            // Names found in standardEventNames are replaced by
                                                            // that entry's rawValue; names not in the map are
                                                            // sent as given.
                                                            if (standardEventNames.containsKey(eventName)) {
                                                                eventName = standardEventNames[eventName]?.rawValue ?: ""
                                                            }
                                                            fieldValue = eventName
                                                        } else {
                                                            // A non-Int EVENT_TIME value makes this cast throw
                                                            // ClassCastException, caught below, so only that
                                                            // field is lost and the remaining keys are still
                                                            // processed.
                                                            if (meta != CustomEventField.EVENT_TIME
                                                                || customEvent[appEventKey] as Int? == null
                                                            ) {
                                                                continue
                                                            }
                                                            fieldValue = ConversionsApiMappings.normalizeValue(
                                                                customEvent[appEventKey] as Any,
                                                                appEventKey
                                                            ) as Any
                                                        }
                                                        customEventData[fieldKey] = fieldValue
                                                    } catch (err: ClassCastException) {
                                                        err.stackTraceToString()
                                                        SdkSettings.isLoggingBehaviorEnabled(LogBehavior.APP_EVENTS)
                                                    }
                                                }
                                            }
                                        }
                                        // custom_data is attached only when at least one key
                                        // landed in it.
                                        if (customServerData.isNotEmpty()) {
                                            customEventData["custom_data"] = customServerData
                                        }
                                        // Each parsed event is added even if none of its keys
                                        // survived, so an empty map still becomes an event.
                                        capiCustomEventsTmp.add(customEventData)
                                    }
                                    customEventJson.addAll(capiCustomEventsTmp)
                                }
                            }
                        }
                    }
                }
                serverData =
                    if (eventSource != EventKind.OTHER) {
                        // These shared fields form the base of every event; rawServerData is added
                        // last, so a key it shares with action_source, user_data or app_data
                        // replaces that value.
                        val time = paramFromParameter["install_timestamp"]
                        val baseData = LinkedHashMap<String, Any>()
                        baseData["action_source"] = "app"
                        baseData["user_data"] = userDataJson
                        baseData["app_data"] = customDataJson
                        baseData.putAll(rawServerData)
                        // Branch 0 builds one install event and needs install_timestamp; branch 1
                        // builds one event per custom event; any other ordinal gives null.
                        when (eventSource.ordinal) {
                            // Without install_timestamp, no install event is built and the method
                            // returns before queueing anything.
                            0 -> if (time != null) {
                                baseData["event_name"] = "MobileAppInstall"
                                baseData["event_time"] = time
                                listOf(baseData)
                            } else {
                                null
                            }
                            1 -> {
                                val result = ArrayList<Map<String, Any>>()
                                if (customEventJson.isNotEmpty()) {
                                    // Each event copies the base first and then the custom fields,
                                    // so a custom event's event_name and event_time replace any
                                    // base values with the same key.
                                    for (customEvent in customEventJson) {
                                        val event = LinkedHashMap<String, Any>()
                                        event.putAll(baseData)
                                        event.putAll(customEvent)
                                        result.add(event)
                                    }
                                    result
                                } else {
                                    null
                                }
                            }
                            else -> null
                        }
                    } else {
                        null
                    }
            } else {
                serverData = null
            }

            if (serverData == null) {
                return
            }

            // transformedEvents is shared across calls; events not sent in this call's chunk stay
            // queued for later calls.
            ConversionsApiRequests.transformedEvents.addAll(serverData)

            // Keep only the newest events when the queue grows past the limit
            val REQUEST_LIMIT = 1000
            // If the queue holds 1005 events, the 5 oldest at the head are dropped so the newest
            // 1000 remain.
            val maxRemoveEvents = Math.max(0, ConversionsApiRequests.transformedEvents.size - REQUEST_LIMIT)
            if (maxRemoveEvents > 0) {
                ConversionsApiRequests.transformedEvents =
                    ConversionsApiRequests.transformedEvents.drop(maxRemoveEvents) as MutableList<Map<String, Any>>
            }

            val REQUEST_CHUNK = 10
            // With 23 events queued, the first 10 are sent and 13 remain; with 4 queued, all 4 are
            // sent.
            val removedChunkSize = Math.min(ConversionsApiRequests.transformedEvents.size, REQUEST_CHUNK)
            // slice returns a new list, so the chunk still holds its events after the sublist is
            // cleared from the queue on the next line.
            val removedChunk = ConversionsApiRequests.transformedEvents.slice(0 until removedChunkSize)

            // Clearing the subList view removes those entries from the shared queue itself.
            ConversionsApiRequests.transformedEvents.subList(0, removedChunkSize).clear()
            val events = JSONArray(removedChunk)

            val body = LinkedHashMap<String, Any?>()
            body["data"] = events
            body["accessKey"] = ConversionsApiRequests.credentials.accessKey
            // The request body has two fields: "data", holding the chunk as a JSON array, and
            // "accessKey" from the credentials.
            val jsonBody = JSONObject(body as Map<*, *>)
            SdkSettings.isLoggingBehaviorEnabled(LogBehavior.APP_EVENTS)

            val jsonBodyStr = jsonBody.toString()
            val headers = Collections.singletonMap("Content-Type", "application/json")
            // The handler is built with the chunk being sent and is invoked below with the
            // response text and status code.
            val callback = ResponseHandler(0, removedChunk)

            try {
                val httpCon = URL(url).openConnection() as HttpURLConnection
                httpCon.requestMethod = "POST"
                for (header in headers.keys) {
                    val value = headers[header]
                    httpCon.setRequestProperty(header, value)
                }

                // doOutput is true here because the method is POST; getOutputStream fails unless
                // doOutput is set.
                httpCon.doOutput =
                    httpCon.requestMethod == "POST" || httpCon.requestMethod == "PUT"
                // Only a 60 second connect timeout is set; the read timeout is left at the
                // connection's default.
                httpCon.connectTimeout = 60000
                val outputStream = BufferedOutputStream(httpCon.outputStream)
                val bufWriter = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                bufWriter.write(jsonBodyStr)
                bufWriter.flush()
                bufWriter.close()
                outputStream.close()
                val connResponseSB = StringBuilder()
                // Reading responseCode completes the request; the body is read only for accepted
                // codes, so any other code hands the callback an empty string.
                if (ConversionsApiRequests.acceptedResponseCodes.contains(httpCon.responseCode)) {
                    BufferedReader(
                        InputStreamReader(
                            httpCon.inputStream,
                            "UTF-8"
                        )
                    ).use { inputStream ->
                        var line = inputStream.readLine()
                        while (line != null) {
                            connResponseSB.append(line)
                            line = inputStream.readLine()
                        }
                    }
                }
                val connectionResponse = connResponseSB.toString()
                SdkSettings.isLoggingBehaviorEnabled(LogBehavior.APP_EVENTS)
                callback.invoke(connectionResponse, httpCon.responseCode)
            } catch (e: UnknownHostException) {
                SdkSettings.isLoggingBehaviorEnabled(LogBehavior.APP_EVENTS)
                // An unresolvable host is reported to the handler as HTTP 503 with a null body.
                callback.invoke(null, 503)
            } catch (e: IOException) {
                // Any other I/O failure is only logged, and the callback is not invoked.
                SdkSettings.isLoggingBehaviorEnabled(LogBehavior.DEVELOPER_ERRORS)
            }
            return
        }
        // Reached only when graphPath is null or does not split into exactly two parts.
        SdkSettings.isLoggingBehaviorEnabled(LogBehavior.DEVELOPER_ERRORS)
    }
}
