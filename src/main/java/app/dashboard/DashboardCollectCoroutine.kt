package app.dashboard

import app.view.MultiModeCollector
import com.brisaza.trucker.dashboard.common.DashboardViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The dashboard's start job: each signed-in user that the preference store emits is handed to the
 * collector's dashboard branch, which registers that user, with this device's FCM token, for chat.
 */
class DashboardCollectCoroutine(private val viewModel: DashboardViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferenceManager.userFlow().collect(MultiModeCollector(viewModel, 13))
    }
}
