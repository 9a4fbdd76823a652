/*
 * A LaunchedEffect block that, once launched, calls the extension c on the held sheet state and
 * does nothing else.
 */
package app.ledger.ui4

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import app.ui.c

internal class FlowCollectingContinuation(
    val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(`$this$LaunchedEffect`: CoroutineScope) {
        sheetState.c()
    }
}
