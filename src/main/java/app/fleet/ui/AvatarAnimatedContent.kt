/*
 * Draws one of two Box layouts within an animated-visibility scope, chosen by the variant fixed at
 * construction. Variant 0 gives an 80sdp box filled by the contact placeholder drawable. Any other
 * variant gives a 32sdp box, padded by 16sdp, holding the truck drawable. The companion pre-builds
 * one shared instance for each of variants 0 and 1.
 */
package app.fleet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R as CommonR
import com.brisaza.fleet.R

internal class AvatarAnimatedContent(private val variant: Int) {
    @Composable
    @Suppress("NonSkippableComposable", "NonRestartableComposable")
    fun AnimatedVisibilityScope.renderAnimatedContent() {
        // Only 0 is matched, so every other value, not just 1, takes the truck layout.
        when (variant) {
            0 -> {
                Box(
                    modifier = Modifier.size(dimensionResource(com.intuit.sdp.R.dimen._80sdp)),
                ) {
                    b_2.u(
                        Modifier.align(Alignment.CenterStart).fillMaxSize(1f),
                        CommonR.drawable.ic_contact_placeholder,
                    )
                }
            }
            else -> {
                // Padding comes before size, so the 16sdp inset surrounds the 32sdp box, giving a
                // 64sdp footprint.
                Box(
                    modifier =
                        Modifier
                            .padding(dimensionResource(com.intuit.sdp.R.dimen._16sdp))
                            .size(dimensionResource(com.intuit.sdp.R.dimen._32sdp)),
                ) {
                    b_2.u(
                        Modifier.align(Alignment.CenterStart),
                        R.drawable.ic_fleet_truck,
                    )
                }
            }
        }
    }

    companion object {
        @JvmField val avatarInstance = AvatarAnimatedContent(0)
        @JvmField val truckInstance = AvatarAnimatedContent(1)
    }
}
