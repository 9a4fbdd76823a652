package app.ledger.ui

import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.notifications.model.NotificationPreference
import com.brisaza.trucker.dashboard.notifications.viewmodel.NotificationsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the current user. In mode 0 it sends the notification preferences for that user,
 * otherwise it runs the per-user notification request; either result is published on the view model.
 */
class UserPreferenceCollector(
    private val viewModel: NotificationsViewModel,
    private val mode: Int
) : FlowCollector<UserModel?> {
    override suspend fun emit(value: UserModel?) {
        saveUserPreferences(value)
    }

    suspend fun saveUserPreferences(model: UserModel?) {
        val value = model ?: return
        
        when (mode) {
            0 -> {
                val prefs = listOf(
                    NotificationPreference("BID", viewModel.emailEnabled.value),
                    NotificationPreference("LEDGER", viewModel.smsEnabled.value),
                    NotificationPreference("TRIP", viewModel.pushEnabled.value),
                    NotificationPreference("PROMOTIONAL", viewModel.soundEnabled.value)
                )
                viewModel.navigationEvents.value =
                    viewModel.notificationSource.saveUserPreferences(value.id, prefs)
            }
            else -> {
                viewModel.toastEvents.value =
                    viewModel.notificationSource.clearNotification(value.id)
            }
        }
    }
}
