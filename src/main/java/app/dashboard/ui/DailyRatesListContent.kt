/*
 * Draws a daily rates table: a header row on the primary colour, then one row for each entry in
 * viewModel.rates, all on a white background. Each data row shows a pick-up to drop-off route, the
 * translated vehicle type and a min-to-max weight range formatted in the unit from weightSettings.
 * Row stripes come from flipping the caller's rowToggle before each row. usePartnerCity switches
 * both the city names shown and the direction of the arrow between them.
 */
package app.dashboard.ui

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.trucker.R.string
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import components.CellText
import components.StyledText
import format.formatWeight
import kotlin.jvm.internal.Ref

/**
 * itemSpacing is the fixed width of the route column in the header and in every data row.
 * rowToggle belongs to the caller and is changed while drawing, so after a pass it holds the
 * stripe state of the last row.
 */
internal class DailyRatesListContent(
    private val viewModel: DailyRatesViewModel,
    private val itemSpacing: Dp,
    private val rowToggle: Ref.BooleanRef,
    private val usePartnerCity: Boolean
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(color.white))
        ) {
            // The header widths match the data rows below it: route gets itemSpacing, vehicle gets
            // 6sdp horizontal padding, and the last label takes the remaining width through
            // weight(1f) and aligns to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(color.colorPrimary))
                    .padding(
                        horizontal = dimensionResource(dimen._12sdp),
                        vertical = dimensionResource(dimen._12sdp)
                    )
            ) {
                StyledText(stringResource(string.route), Modifier.width(itemSpacing), color.white)
                StyledText(
                    stringResource(com.brisaza.common.R.string.vehicle),
                    Modifier.padding(horizontal = dimensionResource(dimen._6sdp)),
                    color.white
                )
                StyledText(
                    stringResource(com.brisaza.common.R.string.rate),
                    Modifier.weight(1f),
                    color.white,
                    TextAlign.End
                )
            }
            // The flag flips before each row is drawn. If it starts false, the first row is
            // yellowish, the second is white, and so on. With an odd number of rates the flag ends
            // up changed, so the next pass starts on the other colour. An empty rates list draws
            // only the header.
            viewModel.rates.forEach { response ->
                rowToggle.element = !rowToggle.element
                // With usePartnerCity set, partner city names are translated. Otherwise the short
                // names are shown as they are.
                val pickUpCity = if (usePartnerCity)
                    viewModel.languagePreferences.translate(response.partnerPickUpCity)
                else
                    response.shortNameForPickUpCity
                val dropOffCity = if (usePartnerCity)
                    viewModel.languagePreferences.translate(response.partnerDropOffCity)
                else
                    response.shortNameForDropOffCity
                val vehicleType = viewModel.languagePreferences.translate(response.vehicleType)
                // Both bounds use the same display unit, which gives text of the form "<min> -
                // <max>" with each number formatted by formatWeight.
                val weightRange = "${formatWeight(response.minWeight, viewModel.weightSettings.displayUnit())} - " +
                    formatWeight(response.maxWeight, viewModel.weightSettings.displayUnit())
                @ColorRes val rowBackground = if (rowToggle.element)
                    color.yellowish_bg_color
                else
                    color.white
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(rowBackground))
                        .padding(
                            vertical = dimensionResource(dimen._6sdp),
                            horizontal = dimensionResource(dimen._12sdp)
                        )
                ) {
                    // The route cell holds the pick-up city, an arrow and the drop-off city,
                    // centred vertically with 2sdp gaps and held to the same itemSpacing width as
                    // the header's route label.
                    Row(
                        modifier = Modifier.width(itemSpacing),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen._2sdp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        StyledText(pickUpCity)
                        // The arrow is mirrored while partner city names are shown.
                        val arrowScale = if (usePartnerCity) -1f else 1f
                        u(
                            Modifier.size(16.dp).scale(arrowScale, arrowScale),
                            drawable.ic_arrow_forward_black_24dp,
                            tint = colorResource(color.black)
                        )
                        StyledText(dropOffCity)
                    }
                    CellText(
                        vehicleType,
                        Modifier.padding(horizontal = dimensionResource(dimen._6sdp)),
                        textAlign = TextAlign.Center,
                        singleLine = true
                    )
                    // The weight range fills the rest of the row and is end-aligned, so it sits
                    // under the header's last label.
                    CellText(weightRange, Modifier.weight(1f), textAlign = TextAlign.End, singleLine = true)
                }
            }
        }
    }
}
