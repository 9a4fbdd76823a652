/*
 * Runs the cash-book tip job to completion on the calling thread, then the callback. Both modes
 * take the same two steps, so the callback never runs before the job returns.
 */
package app.cashbook.ui

import app.ledger2.CashbookTipJob
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import kotlinx.coroutines.runBlocking

class ViewModelActionRunner(
    private val mode: Int,
    private val viewModel: CashbookViewmodel,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            runBlocking { CashbookTipJob(viewModel.tooltipManager) }
            callback.invoke()
        } else {
            runBlocking { CashbookTipJob(viewModel.tooltipManager) }
            callback.invoke()
        }
    }
}
