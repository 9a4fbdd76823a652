package app.ledger.ui6

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import app.ui.d
import app.ui.e

// Shows the sheet unless it is already visible.
class AwaitReadyCoroutine(val sheetState: n4_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // e() is called only while d() returns false.
        if (!sheetState.d()) sheetState.e()
    }
}
