package messages

import app.analytics.CrashlyticsLogger
import app.config2.CoreHelper
import app.data.ServiceCreator
import app.flow2.AuthPreferenceStore
import com.brisaza.base.Resource
import com.brisaza.fcmpushnotification.gateway.FCMGateway
import com.brisaza.fcmpushnotification.model.FcmRequest

/** Registers a refreshed FCM token with the backend; the token jobs read the signed-in user from [preferenceManager]. */
class MessageNotificationManager(
    val crashlyticsLogger: CrashlyticsLogger?,
    val preferenceManager: AuthPreferenceStore,
    private val coreHelper: CoreHelper,
    private val serviceCreator: ServiceCreator
) {
    suspend fun uploadFcmToken(token: String): Resource<Int> = coreHelper.fetchResponseData {
        serviceCreator.create(FCMGateway::class.java).registerFcmToken(FcmRequest(token))
    }
}
