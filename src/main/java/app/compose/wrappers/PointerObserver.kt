package app.compose.wrappers

import androidx.compose.ui.geometry.Offset

/** What a press tells the one who watches it (the press detector of [suspendingAction] calls these). */
interface PointerObserver {
    fun onDown(point: Offset)

    fun onUp()
}
