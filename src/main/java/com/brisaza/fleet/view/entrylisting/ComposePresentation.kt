package com.brisaza.fleet.view.entrylisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import com.brisaza.fleet.R
import com.intuit.sdp.R as SdpR

/**
 * The driver's details: name, mobile number, salary and trips, from the driver's dashboard once it
 * has loaded, else from the driver the screen was opened with.
 */
@Composable
fun DriversTransactionListingFragment.ComposePresentation(isUrdu: Boolean) = AppTheme(isUrdu) {
    val data = fleetViewModel.dashboardData.value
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
