package messages

import app.analytics.CrashlyticsLogger
import app.config2.CoreHelper
import app.data.ServiceCreator
import app.flow2.AuthPreferenceStore
import com.brisaza.base.Resource
import com.brisaza.fcmpushnotification.gateway.FCMGateway
import com.brisaza.fcmpushnotification.model.FcmRequest

/**
 * Registers a refreshed FCM token with the backend. The messaging service's token jobs read the
 * signed-in user from [preferenceManager], which the service's component hands in.
 */
class MessageNotificationManager @JvmOverloads constructor(
    private val coreHelper: CoreHelper,
    private val serviceCreator: ServiceCreator,
    val preferenceManager: AuthPreferenceStore? = null,
    val crashlyticsLogger: CrashlyticsLogger? = null
) {
    suspend fun syncFcmToken(token: String): Resource<Int> = coreHelper.fetchResponseData {
        serviceCreator.create(FCMGateway::class.java).registerFcmToken(FcmRequest(token))
    }

    /** The upload the token jobs run once a user is signed in. */
    suspend fun uploadFcmToken(token: String): Resource<Int> = syncFcmToken(token)
}
