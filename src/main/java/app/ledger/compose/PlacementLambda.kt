/*
 * Places one Placeable in a layout scope, with the way it is placed picked by an integer kind.
 * Most kinds use place, placeRelative or placeWithLayer at (0, 0). Kind 5 positions the child
 * itself: it mirrors the x offset in a layout that is not left-to-right, then adds the placeable's
 * own offset correction before placing it.
 */
package app.ledger.compose

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import layout.Placer
import packing.OffsetPacking
import unit.Direction
import unit.PackedOffset

/**
 * Holds a single placeable for its whole life, so every call places the same child.
 */
class PlacementLambda(

    @JvmField val kind: Int,

    @JvmField val placeable: Placeable,

    ): Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Place is used by kinds 0, 1, 2, 8, 10 and 11, placeWithLayer by kind 13, and placeRelative
     * by every other kind.
     */
    fun place(scope: Placer) = when (kind) {
        0 -> {
            Placer.place(
                scope,
                placeable,
                0,
                0
            )
        }
        1 -> {
            Placer.place(
                scope,
                placeable,
                0,
                0
            )
        }
    2 -> {
        Placer.place(scope, placeable, 0, 0)
        }
        3 -> {
            Placer.placeRelative(
                scope,
                placeable,
                0,
                0
            )
        }
        4 -> {
            Placer.placeRelative(
                scope,
                placeable,
                0,
                0
            )
        }
        // mirrors the offset when the layout is not left-to-right
        5 -> PackedOffset.DEFAULT.let {
            // Mirroring is skipped when the parent width is 0, so the child is not pushed to a
            // negative x in an unmeasured parent.
            if (Placer.layoutDirection(scope) != Direction.Ltr &&
            Placer.parentWidth(scope) != 0) {
            // The x offset is measured from the right edge, and y is kept unchanged; with parent
            // width 300, child width 100 and x 0, x becomes 200.
            val location =
                OffsetPacking.pack(
                    Placer.parentWidth(scope) - placeable.width - (it shr 32).toInt(),
                    (it and 0xffffffffL).toInt()
                )
            // Adds the placeable's offset correction to each half of the mirrored location before
            // placing it, with 0f and null as the remaining arguments.
            placeable.placeAtPosition(
                OffsetPacking.pack(
                    (placeable.offsetCorrection shr 32).toInt() + (location shr 32).toInt(),
                    (placeable.offsetCorrection and 0xffffffffL).toInt() + (location and 0xffffffffL).toInt()
                ),
                0f,
                null
            )
        } else {
            // In a left-to-right layout the default offset is used unchanged, plus the same offset
            // correction.
            placeable.placeAtPosition(
                OffsetPacking.pack(
                    (placeable.offsetCorrection shr 32).toInt() + (it shr 32).toInt(),
                    (placeable.offsetCorrection and 0xffffffffL).toInt() + (it and 0xffffffffL).toInt()
                ),
                0f,
                null
            )
        } }
        6 -> {
            Placer.placeRelative(
                scope,
                placeable,
                0,
                0
            )
        }
        7 -> Placer.placeRelative(
                scope,
                placeable,
                0,
                0
            )
        8 -> Placer.place(
                scope,
                placeable,
                0,
                0
            )
        9 -> Placer.placeRelative(
                scope,
                placeable,
                0,
                0
            )
        10 -> Placer.place(
                scope,
                placeable,
                0,
                0
            )
        11 -> Placer.place(
                scope,
                placeable,
                0,
                0
            )
        12 -> Placer.placeRelative(
                scope,
                placeable,
                0,
                0
            )
        13 -> Placer.placeWithLayer(
                scope,
                placeable,
                0,
                0
            )
        else -> Placer.placeRelative(scope,
            placeable,
            0,
            0)
    }
/**
 * Only the placement side effect matters; the result is always Unit.
 */
override fun invoke(p1: Any?): Any? {
    place(p1 as Placer)
    return Unit
}
}
