/*
 * Handles Firebase Cloud Messaging callbacks. A message with a notification part is shown as a
 * system notification that opens MainRootActivity when tapped. A new registration token is stored
 * in AppPreferences under FCM_KEY. The notification channel is created on every message, before
 * the builder refers to its id.
 */
package kz.talvalin.idocs

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.get
import preferences.AppPreferences
import theme.BrandColor
import timber.log.Timber

class IdocsMessagingService : FirebaseMessagingService() {
    /**
     * Resolved from Koin only when the first token arrives.
     */
    private val tokenPrefsLazy: Lazy<AppPreferences> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppPreferences>() }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A data-only message has no notification to show.
        if (remoteMessage.notification == null) return
        val channelId = "IDOCS_DEFAULT"
        val channelName = "Idocs default notification channel"

        var importance = NotificationManager.IMPORTANCE_DEFAULT

        val channel =
            NotificationChannel(channelId, channelName, importance)
        channel.description = ""
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists keeps the user's importance setting; only the
        // name and description can change.
        notificationManager.createNotificationChannel(channel)
        // Builds the data payload map; its value is not used here
        remoteMessage.data

        val intentMainActivity = Intent(this, MainRootActivity::class.java)
        intentMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
        // PendingIntent, updated in place; FLAG_IMMUTABLE stops receivers from altering the
        // intent.
        val pendingIntent =
            PendingIntent.getActivity(
                this, 0, intentMainActivity,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_app_view)
        notificationBuilder.setColor(BrandColor.toArgb())

        notificationBuilder.setContentTitle(remoteMessage.notification?.title)
        notificationBuilder.setContentText(remoteMessage.notification?.body)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setAutoCancel(true)

        val notification = notificationBuilder.build()

        val notificationManagers =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManagers.notify(0, notification)
    }

    override fun onNewToken(token: String) {
        Timber.d("FCM: token received")
        // apply() commits the edit asynchronously, without blocking this callback.
        tokenPrefsLazy.value.editor.putString("FCM_KEY", token).apply()
    }

}
