/*
 * Builds a three-row payment summary for the booking verification sheet: total tonnage, rate per
 * tonne and total amount, each shown as a light label on the left and a black value on the right,
 * with dividers between the rows. Every value is read from fragment.viewModel during composition,
 * taking actualWeightLoaded from bookingDocument and bidAmount from postedBid. The class is itself
 * a composable lambda whose invoke just runs content, so an instance can be passed wherever
 * composable content is expected.
 */
package app.bookings.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R

internal class BookingSummaryLambda(
    private val fragment: BookingVerificationSheet
) : @Composable () -> Unit {
    @Composable
    fun content() {
        val textLightColorId: Int = R.color.text_light
        // Five-sdp spacing, used as the vertical padding of both dividers; the column itself is
        // padded by ten sdp.
        val dimensionResource = dimensionResource(SdpR.dimen._5sdp)
        val textColorId: Int = R.color.black
        Column(modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp)), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Total Tonnage Row
            Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                BasicText(
                    text = app.ledger.ui.getStringResource(R.string.total_tonne),
                    style = app.ledger.ui.createTextStyle(textLightColorId, R.dimen.small)
                )
                // A missing document or weight shows the literal 0 rather than an empty value.
                BasicText(
                    text = fragment.viewModel.bookingDocument?.actualWeightLoaded?.toString() ?: "0",
                    style = app.ledger.ui.createTextStyle(textColorId, R.dimen.small)
                )
            }
            
            androidx.compose.material.Divider(modifier = Modifier.fillMaxWidth(1f).padding(vertical = dimensionResource))
            
            // Rate Per Tonne Row
            Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                BasicText(
                    text = app.ledger.ui.getStringResource(R.string.rate_per_tonne_pkr),
                    style = app.ledger.ui.createTextStyle(textLightColorId, R.dimen.small)
                )
                BasicText(
                    text = fragment.viewModel.postedBid?.bidAmount?.toString() ?: "0",
                    style = app.ledger.ui.createTextStyle(textColorId, R.dimen.small)
                )
            }
            
            androidx.compose.material.Divider(modifier = Modifier.fillMaxWidth(1f).padding(vertical = dimensionResource))
            
            // Total Amount Row
            Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // Without a loaded weight the plain total-amount label is shown; otherwise the
                // weight is formatted into the total_amount_for_tonne string, so a weight of 12.5
                // fills that template with 12.5.
                BasicText(
                    text = if (fragment.viewModel.bookingDocument?.actualWeightLoaded == null) app.ledger.ui.getStringResource(R.string.total_amount_pkr) else String.format(app.ledger.ui.getStringResource(R.string.total_amount_for_tonne), fragment.viewModel.bookingDocument?.actualWeightLoaded).toString(),
                    style = app.ledger.ui.createTextStyle(textLightColorId, R.dimen.small)
                )
                // A missing bid or weight counts as 0.0, so the product becomes 0.00 instead of
                // failing; for example, a bid of 1500.0 and 12.5 tonnes gives 18750.00, formatted
                // to two decimals in the default locale.
                BasicText(
                    text = String.format(
                        "%.2f",
                        (fragment.viewModel.postedBid?.bidAmount ?: 0.0) * (fragment.viewModel.bookingDocument?.actualWeightLoaded ?: 0.0)
                    ),
                    style = app.ledger.ui.createTextStyle(textColorId, R.dimen.small)
                )
            }
        }
    }

    @Composable
    override fun invoke() {
        content()
    }
}
