/*
 * A lazy-list item for one driver trip. It shows the pickup and drop-off city names with the
 * booking ID as a compact route row, followed by vertical spacing.
 */
package app.fleet.fragments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.base.renderRouteCitiesCompact
import com.intuit.sdp.R as SdpR
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.ledgercommon.model.DriverTrips

@Composable
fun LazyItemScope.TripRouteItem(trips: DriverTrips, model: ManageFleetViewModel) {
    // City names are looked up through the view model and joined with " - ", so pickup A and
    // drop-off B read "A - B". The booking ID is shown as text, and the click action does nothing.
    renderRouteCitiesCompact(
        "${model.cityNames.getCityName(trips.pickupCityName)} - ${
            model.cityNames.getCityName(
                trips.dropOffCityName
            )
        }",
        trips.bookingId.toString(),
        NoOpAction
    )
    // The 16sdp spacer separates consecutive trip items.
    Spacer(modifier = Modifier.height(dimensionResource(id = SdpR.dimen._16sdp)))

}
