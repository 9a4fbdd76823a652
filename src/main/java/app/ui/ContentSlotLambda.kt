/*
 * Holds a modifier, background colour, elevation, flag bits and slot index, and on `invoke`
 * forwards them to `ProgressIndicator.indicator` with the current composer. Before
 * `updateChangedFlags`, bit 0 of the stored flags is set, so 6 becomes 7.
 */
package app.ui
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentSlotLambda(
    @JvmField val modifier: Modifier,
    @JvmField val backgroundColor: Long,
    @JvmField val elevation: Float,
    @JvmField val updateFlags: Int,
    @JvmField val slotIndex: Int
) : kotlin.jvm.internal.m_2(2), gn.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val modifier = this.modifier
        val backgroundColor = this.backgroundColor
        // The arguments go in a different order from the constructor: elevation, flags, slot
        // index, colour, composer, modifier.
        ProgressIndicator.indicator(
            elevation,
            updateChangedFlags(updateFlags or 1),
            slotIndex,
            backgroundColor,
            composer,
            modifier
        )
        return Unit
    }
}
