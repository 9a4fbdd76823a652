/*
 * Passes the pointer input scope and one bundle of callbacks to b_2.A1. w.j0 builds the bundle
 * from three callback classes, all made from the same dataSource with different ordinals, followed
 * by a trailing null.
 */
package app.compose.wrappers
import androidx.compose.ui.input.pointer.PointerInputScope

// Hands the callbacks built around [dataSource] to [state] in a suspending call.
class LayoutLoadCoroutine(val state: PointerInputScope, val dataSource: GestureObserver) {
    suspend fun run() {
        com.facebook.imagepipeline.nativecode.b_2.A1(
            this.state,
            w.j0(
                GestureStartCallback(this.dataSource, 0),
                androidx.compose.foundation.layout.f_2(this.dataSource, 2),
                GestureCallback(this.dataSource, 1),
                GestureCallback(this.dataSource, 0),
                null
            )
        )
    }
}
