/*
 * Feeds data messages straight into the messaging service's onMessageReceived and checks what it
 * posts: notification titles, rich layouts and tap intents, plus the model it stores.
 * PushTestApplication supplies the generated component, so the service can find a locale manager
 * that returns English. receive() builds a fresh service per message, gives it dependencies that
 * share one StoreHolder, idles the main looper and returns every posted notification. That list
 * includes earlier posts, so the type-by-type test tracks which notifications it has already seen.
 */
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
    /**
     * One object serves as both the entry point and a GeneratedComponent, so an entry-point lookup
     * on this application finds localeManager.
     */
    override fun generatedComponent(): Any = object : LocaleManagerEntryPoint, GeneratedComponent {
        override fun localeManager() = object : LocaleManager {
            // English keeps the posted titles equal to the default string resources the tests
            // read.
            override fun getLanguage() = "en"
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApplication::class)
class PushNotificationTest {

    /**
     * Shared by every service that receive() builds, so the tests read the last stored model from
     * it.
     */
    private val store = StoreHolder()

    private fun receive(vararg data: Pair<String, String>): List<Notification> {
        // buildService without create() leaves onCreate unrun; the dependencies are set by hand on
        // the next line.
        val service = Robolectric.buildService(TinFirebaseMessagingService::class.java).get()
        service.fcmFactory = ClientDependencies(Gson(), store, app.push.PushNotificationBuilder(service), TelloApiClient.Builder().build())
        // Each pair becomes a string extra in the bundle that the RemoteMessage wraps.
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        // Runs whatever the service queued on the main looper before the notifications are read.
        ShadowLooper.idleMainLooper()
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // allNotifications holds every notification still posted, including ones from earlier
        // calls in the same test.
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
        // The same message both posts one notification and stores a model carrying its shipment
        // id.
        assertEquals(7, (store.store.value as PushNotificationModel).shipmentId)
        // Tapping opens the splash activity with the acknowledgement deep link.
        assertTrue(shadowOf(notifications[0].contentIntent).savedIntent.data.toString().contains("bd-ack="))
    }

    @Test
    fun newLoadMessageFillsTheRichLayoutFromItsCommaSeparatedContent() {
        // The content is split on commas: the second field holds colon-separated drop-offs, the
        // fourth is the shipment id and the seventh the shipper rate, as the assertions below read
        // them.
        val notifications = receive(
            "message" to """{"notificationType":"PREFERRED_SHIPMENT_CREATED","title":"t","content":"Pune, Delhi:Agra:Jaipur, Adda 1, 55, Steel, Trailer, 1200, 12.7, 1, 2, 32ft"}"""
        )
        assertEquals(1, notifications.size)
        val model = store.store.value as PushNotificationModel
        assertEquals(55, model.shipmentId)
        // Three drop-off cities show as the first two plus +1 for the third.
        assertEquals("Delhi, Agra, +1", model.dropoffCity)
        assertEquals(1200.0, model.shipperRate!!, 0.0)
        // A custom big content view is what marks the rich layout.
        assertTrue(notifications[0].bigContentView != null)
    }

    @Test
    fun messageWithoutATypeShowsNothing() {
        // A message without the message key and one with no data at all both post nothing.
        assertTrue(receive("jobCode" to "other").isEmpty())
        assertTrue(receive().isEmpty())
    }

    /** Each type the service routes posts its own notification under its own title; a type it does not route posts none. */
    @Test
    fun eachMessageTypePostsItsOwnNotification() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        val status = R.string.status_change
        // The two ledger amount types use the message's own title, Lent, rather than a string
        // resource, which is why every message here sends that title.
        val titles = mapOf(
            "BOOKING_ACKNOWLEDGED" to R.string.bid_acknowledgement, "BID_ACKNOWLEDGED" to R.string.bid_acknowledgement,
            "DRIVER_AND_VEHICLE_ASSIGNMENT" to com.brisaza.common.R.string.driver_assigned_status,
            "BOOKING_LEFT_FOR_LOADING" to status, "BOOKING_ARRIVED_FOR_LOADING" to status, "BOOKING_LOADING_STARTED" to status,
            "BOOKING_LOADING_COMPLETED" to status, "BOOKING_LEFT_FOR_DROPOFF" to status, "BOOKING_ARRIVED_AT_DROPOFF" to status,
            "BOOKING_UNLOADING_STARTED" to status, "BOOKING_UNLOADING_COMPLETED" to status, "BOOKING_COMPLETED" to R.string.booking_completed,
            "BID_CANCELLATION" to R.string.bid_cancelled, "BID_REJECTED" to R.string.bid_rejected, "BID_ACCEPTED" to R.string.bid_accepted,
            "LEDGER_TRANSACTION_DELETED" to R.string.delete_transaction, "BANK_ACCOUNT_VERIFICATION" to R.string.bank_account_verification,
        ).mapValues { context.getString(it.value) } + mapOf("LEDGER_AMOUNT_LENDER" to "Lent", "LEDGER_AMOUNT_BORROWER" to "Lent")
        // Only the notifications that each message adds count.
        val seen = mutableSetOf<Notification>()
        for ((type, title) in titles) {
            // seen.add returns false for a notification already in the set, so the filter keeps
            // only what this message added.
            val posted = receive("message" to """{"notificationType":"$type","title":"Lent","content":"c","shipmentId":7,"bookingId":9}""").filter { seen.add(it) }
            // The type is the assertion message, so a failure names the type that broke.
            assertEquals(type, listOf(title), posted.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() })
            // A bid's acceptance names its shipment in the text.
            if (type == "BID_ACCEPTED") assertTrue(posted.single().extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString().contains("7"))
        }
        // The counter offer and the demand adda's message show the shipment's rich layout.
        for (type in listOf("BID_COUNTER_OFFER_RECEIVED", "PARTNER_ADDED_BY_DEMAND_ADDA")) {
            // This content has thirteen comma-separated fields with a single drop-off city.
            val posted = receive("message" to """{"notificationType":"$type","content":"Pune, Delhi, Adda 1, 55, Steel, Trailer, 1, 2, 3, 88, 5000, 2, 1"}""").filter { seen.add(it) }
            // Exactly one new notification per type must carry a big content view.
            assertEquals(type, 1, posted.count { it.bigContentView != null })
        }
        // none stays true only if seen.add is false for every notification, so the OTP message
        // must add no new one.
        assertTrue(receive("message" to """{"notificationType":"OTP_MESSAGE","content":"c"}""").none { seen.add(it) })
    }
}
