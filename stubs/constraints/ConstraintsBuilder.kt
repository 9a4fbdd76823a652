// Stands for androidx.compose.ui.unit.ConstraintsKt.Constraints$default as UiUtils calls it: mask bit 1
// leaves maxWidth unbounded, bit 3 maxHeight; the minimums stay 0.
package constraints

import androidx.compose.ui.unit.Constraints

object ConstraintsBuilder {
    @JvmStatic
    fun create(width: Int, height: Int, mask: Int): Constraints = Constraints(
        maxWidth = if (mask and 2 == 0) width else Constraints.Infinity,
        maxHeight = if (mask and 8 == 0) height else Constraints.Infinity,
    )
}
