/*
 * Draws the booking-success content of ShipmentBottomSheet from its view model's current shipment.
 * When kind is 0 the content is drawn directly; for any other kind it is wrapped in a Surface
 * clipped to rounded top corners, filled with the bottom-sheet background colour and animating
 * size changes.
 */
package app.shipment.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

class ShipmentCardContent(
    private val screen: ShipmentBottomSheet,
    private val kind: Int,
) {
    @Composable
    fun renderCard() {
        if (kind == 0) {
            // The cast and the non-null assertion mean that a view model of another type, or a
            // null shipment, throws during composition.
            screen.renderBookingSuccess(
                (screen.viewModel as ShipmentViewModel).shipment!!,
            )
        } else {
            val shape = RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen._16sdp),
                topEnd = dimensionResource(id = R.dimen._16sdp),
            )
            Surface(
                modifier = Modifier
                    .clip(shape)
                    .background(
                        colorResource(id = com.brisaza.common.R.color.bottom_sheet_bg),
                        shape = RectangleShape,
                    )
                    .animateContentSize(),
            ) {
                screen.renderBookingSuccess(
                    (screen.viewModel as ShipmentViewModel).shipment!!,
                )
            }
        }
    }
}
