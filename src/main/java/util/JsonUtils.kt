package util

import com.facebook.internal.Utility
import org.json.JSONArray
import org.json.JSONObject

/** Facebook core's JSON helpers in Utility, under the names DispatchRunnable's kind 19 uses. */
object JsonUtils {
    fun jsonObjectToMap(json: JSONObject) = Utility.convertJSONObjectToHashMap(json)

    fun jsonArrayToList(json: JSONArray) = Utility.convertJSONArrayToList(json)
}
