/*
 * A suspending job that hides a modal bottom sheet and then resets a shared loading flag to false.
 * It can be launched directly as a suspend function of a CoroutineScope.
 */
package app.fleet.fragments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import app.ui.Awaitable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class ResetLoadingFlagJob(
    private val batchSync: ModalBottomSheetState,
    private val isLoading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** As the sheet coroutines launch it: the sheet's [Awaitable], the flag, and no continuation. */
    constructor(sheet: Awaitable, isLoading: MutableState<Boolean>, continuation: Continuation<*>?) : this(sheet.sheetState, isLoading)

    override suspend fun invoke(p1: CoroutineScope) = run()

    /**
     * The flag is reset only after hide() resumes, that is, once the sheet has closed.
     * Cancellation during hide() throws before the reset, which leaves the flag true.
     */
    suspend fun run() {
        batchSync.hide()
        isLoading.value = false
    }
}
