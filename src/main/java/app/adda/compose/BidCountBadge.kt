/*
 * Draws a white bid icon on a rounded badge whose fill shows whether the selected count has
 * reached the shipment's target. The variant picks which target field is compared, the count comes
 * from shared mutable state, and invoke only calls drawBidBadge.
 */
package app.adda.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ui.ModalBottomSheetHost
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.common.model.ShipmentModel

class BidCountBadge(
    private val shipment: ShipmentModel,
    private val countState: MutableState<Int>,
    private val variant: Int
) {

    @Composable
    operator fun invoke() {
        drawBidBadge()
    }

    @Composable
    fun drawBidBadge() {
        // Variants 0 and 1 compare with numberOfVehicles, and 2 and all others with
        // numberOfMaxVehicles; with a target of 3, a count of 3 gives light_primary_color_plus and
        // a count of 2 gives colorPrimary.
        val bg = when (variant) {
            0 -> if (countState.value == shipment.numberOfVehicles)
                colorResource(R.color.light_primary_color_plus)
            else colorResource(R.color.colorPrimary)
            1 -> if (countState.value == shipment.numberOfVehicles)
                colorResource(R.color.light_primary_color_plus)
            else colorResource(R.color.colorPrimary)
            // This branch needs a non-null maximum, since !! throws NullPointerException on null.
            2 -> if (countState.value == shipment.numberOfMaxVehicles!!)
                colorResource(R.color.light_primary_color_plus)
            else colorResource(R.color.colorPrimary)
            // A missing maximum counts as not reached
            else -> if ((countState.value) == shipment.numberOfMaxVehicles)
                colorResource(R.color.light_primary_color_plus)
            else colorResource(R.color.colorPrimary)
        }

        // The background corner radius is 20sdp, and the icon is inset by 6sdp inside it.
        Icon(
            ModalBottomSheetHost.badgeIcon(),
            contentDescription = "",
            modifier = Modifier
                .background(
                    color = bg,
                    shape = RoundedCornerShape((dimensionResource(SdpR.dimen._20sdp)))
                )
                .padding(dimensionResource(SdpR.dimen._6sdp)),
            tint = colorResource(R.color.white)
        )
    }
}
