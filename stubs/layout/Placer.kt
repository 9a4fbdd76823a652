// Stand-in for Compose's Placeable.PlacementScope under the readable name decompiled callers give it: they name the
// scope by this type and make its placement calls as static calls taking the scope first (place, placeRelative,
// placeWithLayer), and placeAt, which places a placeable at a packed offset without a scope. Each hands on to the
// library; a scope that is passed as this type is a PlacementScope.
package layout

import androidx.compose.ui.layout.Placeable

abstract class Placer : Placeable.PlacementScope() {
    companion object {
        @JvmStatic fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
            with(scope) { placeable.place(x, y) }

        @JvmStatic fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
            with(scope) { placeable.placeRelative(x, y) }

        @JvmStatic fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
            with(scope) { placeable.placeWithLayer(x, y) }

        /** The placeable's own placeAt (protected in the library, so reached by reflection) at the packed offset. */
        @JvmStatic fun placeAt(placeable: Placeable, offset: Long, zIndex: Float) {
            val method = Placeable::class.java.declaredMethods.first { it.name.startsWith("placeAt") && it.parameterCount == 3 }
            method.isAccessible = true
            method.invoke(placeable, offset, zIndex, null)
        }
    }
}
