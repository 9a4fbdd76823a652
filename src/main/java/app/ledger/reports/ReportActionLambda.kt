/*
 * A zero-argument callback that runs one preference job, chosen by actionId, on the calling
 * thread. It blocks until the job finishes and then sets the shared flag to true.
 */
package app.ledger.reports

import androidx.compose.runtime.MutableState
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.runBlocking
import app.ledger2.AccountBookStartDateSaver as TaltarixStartDateSaver
import app.ledger2.ReportFilterJob
import app.ledger2.ReportTaltarixBalance

internal class ReportActionLambda(
    private val model: ReportCommonViewModel,
    private val state: MutableState<Boolean>,
    private val actionId: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Ids 0 and 1 pick specific jobs; any other id runs ReportTaltarixBalance.
        when (actionId) {
            0 -> {
                // runBlocking holds the calling thread until save() returns; if save() throws, the
                // exception propagates and the flag stays unchanged.
                runBlocking { TaltarixStartDateSaver(model.tooltipPreferenceManager).save() }
                state.value = true
            }
            1 -> {
                // Here the job is only constructed inside runBlocking, and no method is called on
                // it.
                runBlocking { ReportFilterJob(model.tooltipPreferenceManager) }
                state.value = true
            }
            else -> {
                // The instance is invoked as a function right after construction.
                runBlocking { ReportTaltarixBalance(model.tooltipPreferenceManager)() }
                state.value = true
            }
        }
    }
}
