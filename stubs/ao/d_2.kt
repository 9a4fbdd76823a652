// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (shrunk ao.d_2) under the member names that
// decompiled icon builders call; each hands on to the real PathBuilder. The two constructor arguments are the
// decompiled default-constructor marker and are not used.
package ao

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class d_2(@Suppress("UNUSED_PARAMETER") unused: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) {
    private val builder = PathBuilder()

    /** nodes, as the list ImageVector.Builder.addPath takes */
    val m: ArrayList<PathNode> get() = ArrayList(builder.nodes)

    /** moveTo */
    fun L(x: Float, y: Float) { builder.moveTo(x, y) }

    /** moveToRelative */
    fun M(dx: Float, dy: Float) { builder.moveToRelative(dx, dy) }

    /** lineTo */
    fun J(x: Float, y: Float) { builder.lineTo(x, y) }

    /** lineToRelative */
    fun K(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }

    /** horizontalLineToRelative */
    fun H(dx: Float) { builder.horizontalLineToRelative(dx) }

    /** verticalLineToRelative */
    fun Q(dy: Float) { builder.verticalLineToRelative(dy) }

    /** curveToRelative */
    fun z(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    /** close */
    fun t() { builder.close() }
}
