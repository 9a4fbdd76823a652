package app.ui.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

object UiPainter {
    fun isHandled(change: PointerInputChange): Boolean = change.isConsumed

    /** How far the pointer moved since the last event; zero for a consumed change unless [ignoreConsumed]. */
    fun delta(change: PointerInputChange, ignoreConsumed: Boolean): Offset =
        if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()
}
