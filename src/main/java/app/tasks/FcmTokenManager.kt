/*
 * Fetches the Firebase Cloud Messaging token and registers it through a lazily created FCMGateway,
 * returning a Resource. The callback-based token task is bridged into a coroutine, and the request
 * runs through CoreHelper.fetchResponseData. Any exception is logged to Crashlytics and then
 * mapped by the repository's error mapper.
 */
package app.tasks

import app.analytics.CrashlyticsLogger
import app.config2.CoreHelper
import app.data.ServiceCreator
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.messaging.FirebaseMessaging
import com.brisaza.base.Resource
import com.brisaza.fcmpushnotification.gateway.FCMGateway
import com.brisaza.fcmpushnotification.model.FcmRequest
import kotlin.coroutines.suspendCoroutine

class FcmTokenManager(
    val coreGateway: ServiceCreator,
    val crashlyticsLogger: CrashlyticsLogger,
    val repository: CoreHelper
) {

    suspend fun registerToken(): Resource<*> {
        return try {
            // Suspends until TaskCompletionListener, which holds the continuation, resumes it once
            // the token task completes.
            val token = suspendCoroutine<String> { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    TaskCompletionListener(0, continuation) as com.google.android.gms.tasks.OnCompleteListener<String>
                )
            }

            repository.fetchResponseData {
                gateway.registerFcmToken(
                    FcmRequest(token)
                )
            }
        } catch (e: Exception) {

            // No keys are added, so an empty set of custom keys is attached before the message is
            // logged and the exception recorded.
            CustomKeysAndValues.Builder().build().also {
                crashlyticsLogger.crashlytics.also { crashlytic ->
                    crashlytic.setCustomKeys(it)
                    crashlytic.log(e.localizedMessage)
                    crashlytic.recordException(e)
                }
            }

            // The mapped error is returned, so callers get a Resource instead of an exception.
            repository.errorMapper.mapError(e)
        }
    }

    /**
     * Built on first use inside registerToken and then reused for this manager.
     */
    private val gateway by lazy {
        coreGateway.create(FCMGateway::class.java)
    }
}
