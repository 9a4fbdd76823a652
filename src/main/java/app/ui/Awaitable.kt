package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A modal bottom sheet's state as the app's coroutines wait on it: each "is" question asks whether
 * the sheet is shown, each wait shows it and [close] hides it.
 */
@OptIn(ExperimentalMaterialApi::class)
class Awaitable(val sheetState: ModalBottomSheetState) {

    fun isDone(): Boolean = sheetState.isVisible
    fun ready(): Boolean = sheetState.isVisible
    fun isReady(): Boolean = sheetState.isVisible
    fun isComplete(): Boolean = sheetState.isVisible
    fun isCompleted(): Boolean = sheetState.isVisible
    fun isEnabled(): Boolean = sheetState.isVisible
    fun isOpen(): Boolean = sheetState.isVisible

    suspend fun await() = sheetState.show()
    suspend fun awaitReady() = sheetState.show()
    suspend fun complete() = sheetState.show()
    suspend fun open() = sheetState.show()
    suspend fun close() = sheetState.hide()

    /** [awaitReady] for a caller that passes its continuation by hand. */
    @JvmName("awaitReadyFrom")
    fun awaitReady(continuation: Continuation<Unit>): Any? =
        suspend { sheetState.show() }.startCoroutineUninterceptedOrReturn(continuation)
}
