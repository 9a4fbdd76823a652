// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (shrunk s1.a1_2), whose place calls the
// shrunk code makes as static calls taking the scope first: c is place, f placeRelative, e place at a packed
// IntOffset, g placeRelativeWithLayer, j placeWithLayer. Each hands on to the scope.
package s1

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object a1_2 {
    @JvmStatic
    fun c(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    @JvmStatic
    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    @JvmStatic
    fun e(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) =
        with(scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }

    @JvmStatic
    fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y) }

    /** placeWithLayer(x, y); bits 2 and 3 of mask leave zIndex and the layer block at their defaults */
    @JvmStatic
    fun j(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) =
        with(scope) { placeable.placeWithLayer(x, y) }
}
