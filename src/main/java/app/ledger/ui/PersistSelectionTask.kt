package app.ledger.ui

import com.brisaza.trucker.dashboard.notifications.viewmodel.NotificationsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the notification source request and publishes its result on the view model.
 */
class PersistSelectionTask(private val viewModel: NotificationsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.unreadEvents.value = viewModel.notificationSource.fetchUnread()
    }
}
