/*
 * Calls e on the sheet state only when d returns false, and otherwise does nothing.
 */
package app.notifications

import app.ui.n4_2
import app.ui.d
import app.ui.e
import kotlinx.coroutines.CoroutineScope

class StateWaitCoroutine(private val sheetState: n4_2) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (!sheetState.d()) sheetState.e()
    }
}
