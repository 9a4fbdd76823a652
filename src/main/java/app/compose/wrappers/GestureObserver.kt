package app.compose.wrappers

import androidx.compose.ui.geometry.Offset

/** What a drag tells the one who watches it (the drag detector of [LayoutLoadCoroutine] calls these). */
interface GestureObserver {
    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}
