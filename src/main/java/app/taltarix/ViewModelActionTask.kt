/*
 * Runs one of three customer jobs on the view model's tooltip manager, then flags completion in a
 * MutableState; the arity-0 Lambda base lets it serve as a () -> Unit callback.
 */
package app.taltarix

import androidx.compose.runtime.MutableState
import app.di2.ComposeCoroutineUtils
import app.ledger2.CustomerCallSaveRunner
import app.ledger2.CustomerReportsTipsCollector
import app.ledger2.customerSmsWhatsappSender
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import kotlin.jvm.internal.Lambda

class ViewModelActionTask(
    private val viewModel: TaltaRixViewModel,
    private val state: MutableState<Boolean>,
    private val actionIndex: Int
) : Lambda<Unit>(0), () -> Unit {

    private fun runAction() {
        val tooltip = viewModel.tooltipManager
        // actionIndex picks which job runs; any index past 1 runs the last one
        when (actionIndex) {
            // Negative actionIndex values also reach the else branch.
            0 -> ComposeCoroutineUtils.runBlockingUnconfined { customerSmsWhatsappSender(tooltip) }
            1 -> ComposeCoroutineUtils.runBlockingUnconfined { CustomerCallSaveRunner(tooltip) }
            else -> ComposeCoroutineUtils.runBlockingUnconfined { CustomerReportsTipsCollector(tooltip).collect() }
        }
        // Reached only after the chosen call returns; if it throws, the state is not set.
        state.value = true
    }

    override fun invoke() {
        runAction()
        return Unit
    }
}
