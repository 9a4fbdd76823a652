package app.ui.base

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.navigation.StartupInitializer
import com.brisaza.common.model.Driver
import com.brisaza.fleet.R
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.intuit.sdp.R as SdpR

// What the driver's screen (ListingNavigationContent) draws and navigates with.

/** Runs [directions] from this fragment, with [bundle] as its arguments, or the directions' own when none. */
fun Fragment.navigateTo(directions: NavDirections, bundle: Bundle?) =
    NavHostFragment.findNavController(this).navigate(directions.actionId, bundle ?: directions.arguments)

/**
 * The driver's dashboard: name, mobile number, salary and trips, from the loaded dashboard, else from the
 * driver the screen was opened with.
 */
@Composable
fun renderDriverDashboard(
    viewModel: ManageFleetViewModel,
    navigationRouter: StartupInitializer,
    driver: Driver?,
    onNavigate: (NavDirections, Bundle?) -> Unit,
    onSelect: (Long) -> Unit,
) {
    val data = viewModel.dashboardData.value
    Column(
        Modifier.fillMaxSize().padding(dimensionResource(SdpR.dimen._16sdp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._8sdp)),
    ) {
        Text(stringResource(R.string.driver_name) + ": " + (data?.fullName ?: driver?.fullName.orEmpty()))
        Text(stringResource(R.string.mobile_number) + ": " + (data?.phoneNumber ?: driver?.phoneNumber.orEmpty()))
        Text(stringResource(com.brisaza.ledgercommon.R.string.salary) + ": " + (data?.salary ?: driver?.salary ?: 0))
        Text(stringResource(R.string.trips) + ": " + (data?.trips ?: 0))
    }
}
