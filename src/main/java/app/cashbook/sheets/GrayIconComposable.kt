/*
 * Holds one shared composable that draws an icon padded by 8sdp on each horizontal side and tinted
 * with the gray_box color.
 */
package app.cashbook.sheets

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.facebook.imageutils.c_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR

class GrayIconComposable {
    companion object {
        /**
         * Created once with the companion, so every caller reuses this same lambda.
         */
        val instance: @Composable () -> Unit = {
                Icon(
                    imageVector = c_2.q(),
                    contentDescription = "",
                    modifier = Modifier.padding(horizontal = dimensionResource(SdpR.dimen._8sdp)),
                    tint = colorResource(CommonR.color.gray_box)
                )
            }
    }
}
