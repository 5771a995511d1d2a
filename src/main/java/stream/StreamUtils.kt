package stream

/** Lottie's Utils, under the name DispatchRunnable uses for its closeQuietly (kind 7). */
typealias StreamUtils = com.airbnb.lottie.utils.Utils
