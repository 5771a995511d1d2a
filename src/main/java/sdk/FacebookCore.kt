package sdk

import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior

// Facebook core's classes under the names that DispatchRunnable's Conversions API sender (kind 19) uses.
typealias ApiRequest = GraphRequest
typealias SdkSettings = FacebookSdk
typealias LogBehavior = LoggingBehavior

/** The request's tag, where the Conversions API sender finds the custom events JSON string. */
val ApiRequest.customEvents: Any?
    get() = tag
