// Stand-in for androidx.compose.material.ModalBottomSheetState under its shrunk name: the sheet state
// (a) with its shrunk members c (hide), d (isVisible) and e (show).
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class n4_2(@JvmField val a: ModalBottomSheetState) {
    /** Hides the sheet. */
    suspend fun c() = a.hide()

    /** Whether the sheet is shown. */
    fun d(): Boolean = a.isVisible

    /** Shows the sheet. */
    suspend fun e() = a.show()
}
