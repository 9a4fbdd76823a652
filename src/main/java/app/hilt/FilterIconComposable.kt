/*
 * Draws one of two icons in Compose, chosen by the integer kind passed at construction; invoke
 * forwards to drawIcon, so an instance can be called like a composable function.
 */
package app.hilt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR

// Plus icon or rotated filter icon, picked by kind.
class FilterIconComposable(private val kind: Int) {

    /**
     * In the filter branch the white CircleShape background comes before the padding, so it fills
     * the whole 42 by 58 sdp box as a pill shape, the 12 sdp padding insets the icon, and the 90
     * degree rotation turns only the icon and not the background.
     */
    @Composable
    fun drawIcon() {
        // Only kind 0 takes the plus branch; kind 1 and any other value draw the filter icon.
        when (kind) {
            // Passes the plus drawable, an empty description and white to b_2.u.
            0 ->
                b_2.u(
                    Modifier,
                    CommonR.drawable.ic_plus,
                    "",
                    colorResource(CommonR.color.white),
                )

            else ->
                Icon(
                    painter = painterResource(CommonR.drawable.ic_filters_booking),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .width(dimensionResource(R.dimen._42sdp))
                            .height(dimensionResource(R.dimen._58sdp))
                            .background(
                                colorResource(CommonR.color.white),
                                CircleShape,
                            )
                            .padding(dimensionResource(R.dimen._12sdp))
                            .graphicsLayer(rotationZ = 90.0f),
                    tint = colorResource(CommonR.color.black),
                )
        }
    }

    @Composable
    operator fun invoke() = drawIcon()

    companion object {
        // @JvmField makes these static fields of FilterIconComposable for Java callers.
        @JvmField val plusIcon = FilterIconComposable(0)
        @JvmField val filterIcon = FilterIconComposable(1)
    }
}
