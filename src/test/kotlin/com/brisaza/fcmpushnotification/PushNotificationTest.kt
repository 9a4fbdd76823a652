package com.brisaza.fcmpushnotification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.messaging.ClientDependencies
import com.brisaza.fcmpushnotification.model.PushNotificationModel
import com.brisaza.fcmpushnotification.service.TinFirebaseMessagingService
import com.evvotro.tellotalksdk.managers.TelloApiClient
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import locale.LocaleManager
import locale.LocaleManagerEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import viewmodel.StoreHolder

/** Application whose singleton component hands the service its saved language, as Hilt's would. */
class PushTestApplication : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : LocaleManagerEntryPoint, GeneratedComponent {
        override fun localeManager() = object : LocaleManager {
            override fun getLanguage() = "en"
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApplication::class)
class PushNotificationTest {

    private val store = StoreHolder()

    private fun receive(vararg data: Pair<String, String>): List<Notification> {
        val service = Robolectric.buildService(TinFirebaseMessagingService::class.java).get()
        service.fcmFactory = ClientDependencies(Gson(), store, app.push.PushNotificationBuilder(service), TelloApiClient.Builder().build())
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        ShadowLooper.idleMainLooper()
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications
    }

    @Test
    fun bidAssignedMessagePostsItsNotificationAndReachesTheStore() {
        val notifications = receive(
            "message" to """{"notificationType":"BOOKING_BID_ASSIGNED","title":"t","content":"c","truckerName":"Ravi","noOfVehicles":2,"shipmentId":7}"""
        )
        assertEquals(1, notifications.size)
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        assertEquals(context.getString(R.string.bid_assigned_to_bking), notifications[0].extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals(7, (store.store.value as PushNotificationModel).shipmentId)
        // Tapping opens the splash activity with the acknowledgement deep link.
        assertTrue(shadowOf(notifications[0].contentIntent).savedIntent.data.toString().contains("bd-ack="))
    }

    @Test
    fun newLoadMessageFillsTheRichLayoutFromItsCommaSeparatedContent() {
        val notifications = receive(
            "message" to """{"notificationType":"PREFERRED_SHIPMENT_CREATED","title":"t","content":"Pune, Delhi:Agra:Jaipur, Adda 1, 55, Steel, Trailer, 1200, 12.7, 1, 2, 32ft"}"""
        )
        assertEquals(1, notifications.size)
        val model = store.store.value as PushNotificationModel
        assertEquals(55, model.shipmentId)
        assertEquals("Delhi, Agra, +1", model.dropoffCity)
        assertEquals(1200.0, model.shipperRate!!, 0.0)
        assertTrue(notifications[0].bigContentView != null)
    }

    @Test
    fun messageWithoutATypeShowsNothing() {
        assertTrue(receive("jobCode" to "other").isEmpty())
        assertTrue(receive().isEmpty())
    }
}
