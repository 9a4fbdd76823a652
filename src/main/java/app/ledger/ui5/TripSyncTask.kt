package app.ledger.ui5

import androidx.compose.runtime.MutableState
import app.ui.d
import app.ui.e
import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The trip sheet step of TripSyncEffect: the sheet is shown unless it is already
// visible, then the request flag that started it is cleared (the other sync effects clear theirs themselves).
class TripSyncTask(private val gate: n4_2, private val start: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!gate.d()) {
            gate.e()
        }
        start.value = false
    }
}
