/*
 * Uploads the held FCM token through the service's repository only when a user is present; a null
 * user does nothing.
 */
package app.fcm

import com.brisaza.fcmpushnotification.service.TinFirebaseMessagingService
import com.brisaza.preferences.auth.UserModel

class FcmTokenUploadJob(
    private val service: TinFirebaseMessagingService,
    private val fcmToken: String
) {
    suspend fun emit(user: UserModel?) {
        user?.let {
            service.fcmTokenRepository.uploadFcmToken(fcmToken)
        }
    }
}
