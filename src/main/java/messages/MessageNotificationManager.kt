package messages

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.base.Resource
import com.brisaza.fcmpushnotification.gateway.FCMGateway
import com.brisaza.fcmpushnotification.model.FcmRequest

/** Registers a refreshed FCM token with the backend. */
class MessageNotificationManager(
    private val coreHelper: CoreHelper,
    private val serviceCreator: ServiceCreator
) {
    suspend fun syncFcmToken(token: String): Resource<Int> = coreHelper.fetchResponseData {
        serviceCreator.create(FCMGateway::class.java).registerFcmToken(FcmRequest(token))
    }
}
