// Stand-in for compose-foundation's drag detector block (shrunk w.j0): the four callbacks of
// detectDragGestures (onDragStart, onDrag, onDragCancel, onDragEnd, in the order its callers hand them);
// b_2.A1 hands them on to the served detectDragGestures.
package w

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

class j0(
    val onDragStart: (Offset) -> Unit,
    val onDrag: (PointerInputChange, Offset) -> Unit,
    val onDragCancel: () -> Unit,
    val onDragEnd: () -> Unit,
    continuation: Continuation<*>?
)
