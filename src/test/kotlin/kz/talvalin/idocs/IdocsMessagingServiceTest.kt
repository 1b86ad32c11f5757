/*
 * Creates the messaging service with Robolectric and calls its two callbacks directly. A new token
 * must be stored in login_preferences, and a received message must post one notification on the
 * default channel whose tap opens MainRootActivity. The message is built from a raw Bundle of
 * gcm.n keys.
 */
package kz.talvalin.idocs

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdocsMessagingServiceTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun storesTheTokenAndShowsMessagesOpeningTheMainScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = Robolectric.buildService(IdocsMessagingService::class.java).create().get()

        service.onNewToken("token-1")
        val prefs = context.getSharedPreferences("login_preferences", Context.MODE_PRIVATE)
        assertEquals("token-1", prefs.getString("FCM_KEY", null))

        val payload = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Новый документ")
            putString("gcm.n.body", "Договор 17 ждёт подписи")
        }
        service.onMessageReceived(RemoteMessage(payload))

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // single fails if no notification, or more than one, was posted.
        val notification = manager.allNotifications.single()
        assertEquals("IDOCS_DEFAULT", notification.channelId)
        assertEquals("Новый документ", shadowOf(notification).contentTitle)
        assertEquals(R.drawable.ic_app_view, notification.smallIcon.resId)
        // savedIntent is the intent that the content PendingIntent wraps, so this checks what a
        // tap on the notification starts.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainRootActivity::class.java.name, opened.component?.className)
    }
}
