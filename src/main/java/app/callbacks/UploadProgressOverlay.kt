/*
 * Draws one of two pieces of animated-visibility content. One is a drawable sized from sdp
 * dimension resources. The other is a string resource styled with a common color and text size.
 */
package app.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.menu.R
import g2.d0_2
import app.ui4.f_2

/**
 * AnimatedVisibility content with two variants:
 *
 * [renderVariant] == [VARIANT_ICON]:
 * The cloud upload icon.
 *
 * [renderVariant] == [VARIANT_TEXT]:
 * The "verification in process" text.
 */
class UploadProgressOverlay(private val renderVariant: Int) {
    companion object {
        const val VARIANT_ICON = 0
        const val VARIANT_TEXT = 1
        /**
         * Two shared instances, exposed to Java as static fields, so callers can reuse them
         * instead of constructing new overlays.
         */
        @JvmField val iconContent     = UploadProgressOverlay(VARIANT_ICON)
        @JvmField val textContent     = UploadProgressOverlay(VARIANT_TEXT)
    }
    @Composable
    fun render(scope: AnimatedVisibilityScope) {
        // Any renderVariant other than VARIANT_ICON, not only VARIANT_TEXT, takes the text branch.
        if (renderVariant == VARIANT_ICON) {
            b_2.v(
                R.drawable.ic_cloud_arrow_up,
                d_2.h(d_2.o(z0.n_2.b, f_2.m(SdpR.dimen._16sdp), f_2.m(SdpR.dimen._56sdp)), f_2.m(SdpR.dimen._16sdp), f_2.m(SdpR.dimen._16sdp))
            )
        } else {
            b_2.A(null, R.string.verification_in_process,
                b_2.c1(CommonR.color.blue, CommonR.dimen.normal_text, 3, d0_2.r),
                0, 0, false, null)
        }
    }
}
