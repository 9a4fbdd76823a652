package app.ledger.ui

import com.brisaza.trucker.dashboard.notifications.viewmodel.NotificationsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the user flow and runs the per-user notification request for each emitted user.
 */
class CollectAlertsTask(private val viewModel: NotificationsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.preferenceManager.observeUser().collect(UserPreferenceCollector(viewModel, 1))
    }
}
