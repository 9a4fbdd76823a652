package ledger.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The content-less box that RecomposeUpdater (kind 0) restarts, and the box measure
// policy the documents list remembers (foundation's rememberBoxMeasurePolicy, y.q_2.c).
object BoxLayout {
    /** An empty box that takes the size and placement [modifier] gives it, drawn into the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Box(modifier: Modifier, composer: Composer, changed: Int) =
        ((@Composable { Box(modifier) }) as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        y.q_2.c(alignment, propagateMinConstraints, composer)
}
