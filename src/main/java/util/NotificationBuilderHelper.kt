/*
 * Creates a low-importance, silent, badge-free channel under one fixed id and makes notification
 * builders bound to that same id. The channel has to be registered with NotificationManager before
 * builders using it post, and the constructors need Android 8 or later.
 */
package util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/** The app's background notification channel and the builders posted on it (Android 8 and later). */
object NotificationBuilderHelper {
    /**
     * The channel and every builder here share this id, so they always match.
     */
    const val CHANNEL_ID = "cloud_background"

    fun createChannel(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)

    fun applyChannelDefaults(channel: NotificationChannel) {
        channel.setShowBadge(false)
        channel.enableVibration(false)
    }

    fun applyChannelExtras(channel: NotificationChannel) {
        channel.setSound(null, null)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
    }

    fun createBuilder(context: Context): Notification.Builder = Notification.Builder(context, CHANNEL_ID)

    fun configureBuilder(builder: Notification.Builder) {
        builder.setChannelId(CHANNEL_ID)
    }
}
