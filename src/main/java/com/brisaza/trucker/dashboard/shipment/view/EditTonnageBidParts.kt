package com.brisaza.trucker.dashboard.shipment.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.DecimalField
import components.BodyText
import components.ResourceIcon
import components.TitleText
import components.ValueText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n7.formatAmount

// The tonnage bid edit screen's parts (EditTonnageBidFragment).

/** How many of the load's vehicles the edited bid offers, from none up to the vehicles the load needs. */
@Composable
fun VehicleCountContent(count: MutableState<Int>, shipment: ShipmentModel, fragment: EditTonnageBidFragment) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TitleText(fragment.getString(CommonR.string.no_of_vehicles))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedButton(onClick = { count.value-- }, enabled = count.value > 0) { Text("-") }
            TitleText(count.value.toString())
            OutlinedButton(onClick = { count.value++ }, enabled = count.value < shipment.numberOfVehicles) { Text("+") }
        }
    }
}

/** The weight each vehicle carries, within the load's limits per vehicle ([weightError] tells when it is not). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun WeightPerVehicleField(
    fieldHeight: Dp,
    fragment: EditTonnageBidFragment,
    keyboardController: SoftwareKeyboardController?,
    weight: MutableState<String>,
    fieldOffset: MutableState<Float>,
    vehicles: MutableState<Int>,
    decimalRegex: Regex,
    weightError: MutableState<String>,
    scope: CoroutineScope,
) {
    val shipment = fragment.shipmentViewModel.selectedShipment
    Column(Modifier.padding(8.dp)) {
        DecimalField(weight, decimalRegex, fieldOffset, keyboardController)
        val tonnes = weight.value.toDoubleOrNull()
        val min = shipment?.minWeightPerVehicle ?: 0.0
        val max = shipment?.maxWeightPerVehicle ?: Double.MAX_VALUE
        weightError.value = if (tonnes != null && (tonnes < min || tonnes > max))
            fragment.getString(R.string.total_tonne_required, formatAmount(min), formatAmount(max)) else ""
        if (weightError.value.isNotEmpty()) BodyText(weightError.value, color = CommonR.color.red)
    }
}

/** The rate a tonne, with the bid's total below it; a refused rate shows the amount error. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RatePerTonneField(
    disabled: Boolean,
    fieldHeight: Dp,
    fragment: EditTonnageBidFragment,
    keyboardController: SoftwareKeyboardController?,
    rate: MutableState<String>,
    fieldOffset: MutableState<Float>,
    vehicles: MutableState<Int>,
    decimalRegex: Regex,
    rateError: MutableState<String>,
    scope: CoroutineScope,
    weight: MutableState<String>,
) {
    Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        DecimalField(rate, decimalRegex, fieldOffset, keyboardController, disabled)
        if (rateError.value.isNotEmpty()) BodyText(stringResource(CommonR.string.amount_error), color = CommonR.color.red)
        val total = (rate.value.toDoubleOrNull() ?: 0.0) * (weight.value.toDoubleOrNull() ?: 0.0) * vehicles.value
        ValueText(stringResource(R.string.total_amount) + ": " + formatAmount(total))
    }
}

/** The recommended-rate row: its label with an info mark that opens the explanation, and [value]. */
@Composable
fun RecommendedRateRow(value: String, showInfo: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Row(Modifier.clickable { showInfo.value = true }, verticalAlignment = Alignment.CenterVertically) {
            TitleText(stringResource(R.string.recommended_rate), textColor = CommonR.color.light_gray_text_color)
            ResourceIcon(Modifier.padding(start = 6.dp).size(12.dp), R.drawable.ic_info)
        }
        ValueText(value)
    }
}

/** Scrolls the form down to the lower of the two input fields when a field asks to be seen. */
class ScrollToFieldObserver(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
    private val weightFieldPosition: MutableState<Float>,
    private val rateFieldPosition: MutableState<Float>,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        scope.launch { scrollState.animateScrollTo(maxOf(weightFieldPosition.value, rateFieldPosition.value).toInt()) }
    }
}

/**
 * Sends the edited tonnage bid: its vehicles, its rate a tonne and the tonnes they carry in all. A rate that is not
 * a positive number is kept in [rateError] and nothing is sent; the sent values stay on the fragment for the bid
 * updated screen.
 */
class SubmitBidClickListener(
    private val lastClickTime: MutableState<Long>,
    private val fragment: EditTonnageBidFragment,
    private val rate: MutableState<String>,
    private val weight: MutableState<String>,
    private val vehicles: MutableState<Int>,
    private val rateError: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        lastClickTime.value = System.currentTimeMillis()
        val perTonne = rate.value.toDoubleOrNull()
        if (perTonne == null || perTonne <= 0) {
            rateError.value = rate.value
            return
        }
        rateError.value = ""
        fragment.step = vehicles.value
        fragment.bidText = weight.value
        fragment.bidNote = rate.value
        fragment.shipmentViewModel.submitBid(vehicles.value, perTonne, (weight.value.toDoubleOrNull() ?: 0.0) * vehicles.value)
    }
}
