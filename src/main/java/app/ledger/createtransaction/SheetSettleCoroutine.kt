package app.ledger.createtransaction

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import app.ui.d
import app.ui.e

// Waits on the sheet only when its state check reports false.
class SheetSettleCoroutine(val sheetState: n4_2) : suspend (CoroutineScope) -> Unit {
    // The form SaveTransactionCoroutine builds it in (a continuation that is not used).
    constructor(sheetState: n4_2, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(sheetState)

    /**
     * The scope argument is never used, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) { if (!sheetState.d()) sheetState.e() }
}
