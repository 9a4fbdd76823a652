/*
 * Checks the messaging service as the app's test runner injects it. A new FCM token is uploaded to
 * the BackendServer only once a user is stored, and an incoming message posts the notification for
 * its type. The service's work runs asynchronously, so the tests poll with waitFor and read the
 * server's stored tokens by reflection.
 */
package app.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.fcmpushnotification.service.TinFirebaseMessagingService
import com.brisaza.preferences.auth.UserModel
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J25: a refreshed FCM token reaches the backend through the injected service's token jobs, once a user is signed in. */
@RunWith(start.AppTestRunner::class)
class FcmTokenSyncTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun tokens(): List<JsonObject> {
        // Reads the server's private store field and calls its private table method by reflection,
        // returning the rows of the fcmTokens table.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val table = store.javaClass.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }
        return (table.invoke(store, "fcmTokens") as Map<Int, JsonObject>).values.toList()
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls up to 150 times with 20 ms sleeps. It returns quietly on a timeout, so callers
        // must assert afterwards.
        repeat(150) {
            if (done()) return
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun refreshedTokenIsUploadedWhenAUserIsSignedIn() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550441")
        // The stored base URL points the service at this server, and the saved token is the Bearer
        // form of the user's token.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking { AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}") }

        val service = Robolectric.buildService(TinFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        // No user is stored yet: the job waits and uploads nothing.
        waitFor { tokens().isNotEmpty() }
        // The wait above is expected to run out; nothing may have been uploaded during the whole
        // window.
        assertTrue(tokens().isEmpty())

        // Storing a user lets the waiting job go on and upload the token.
        runBlocking { AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550441")) }
        waitFor { tokens().isNotEmpty() }
        // Exactly one row must exist, holding the token given to onNewToken.
        assertEquals("token-1", tokens().single()["fcmToken"].asString)
    }

    /** A message reaching the service as the app injects it posts the notification of its type. */
    @Test
    fun aMessageToTheInjectedServicePostsItsNotification() {
        val service = Robolectric.buildService(TinFirebaseMessagingService::class.java).create().get()
        // The data bundle holds a message key whose JSON payload has notificationType
        // BID_ACCEPTED.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("message", """{"notificationType":"BID_ACCEPTED","title":"t","content":"c","shipmentId":7}""")
        }))
        // Idling lets any work the service posted run before the notifications are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val posted = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Exactly one notification must be posted. Its title is the bid_accepted string resource,
        // not the payload's own title.
        assertEquals(listOf(service.getString(com.brisaza.fcmpushnotification.R.string.bid_accepted)),
            posted.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() })
    }
}
