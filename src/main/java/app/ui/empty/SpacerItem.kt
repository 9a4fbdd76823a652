package app.ui.empty

import com.intuit.sdp.R
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

object SpacerItem : Lambda<Unit>(3), Function3<z.c_2, Composer, Int, Unit> {
    /**
     * Same 0x51 == 16 test as EmptyResultItem. Otherwise it only emits the fixed _50sdp spacer.
     */
    override fun invoke(scope: z.c_2, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as n0.r_2).H()) {
            (composer as n0.r_2).V()
        } else {
            val modifier = z0.n_2.b
            a0.h_2.y(R.dimen._50sdp, composer, modifier, composer)
        }
    }
}
