// Stand-in for a shrunk lambda class that R8 merged from several two-argument lambdas (shrunk
// androidx.compose.foundation.layout.f_2). Only kind 2 is held: a drag's step, handed to a
// GestureObserver's onDrag (the onDrag callback of LayoutLoadCoroutine's drag detector).
package androidx.compose.foundation.layout

import androidx.compose.ui.geometry.Offset
import app.compose.wrappers.GestureObserver

class f_2(val target: Any?, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(change: Any?, delta: Any?) {
        when (kind) {
            2 -> (target as GestureObserver).onDrag(delta as Offset)
            else -> throw IllegalStateException("f_2 kind $kind is not written")
        }
    }
}
