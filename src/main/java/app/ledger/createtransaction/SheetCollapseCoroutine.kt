/*
 * A suspending block that calls c on the given sheet state and ignores the coroutine scope it
 * receives.
 */
package app.ledger.createtransaction

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import app.ui.c

class SheetCollapseCoroutine(val sheetState: n4_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { sheetState.c() }
}
