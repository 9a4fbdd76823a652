/*
 * Variant 7 calls a on the u1_2 state with startDp and DrawerValue.Closed, then endDp and
 * DrawerValue.Open. Variants other than 0, 1, 2 and 7 make the same two calls with false and true.
 */
package ledger.ui2

import androidx.compose.material.DrawerValue
import app.ui.u1_2

/** Registers the two anchor positions on the given anchors config; variants 0 to 2 always throw. */
class SwitchStateWriter(
    private val startDp: Float,
    private val endDp: Float,
    private val variant: Int,
) : Function1<Any?, Unit> {

     private fun fail(): Nothing {
         throw NullPointerException()
     }

    override fun invoke(p1: Any?) = when (variant) {
        0, 1, 2 -> {
            // p1 is handed to a0.h_2.D before fail throws, so the call returns no value.
            a0.h_2.D(p1)
            fail()
        }
        7 -> (p1 as u1_2).let { state ->
            state.a(startDp, DrawerValue.Closed)
            state.a(endDp, DrawerValue.Open)
        }
        else -> (p1 as u1_2).let { state ->
            state.a(startDp, false)
            state.a(endDp, true)
        }
    }
}
