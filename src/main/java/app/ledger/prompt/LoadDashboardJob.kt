/*
 * Holds a dashboard load as a suspend block that takes a CoroutineScope. It keeps the vehicle
 * state, the loaded and refresh flags and the view model, and invoking it passes them to
 * LoadDashboardCoroutine's four-argument form.
 */
package app.ledger.prompt

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** LoadDashboardCoroutine as a launchable block: LoadDashboardCoroutine2 launches it in the dashboard's scope. */
class LoadDashboardCoroutine(
    private val vehicleState: n4_2,
    private val contentLoaded: MutableState<Boolean>,
    private val refreshState: MutableState<Boolean>,
    private val viewModel: LedgerDashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation passes the same four values fixed at construction, so running the block
     * twice makes the same call twice.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        LoadDashboardCoroutine(vehicleState, contentLoaded, refreshState, viewModel)
}
