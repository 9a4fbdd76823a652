/*
 * Draws one icon tinted gray_box, with a variant number choosing the size branch; invoke only
 * calls drawGrayBox, and the companion holds one shared instance for each variant.
 */
package app.adda.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.facebook.imageutils.c_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R

/**
 * A gray icon. The first variant is sized to 20sdp; the other keeps the plain modifier.
 */
class GrayBoxComposable(private val variant: Int) {

    @Composable
    operator fun invoke() {
        drawGrayBox()
    }

    @Composable
    fun drawGrayBox() {
        // Only 0 takes the sized branch; 1 and any other number fall to the else form.
        when (variant) {
            0 -> Icon(
                c_2.q(),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(SdpR.dimen._20sdp)),
                tint = colorResource(R.color.gray_box)
            )

            else -> Icon(
                c_2.q(),
                contentDescription = "",
                modifier = Modifier,
                tint = colorResource(R.color.gray_box)
            )
        }
    }

    /**
     * Padded is variant 0, the sized icon; Unpadded is variant 1.
     */
    companion object {
        val Padded = GrayBoxComposable(0)

        val Unpadded = GrayBoxComposable(1)
    }
}
