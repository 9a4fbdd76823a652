/*
 * Holds an observable IntSize state that starts at zero width and zero height.
 */
package app.ledger.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

class DpStateHolder : SizeHolder {
    val state: MutableState<IntSize> = mutableStateOf(IntSize(0, 0))
}
