package app.compose.wrappers

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda

/** A drag's start, handed to [observer]: its onDragStart callback (index 0). */
class GestureStartCallback(val observer: GestureObserver, val index: Int) : Lambda<Unit>(1), (Offset) -> Unit {
    override fun invoke(startPoint: Offset) {
        observer.onStart(startPoint)
    }
}
