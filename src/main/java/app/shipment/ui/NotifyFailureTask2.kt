package app.shipment.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R.dimen

/**
 * The shipment lists' last rows (ShipmentListContentBuilder adds one after
 * the items): a space at the list's end, so the last card can scroll clear of the screen's bottom.
 */
object NotifyFailureTask2 {
    val pickupListFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(dimensionResource(dimen._60sdp))) }
    val deliveryListFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(dimensionResource(dimen._60sdp))) }
}
