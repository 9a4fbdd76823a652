/*
 * A suspending job that shows a modal bottom sheet only when it is hidden. It is typed as a
 * suspend function of a CoroutineScope so it can be launched directly.
 */
package app.fleet.fragments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import app.ui.Awaitable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class AwaitRefreshJob(private val swipeRefresh: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    /** As the sheet coroutines launch it: the sheet's [Awaitable] and no continuation. */
    constructor(sheet: Awaitable, continuation: Continuation<*>?) : this(sheet.sheetState)

    /**
     * The scope passed in is unused, and invoking the job delegates to run().
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // Skipping show() for a visible sheet makes repeated launches harmless.
        if (!swipeRefresh.isVisible) swipeRefresh.show()
    }
}
