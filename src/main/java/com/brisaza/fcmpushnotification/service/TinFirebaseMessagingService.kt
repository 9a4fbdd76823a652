/*
 * Receives Firebase Cloud Messaging pushes, parses the "message" data entry with the injected Gson
 * into a PushNotificationModel, and picks a notification class by its notificationType. Each
 * chosen object is built from the model plus the factory's push observer and handler. It is then
 * given onPushAction with a flag that is false only when this app's package shows up in a
 * foreground process. Typeless payloads carrying the instant-message jobCode are first handed to
 * the messaging client. The service's context is rebuilt in the saved app language before it is
 * attached, and refreshed tokens are synced in a coroutine on the injected scope.
 */
package com.brisaza.fcmpushnotification.service

import android.app.ActivityManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brisaza.core.enums.MessageType
import com.brisaza.fcmpushnotification.model.PushNotificationModel
import dagger.hilt.android.AndroidEntryPoint
import app.messaging.ClientDependencies as FcmFactory
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.fcm.FcmTokenSyncJob
import locale.LocaleManagerEntryPoint
import logging.MessageLogger
import messages.MessageNotificationManager
import notification.fcm.ArrivedAtDropoffNotification
import notification.fcm.ArrivedForLoadingNotification
import notification.fcm.BankAccountVerificationNotification
import notification.fcm.BidAcceptedNotification
import notification.fcm.BidAcknowledgementNotification
import notification.fcm.BidAssignedNotification
import notification.fcm.BidCancelledNotification
import notification.fcm.BidRejectedNotification
import notification.fcm.BookingCompletedNotification
import notification.fcm.CounterOfferNotification
import notification.fcm.DeleteTransactionNotification
import notification.fcm.DemandAddaNotification
import notification.fcm.DriverAssignmentNotification
import notification.fcm.GenericNotification
import notification.fcm.InTransitStatusNotification
import notification.fcm.LeftForDropoffStatusNotification
import notification.fcm.LoadingCompletedStatusNotification
import notification.fcm.LoadingStartedStatusNotification
import notification.fcm.NewLoadNotification
import notification.fcm.NoOpNotification
import notification.fcm.UnloadingCompletedStatusNotification
import notification.fcm.UnloadingStartedStatusNotification

/**
 * Receives FCM messages and shows the notification that matches their type.
 */
@AndroidEntryPoint
class TinFirebaseMessagingService : app.fcm.TinMessagingServiceBase() {

    /**
     * Supplies the Gson parser, the push observer and handler passed to every notification class,
     * and the client that receives chat payloads.
     */
    @Inject
    lateinit var fcmFactory: FcmFactory

    /**
     * Used only by onNewToken; launched work runs with whatever dispatcher and lifetime the
     * injected scope was built with.
     */
    @Inject
    lateinit var coroutineScope: CoroutineScope

    /**
     * Backs both getters below; onMessageReceived never reads it.
     */
    @Inject
    lateinit var messageNotificationHandler: MessageNotificationManager

    // The token jobs read the signed-in user and upload the token under these names.
    val preferenceManager get() = messageNotificationHandler.preferenceManager!!
    /**
     * Exposes the same MessageNotificationManager instance under a repository name, so both
     * getters read one object. preferenceManager throws a NullPointerException when that manager's
     * preferenceManager is null.
     */
    val fcmTokenRepository get() = messageNotificationHandler

    override fun attachBaseContext(context: Context) {
        // Hilt injects fields in onCreate, which runs after attachBaseContext, so the locale
        // manager has to be fetched directly from the application's entry point here.
        val ep = dagger.hilt.android.EntryPointAccessors.fromApplication(
            context,
            LocaleManagerEntryPoint::class.java
        )
        val lang = ep.localeManager().getLanguage()
        // Apply the saved app language to this service's resources
        val configuration = context.resources.configuration
        val locale = Locale(lang)
        // Locale.setDefault changes the process-wide default locale, so formatting anywhere else
        // in the app follows this language from now on.
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        val ctx = context.createConfigurationContext(configuration)
        // The wrapped context must reach super before any resource lookup, so resources resolved
        // through this service use the configured locale.
        super.attachBaseContext(ctx)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Gson returns null when there is no "message" entry, which sends the payload to the null
        // branch below. Malformed JSON throws JsonSyntaxException and ends the method before any
        // notification is built.
        val pushNotificationModel = fcmFactory.gson.fromJson(
            remoteMessage.data["message"],
            PushNotificationModel::class.java
        )
        MessageLogger.d("${remoteMessage.data}")

        // A null model and a model with a null notificationType both reach the null branch. A type
        // with no branch here falls to else and becomes a NoOpNotification.
        val notificationEvent = when (pushNotificationModel?.notificationType) {
            MessageType.BOOKING_BID_ASSIGNED -> BidAssignedNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BOOKING_ACKNOWLEDGED -> BidAcknowledgementNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.DRIVER_AND_VEHICLE_ASSIGNMENT -> DriverAssignmentNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            // BOOKING_LEFT_FOR_LOADING is shown through InTransitStatusNotification rather than a
            // class named after it.
            MessageType.BOOKING_LEFT_FOR_LOADING -> InTransitStatusNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BOOKING_ARRIVED_FOR_LOADING -> ArrivedForLoadingNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BOOKING_LOADING_STARTED -> LoadingStartedStatusNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BOOKING_LOADING_COMPLETED -> LoadingCompletedStatusNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BOOKING_LEFT_FOR_DROPOFF -> LeftForDropoffStatusNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BOOKING_ARRIVED_AT_DROPOFF -> ArrivedAtDropoffNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BOOKING_UNLOADING_STARTED -> UnloadingStartedStatusNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BOOKING_UNLOADING_COMPLETED -> UnloadingCompletedStatusNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BOOKING_COMPLETED -> BookingCompletedNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            // LEDGER_AMOUNT_LENDER and LEDGER_AMOUNT_BORROWER share GenericNotification.
            MessageType.LEDGER_AMOUNT_LENDER -> GenericNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.LEDGER_AMOUNT_BORROWER -> GenericNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BID_CANCELLATION -> BidCancelledNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BID_REJECTED -> BidRejectedNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            // BID_ACKNOWLEDGED is handled by the same class as BOOKING_ACKNOWLEDGED.
            MessageType.BID_ACKNOWLEDGED -> BidAcknowledgementNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.LEDGER_TRANSACTION_DELETED -> DeleteTransactionNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BANK_ACCOUNT_VERIFICATION -> BankAccountVerificationNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.PREFERRED_SHIPMENT_CREATED -> NewLoadNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.PARTNER_ADDED_BY_DEMAND_ADDA -> DemandAddaNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BID_COUNTER_OFFER_RECEIVED -> CounterOfferNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            MessageType.BID_ACCEPTED -> BidAcceptedNotification(
                pushNotificationModel,
                fcmFactory.fcmPushObserver,
                fcmFactory.pushHandler
            )

            null -> {
                /**
                 * Payloads without a notification type: chat messages are
                 * recognised by their jobCode and forwarded to the messaging client.
                 */
                val data = remoteMessage.data
                // An empty data map skips the chat check but still yields the no-op notification.
                if (data.isNotEmpty()) {
                    val messageMap = HashMap<String, String>()
                    // The entries are copied into a new HashMap, so the client gets a mutable map
                    // separate from remoteMessage.data.
                    messageMap.putAll(remoteMessage.data)
                    // Only the jobCode "content-available-IM" is acted on; any other value, or a
                    // missing jobCode, does nothing.
                    when (messageMap["jobCode"]) {
                        "content-available-IM" -> {
                            fcmFactory.telloApiClient.onMessageNotificationReceived(
                                messageMap
                            )
                        }
                    }
                }
                // A NoOpNotification is returned even after forwarding, so onPushAction below runs
                // for every payload.
                NoOpNotification(fcmFactory.fcmPushObserver, fcmFactory.pushHandler)
            }

            else -> NoOpNotification(fcmFactory.fcmPushObserver, fcmFactory.pushHandler)
        }
        // Decides whether the app is in the foreground by matching this packageName against the
        // package lists of foreground-importance processes.
        val am: ActivityManager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Stays true unless this app is the foreground process
        var iscommandRunning = true
        val processes: List<ActivityManager.RunningAppProcessInfo> =
            am.getRunningAppProcesses()
        // Every process and every package is scanned with no early exit. For example, one
        // foreground process whose pkgList contains this packageName is enough to leave the flag
        // false, whatever the other processes report.
        for (i in processes.indices) {
            if (processes.get(i).importance
                == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                for (j in processes.get(i).pkgList.indices) {
                    if (processes.get(i).pkgList.get(j)
                            .equals(this.packageName)
                    ) {
                        iscommandRunning = false
                    }
                }
            }
        }
        // The second argument is true when no foreground process listed this app's package; the
        // notification object decides what to do with it.
        notificationEvent.onPushAction(this, iscommandRunning)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Sync the refreshed token in the background, once a user is signed in.
        coroutineScope.launch {
            // launch returns at once, so onNewToken finishes before the sync does; the job gets
            // this service as its context along with the new token.
            FcmTokenSyncJob(this@TinFirebaseMessagingService, token).sync()
        }
    }
}
