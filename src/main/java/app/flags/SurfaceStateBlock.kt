/*
 * Works out which of its two inputs changed, and skips the group when both are unchanged and the
 * caller allows it. Otherwise it passes the state, the raw trigger distance and the bg_gray colour
 * to fa.l_2.a.
 */
package app.flags

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import com.brisaza.core.R
import com.google.accompanist.swiperefresh.SwipeRefreshState

// Refresh indicator drawn with a gray background while pulling.
class SurfaceStateBlock : (SwipeRefreshState, Dp, Composer, Int) -> Unit {
    override fun invoke(state: SwipeRefreshState, triggerDistance: Dp, composer: Composer, changed: Int) {
        val distance = triggerDistance.value
        // If the caller left bits 1-3 empty, the composer is asked: 4 marks a changed state and 2
        // an unchanged one. Bits 4-6 do the same for the distance, with 32 and 16.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(distance)) 32 else 16
        }
        // 146 is 2 + 16 + 128, so skipping also needs bit 7 from the caller. changed = 128 with
        // nothing new gives 146 and may skip, while changed = 0 gives 18 and always draws.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the state and distance bits of dirty are forwarded, with 0x6000 added on top.
            fa.l_2.a(
                state, distance, null, false, true, false, kotlin.jvm.internal.l_2.m(R.color.bg_gray, composer),
                0L, e0.h_2.a, 0.0f, false, 0.0f, composer, (dirty and 0xe) or 0x6000 or (dirty and 0x70), 0, 3756
            )
        }
    }

    companion object {
        @JvmField
        val instance: SurfaceStateBlock = SurfaceStateBlock()
    }
}
