/*
 * Maps one input to a value taken from the sheet state, chosen by kind. Kind 0 returns the sheet's
 * rounded offset as a pixel offset, and any other kind returns a Boolean.
 */
package app.ui

import app.compose.geometry.Offsets
import app.compose.units.PixelDensity
import app.compose.units.PixelOffset
import app.numbers.NumberFormats

class ValueMapperLambda(
    val sheetState: SheetState,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val sheetState = this.sheetState
        return when (kind) {
            0 -> {
                p1 as PixelDensity?
                val packed = Offsets.pack(NumberFormats.roundToPixels(sheetState.anchoredState.requireOffset()), 0)
                PixelOffset(packed)
            }
            else -> {
                (p1 as Number).toFloat()
                // The float taken from p1 is discarded; only the expanded-anchor check is
                // returned.
                SheetState.swipeState(sheetState).hasAnchorFor(SheetTarget.expanded)
            }
        }
    }
}
