/*
 * Calls sheetState.e() only when sheetState.d() returns false.
 */
package app.dashboard2

import app.ui.n4_2
import app.ui.d
import app.ui.e

class SheetSettleSuspend(
    val sheetState: n4_2,
) {
    suspend operator fun invoke() {
        if (!sheetState.d()) sheetState.e()
    }
}
