package app.ledger.ui5

import app.ui.d
import app.ui.e
import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The sheet step of the ledger screens' sync effects, as the dashboard's
// ReadyWaitTask jobs do it: the sheet is shown unless it is already visible.
class SettlementSyncTask(private val gate: n4_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!gate.d()) {
            gate.e()
        }
    }
}
