package app.ledger.ui

import com.brisaza.trucker.dashboard.notifications.viewmodel.NotificationsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the user flow and sends the notification preferences for each emitted user.
 */
class CollectPreferencesTask(private val viewModel: NotificationsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.preferenceManager.observeUser().collect(UserPreferenceCollector(viewModel, 0))
    }
}
