// Stand-in for androidx.compose.material.ModalBottomSheetKt under its shrunk name: c is
// rememberModalBottomSheetState(initialValue, confirmValueChange), its state held in an n4_2.
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@OptIn(ExperimentalMaterialApi::class)
object m4_2 {
    @Composable
    fun c(initialValue: ModalBottomSheetValue, confirmValueChange: (ModalBottomSheetValue) -> Boolean): n4_2 {
        val state = rememberModalBottomSheetState(initialValue, confirmValueChange = confirmValueChange)
        return remember(state) { n4_2(state) }
    }
}
