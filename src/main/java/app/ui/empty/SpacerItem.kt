/*
 * One shared lazy-list item whose content, when not skipped, is a single a0.h_2.y call with the
 * _50sdp dimension and z0.n_2.b.
 */
package app.ui.empty

import com.intuit.sdp.R
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

object SpacerItem : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as n0.r_2).H()) {
            (composer as n0.r_2).V()
        } else {
            val modifier = z0.n_2.b
            a0.h_2.y(R.dimen._50sdp, composer, modifier, composer)
        }
    }
}
