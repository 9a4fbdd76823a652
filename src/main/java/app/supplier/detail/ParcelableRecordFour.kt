package app.supplier.detail

import androidx.compose.runtime.MutableState
import app.ui.Awaitable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The block LaunchTransactionsLambda launches: the sheet is hidden, then its flag
// cleared (as ResetFlagCoroutine does for a sheet state; NotifyFailureTask3 is the opening side).
class ParcelableRecordFour(
    private val sheet: Awaitable,
    private val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.close()
        flag.value = false
    }
}
