/*
 * A suspending job that brings a modal bottom sheet into view. Because it is itself a suspend
 * function of a CoroutineScope, it can be run wherever such a block is expected.
 */
package app.fleet.fragments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import app.ui.Awaitable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class AwaitEntriesSyncJob(private val syncTrigger: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    /** As the sheet coroutines launch it: the sheet's [Awaitable] and no continuation. */
    constructor(sheet: Awaitable, continuation: Continuation<*>?) : this(sheet.sheetState)

    /**
     * The scope argument is ignored, and each call just runs run().
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // Because visibility is checked first, a call on a sheet already on screen does nothing.
        if (!syncTrigger.isVisible) syncTrigger.show()
    }
}
