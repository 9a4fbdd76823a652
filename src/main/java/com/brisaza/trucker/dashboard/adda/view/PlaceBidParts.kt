package com.brisaza.trucker.dashboard.adda.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import adda.SaveBiddingMapCoroutine
import app.adda.compose.PlaceBidTonneArgs
import app.ui.base.BaseFragment
import com.brisaza.base.Resource
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import components.BodyText
import components.ResourceIcon
import components.TitleText
import components.ValueText
import formatting.amountWithCurrency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n7.formatAmount
import preferences.AppPreferences
import kotlin.math.ceil

// The place-bid screens' shared parts (PlaceBidTonneFragment, PlaceBidVehicleFragment).

/** The tonne bid screen is opened to place a new bid; a placed bid is edited on the shipments' edit screens. */
val PlaceBidTonneArgs.isEdit get() = false

/**
 * Follows the bid the screen submits: once placed, the load's count of placed bids rises (a second bid is an
 * update) and is stored, and the bid placed screen opens through [action]; a refusal for want of vehicles asks to
 * go back, one because bidding has closed shows the backend's reason as the screen's bid error, any other failure
 * its message in an alert. The shipment's rate answer
 * goes to [onRecommendedRate], and the view model's back request goes back.
 */
fun BaseFragment.observeBidResult(viewModel: AddaViewModel, action: Int, acceptShipper: Boolean,
                                  onRecommendedRate: (Resource<*>) -> Unit) {
    viewModel.showConfirmBookDialog.observe(viewLifecycleOwner) { result ->
        when {
            result is Resource.Success<*> -> {
                val key = (viewModel.shipment?.shipmentId ?: 0).toString()
                val placedBefore = (viewModel.cache[key] as? Number)?.toInt() ?: 0
                val bid = viewModel.placedBid ?: BidPlacedFragmentArgs(0, "", "", false, false)
                val bundle = bid.copy(bidUpdated = placedBefore > 0).toBundle()
                bundle.putBoolean("acceptShipperRate", acceptShipper)
                findNavController().navigate(action, bundle)
                viewModel.cache[key] = placedBefore + 1
                viewModel.viewModelScope.launch { SaveBiddingMapCoroutine(viewModel).invoke() }
            }
            result is Resource.ResourceError.GenericError<*> && result.error?.code == "BID-014" ->
                viewModel.truckNotAllocated.value = Unit
            result is Resource.ResourceError.GenericError<*> && result.error?.code == "BID-020" ->
                viewModel.bidErrorMessage.value = result.error?.message.orEmpty()
            result is Resource.ResourceError<*> -> {
                hideLoading()
                AppPreferences.showErrorDialog(requireContext(), result)
            }
        }
    }
    viewModel.filterEventFlow.observe(viewLifecycleOwner) { (it as? Resource<*>)?.let(onRecommendedRate) }
    viewModel.backEvent.observe(viewLifecycleOwner) { findNavController().navigateUp() }
}

/** An alert set up by [setup]: title, message, buttons with their handlers, and whether it may be dismissed. */
class ShowAlertDialog(private val context: Context, setup: ShowAlertDialog.() -> Unit) {
    var title: String? = null
    var messageText: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    var onPositiveButtonClick: (DialogInterface, Int) -> Unit = { _, _ -> }
    var onNegativeButtonClick: (DialogInterface, Int) -> Unit = { _, _ -> }
    var cancelable = true

    init {
        setup()
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(messageText)
        .setPositiveButton(positiveButtonText) { dialog, which -> onPositiveButtonClick(dialog, which) }
        .apply { if (negativeButtonText != null) setNegativeButton(negativeButtonText) { dialog, which -> onNegativeButtonClick(dialog, which) } }
        .setCancelable(cancelable)
        .show()
}

/** How many of the load's vehicles the bid offers, from none up to the vehicles the load needs. */
@Composable
fun TruckCountCard(shipment: ShipmentModel, truckCount: Int, onTruckCountChange: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TitleText(stringResource(CommonR.string.no_of_vehicles))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedButton(onClick = { onTruckCountChange(truckCount - 1) }, enabled = truckCount > 0) { Text("-") }
            TitleText(truckCount.toString())
            OutlinedButton(onClick = { onTruckCountChange(truckCount + 1) }, enabled = truckCount < shipment.numberOfVehicles) {
                Text("+")
            }
        }
    }
}

/** A number field taking what [decimalRegex] accepts; its place on the screen goes to [fieldOffset]. */
@Composable
fun DecimalField(
    value: MutableState<String>,
    decimalRegex: Regex,
    fieldOffset: MutableState<Float>,
    keyboardController: SoftwareKeyboardController?,
    readOnly: Boolean = false,
) = OutlinedTextField(
    value = value.value,
    onValueChange = { typed -> if (typed.isEmpty() || decimalRegex.matches(typed)) value.value = typed },
    readOnly = readOnly,
    singleLine = true,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
    modifier = Modifier.fillMaxWidth().onGloballyPositioned { fieldOffset.value = it.positionInParent().y },
)

/**
 * The weight each vehicle carries, within the load's limits per vehicle ([weightError] tells when it is not);
 * with no vehicles chosen yet, a valid weight chooses as many as carry the load's weight.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun WeightPerVehicleInput(
    viewModel: AddaViewModel,
    maxHeight: Dp,
    keyboardController: SoftwareKeyboardController?,
    weight: MutableState<String>,
    fieldOffset: MutableState<Float>,
    truckCount: Int,
    onTruckCountChange: (Int) -> Unit,
    decimalRegex: Regex,
    weightError: MutableState<String>,
    coroutineScope: CoroutineScope,
) {
    val shipment = viewModel.selectedShipment
    Column(Modifier.padding(8.dp)) {
        DecimalField(weight, decimalRegex, fieldOffset, keyboardController)
        val tonnes = weight.value.toDoubleOrNull()
        val min = shipment?.minWeightPerVehicle ?: 0.0
        val max = shipment?.maxWeightPerVehicle ?: Double.MAX_VALUE
        val error = if (tonnes != null && (tonnes < min || tonnes > max))
            stringResource(R.string.total_tonne_required, formatAmount(min), formatAmount(max)) else ""
        SideEffect { weightError.value = error }
        if (error.isNotEmpty()) BodyText(error, color = CommonR.color.red)
        LaunchedEffect(weight.value) {
            if (tonnes != null && tonnes > 0 && error.isEmpty() && truckCount == 0 && shipment != null) {
                onTruckCountChange(ceil(shipment.weight / tonnes).toInt().coerceIn(1, shipment.numberOfVehicles.coerceAtLeast(1)))
            }
        }
    }
}

/** The rate a tonne, with the bid's total below it; a rate the view model refused shows the amount error. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RatePerTonneInput(
    viewModel: AddaViewModel,
    readOnly: Boolean,
    maxHeight: Dp,
    keyboardController: SoftwareKeyboardController?,
    rate: MutableState<String>,
    fieldOffset: MutableState<Float>,
    truckCount: Int,
    decimalRegex: Regex,
    rateError: MutableState<String>,
    coroutineScope: CoroutineScope,
    weight: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        DecimalField(rate, decimalRegex, fieldOffset, keyboardController, readOnly)
        if (rateError.value.isNotEmpty()) BodyText(stringResource(CommonR.string.amount_error), color = CommonR.color.red)
        val total = (rate.value.toDoubleOrNull() ?: 0.0) * (weight.value.toDoubleOrNull() ?: 0.0) * truckCount
        ValueText(stringResource(R.string.total_amount) + ": " + amountWithCurrency(formatAmount(total), viewModel.currencyProvider.getCurrency()))
    }
}

/** The rate a tonne already bid, shown for editing when nothing has been typed yet. */
@Composable
fun EditRatePerTonne(viewModel: AddaViewModel, shipment: ShipmentModel, rate: MutableState<String>) {
    if (rate.value.isEmpty()) shipment.ratePerUnit?.let { rate.value = formatAmount(it) }
    ValueText(amountWithCurrency(rate.value.ifEmpty { "0" }, viewModel.currencyProvider.getCurrency()))
}

/** The tonnes the bid carries in all and what they come to at the shipment's bid rate. */
@Composable
fun TonneBidSummary(viewModel: AddaViewModel, shipment: ShipmentModel, weight: MutableState<String>, truckCount: Int) {
    val tonnes = (weight.value.toDoubleOrNull() ?: 0.0) * truckCount
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        BodyText(stringResource(CommonR.string.total_tonne) + ": " + formatAmount(tonnes))
        BodyText(
            stringResource(R.string.total_amount) + ": " +
                amountWithCurrency(formatAmount(tonnes * (shipment.ratePerUnit ?: 0.0)), viewModel.currencyProvider.getCurrency())
        )
    }
}

/** The recommended rate for the load, with an info mark that explains it. */
@Composable
fun RecommendedRateRow(viewModel: AddaViewModel, onInfoClick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Row(Modifier.clickable(onClick = onInfoClick), verticalAlignment = Alignment.CenterVertically) {
            TitleText(stringResource(R.string.recommended_rate), textColor = CommonR.color.light_gray_text_color)
            ResourceIcon(Modifier.padding(start = 6.dp).size(12.dp), R.drawable.ic_info)
        }
        ValueText(amountWithCurrency(formatAmount((viewModel.recommendedRate.value ?: 0).toDouble()), viewModel.currencyProvider.getCurrency()))
    }
}
