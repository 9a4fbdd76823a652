package sheets

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

// A modal bottom sheet over nothing, shown and hidden through its state.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetWrapper(sheetState: ModalBottomSheetState, content: @Composable () -> Unit) =
    ModalBottomSheetLayout(sheetContent = { content() }, sheetState = sheetState) { Box {} }
