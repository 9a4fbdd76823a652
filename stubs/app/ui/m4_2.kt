// Stand-in for androidx.compose.material.ModalBottomSheetKt under its shrunk name: c is
// rememberModalBottomSheetState(initialValue, confirmValueChange).
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterialApi::class)
object m4_2 {
    /**
     * Takes no animationSpec or skipHalfExpanded, so both keep their defaults.
     */
    @Composable
    fun c(initialValue: ModalBottomSheetValue, confirmValueChange: (ModalBottomSheetValue) -> Boolean): ModalBottomSheetState =
        rememberModalBottomSheetState(initialValue, confirmValueChange = confirmValueChange)
}
