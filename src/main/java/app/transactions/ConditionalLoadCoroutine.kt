/*
 * Builds a suspend block, to be run in a coroutine, that opens a modal bottom sheet.
 */
package app.transactions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the sheet unless it is already visible.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun conditionalLoadCoroutine(
    source: ModalBottomSheetState
): suspend CoroutineScope.() -> Unit = {
    if (!source.isVisible) {
        // Skipping show() when the sheet is already visible avoids restarting the open animation.
        source.show()
    }
}
