/*
 * Watches the stored user preference and, for each user value emitted, runs FcmTokenUploadJob with
 * the same token, cancelling an unfinished upload when a newer value arrives.
 */
package app.fcm

import com.brisaza.fcmpushnotification.service.TinFirebaseMessagingService
import kotlinx.coroutines.flow.collectLatest

class FcmTokenSyncJob(
    private val service: TinFirebaseMessagingService,
    private val fcmToken: String
) {
    suspend fun sync() {
        service.preferenceManager
            .userModelPreference
            .collectLatest { user -> FcmTokenUploadJob(service, fcmToken).emit(user) }
    }
}
