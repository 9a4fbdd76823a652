package app.compose.wrappers

import kotlin.jvm.internal.Lambda

/** A drag's end, handed to [observer]: index 0 is its onDragEnd (stop), index 1 its onDragCancel. */
class GestureCallback(val observer: GestureObserver, val index: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> observer.onStop()
            else -> observer.onCancel()
        }
    }
}
