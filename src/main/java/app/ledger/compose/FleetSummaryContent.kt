package app.ledger.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.R

/** The cash book entry's fleet row: "select fleet" until a vehicle is chosen, then its registration. */
@Composable
fun FleetSummaryContent(atStartPosition: Boolean, viewModel: CashbookViewmodel) {
    val vehicle = viewModel.selectedVehicle.value
    Text(if (atStartPosition || vehicle == null) stringResource(R.string.select_fleet) else vehicle.vehicleRegistration)
}
