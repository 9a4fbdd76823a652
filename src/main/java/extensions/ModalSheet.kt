package extensions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

/** A modal bottom sheet over the screen, showing [content] while [sheetState] is shown. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(sheetState: ModalBottomSheetState, content: @Composable () -> Unit) {
    ModalBottomSheetLayout(sheetContent = { content() }, sheetState = sheetState) {}
}
