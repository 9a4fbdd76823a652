package app.ui.painter

import androidx.compose.ui.input.pointer.PointerType

object StateTag {
    /** Whether [type] is the pointer type numbered [id]: 1 touch, 2 mouse, 3 stylus, 4 eraser, else unknown. */
    fun matches(type: PointerType, id: Int): Boolean = type == when (id) {
        1 -> PointerType.Touch
        2 -> PointerType.Mouse
        3 -> PointerType.Stylus
        4 -> PointerType.Eraser
        else -> PointerType.Unknown
    }
}
