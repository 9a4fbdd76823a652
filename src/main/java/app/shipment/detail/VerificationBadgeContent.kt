/*
 * Emits one of three status visuals, picked by index. invoke passes every index straight to
 * compose, and neither the scope nor the changed argument is ever read.
 */
package app.shipment.detail

import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.core.R.drawable
import com.brisaza.menu.R.string
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * AnimatedVisibility content for the verification status: a full-width bar,
 * the verified badge or the verification-in-process badge.
 */
class VerificationBadgeContent(val index: Int) :
    Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * Index 0 builds its own modifier, while index 1 and every other index differ only in the
     * text, drawable and color passed to J. The cross drawable comes from the menu module's R
     * rather than the imported core drawables.
     */
    fun compose(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (index) {
            // Full-width bar in the primary color, padded vertically
            0 -> {
                // d_2.b with 1.0f makes the bar span the full width, and s puts _15sdp in its
                // third position. The bar color is read from colorPrimary through l_2.m.
                val bordermodifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.b(z0.n_2.b, 1.0f),
                    0.0f,
                    y5.f_2.m(dimen._15sdp, composer),
                    1
                )
                i0.d5_2.a(bordermodifier, kotlin.jvm.internal.l_2.m(color.colorPrimary, composer), 0.0f, 0L, 0,
                    composer, 0, 28)
            }

            // Verified badge
            1 -> {
                l7.p_2.J(
                    string.verified, drawable.ic_tick,
                    color.colorGreen, 0, composer,
                )
            }

            // Verification-in-process badge
            else -> {
                l7.p_2.J(
                    string.verification_in_process, com.brisaza.menu.R.drawable.ic_cross,
                    color.colorRed, 0, composer,
                )
            }
        }
    }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (index) {
            0 -> compose(scope, composer, changed)
            1 -> compose(scope, composer, changed)
            else -> compose(scope, composer, changed)
        }
    }

    /**
     * These three instances cover every branch. Constructing with any value other than 0 or 1
     * behaves like inProcessBadge.
     */
    companion object {
        val dividerBadge = VerificationBadgeContent(0)
        val verifiedBadge = VerificationBadgeContent(1)
        val inProcessBadge = VerificationBadgeContent(2)
    }
}
