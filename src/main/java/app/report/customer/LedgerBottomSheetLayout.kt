/*
 * Wraps a ledger screen in a modal bottom sheet layout that the caller's sheet state opens and
 * closes.
 */
package app.report.customer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The ledger screens' layout: [content] under a modal sheet that [sheetState] shows and hides. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LedgerBottomSheetLayout(sheetState: ModalBottomSheetState, content: @Composable () -> Unit) {
    // The sheet holds only a 1 dp spacer, so opening it shows no controls, and the screen's
    // content is drawn unchanged underneath.
    ModalBottomSheetLayout(sheetContent = { Spacer(Modifier.height(1.dp)) }, sheetState = sheetState, content = content)
}
