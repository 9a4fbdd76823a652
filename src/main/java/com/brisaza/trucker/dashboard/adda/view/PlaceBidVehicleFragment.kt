/*
 * Hosts a Compose form for a per-vehicle bid on the shipment selected in the nav-graph-scoped
 * AddaViewModel. setupViews first registers the observers: observeBidResult for the submit result
 * and rate answer, and toasts for the closed-bidding and no-truck refusals. Only then does it call
 * loadData. The Compose view draws nothing while selectedShipment is null. Submitting stores the
 * count and rate as placedBid before calling applyFilter, and observeBidResult reads placedBid to
 * build the bid placed screen's bundle.
 */
package com.brisaza.trucker.dashboard.adda.view

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import app.adda.compose.PlaceBidVehicleFragmentArgs
import app.adda.compose.PlaceBidVehicleFragmentBase
import app.adda.compose.VehicleResourceObserver
import com.brisaza.base.Resource
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import components.BodyText
import components.TitleText
import currency.currencyLabel
import dagger.hilt.android.AndroidEntryPoint
import holders.SlotHolder

/**
 * Placing a bid on a per-vehicle load: how many of the load's vehicles the trucker offers and the rate for each (the
 * shipper's rate, fixed, when the detail's accept action opened the screen). A placed bid opens the bid placed
 * screen (observeBidResult); a refused one shows the backend's reason.
 */
@AndroidEntryPoint
class PlaceBidVehicleFragment : PlaceBidVehicleFragmentBase() {

    lateinit var bindingHolder: SlotHolder

    /**
     * Scoped to the navigation_ada graph, so screens of that graph share one instance, along with
     * its selected shipment and placed bid.
     */
    val addaViewModel: AddaViewModel by hiltNavGraphViewModels(R.id.navigation_ada)

    /**
     * Lazy, so the arguments are read only once the fragment has them.
     */
    private val args by lazy { PlaceBidVehicleFragmentArgs.fromBundle(requireArguments()) }

    /** The bid being placed as the submit and result actions read it: the load's id, and whether it takes the shipper's rate. */
    class PlacedBid(val id: Int?, val acceptShipperRate: Boolean)

    /**
     * A getter, so each read builds a new PlacedBid from the current selection and arguments.
     */
    val bidViewModel get() = PlacedBid(addaViewModel.selectedShipment?.shipmentId, args.acceptShipper)

    /** The vehicle count and the rate per vehicle of the bid last submitted (PlaceBidVehicleResultHandler's bundle). */
    val bidStatus get() = addaViewModel.placedBid?.vehicleCount ?: 0
    /**
     * Empty while no bid has been submitted.
     */
    val rateText get() = addaViewModel.placedBid?.ratePerVehicle.orEmpty()

    fun hideProgress() = hideLoading()

    override fun getTitleResId() = R.string.place_your_bid_title

    override fun getLiveData() = addaViewModel.loadingStateFlow.asLiveData()

    override fun setupViews() {
        // The rate answer arrives as Resource<*> and is cast unchecked to Resource<Int?> for
        // VehicleResourceObserver.
        @Suppress("UNCHECKED_CAST")
        observeBidResult(addaViewModel, R.id.action_placeBidVehicleFragment_to_bidPlacedFragment, args.acceptShipper) {
            VehicleResourceObserver(this)(it as Resource<Int?>)
        }
        addaViewModel.bidErrorMessage.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        addaViewModel.truckNotAllocated.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.truck_not_allocated, Toast.LENGTH_LONG).show()
        }
        // Called after every observer is registered, so no result is emitted before something is
        // listening.
        addaViewModel.loadData()
    }

    override fun createComposeView(isUrdu: Boolean) = ComposeView(requireContext()).apply {
        // Keeps the composition until the view tree's lifecycle is destroyed, which follows the
        // fragment's view rather than the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { addaViewModel.selectedShipment?.let { BidContent(it) } }
    }

    @Composable
    fun BidContent(shipment: ShipmentModel) {
        // With no maximum on the load, the plus button stops at the load's required vehicle count.
        val maxVehicles = shipment.numberOfMaxVehicles ?: shipment.numberOfVehicles
        val count = remember { mutableIntStateOf(1) }
        val rate = remember {
            // When accepting, the shipper's rate is truncated to whole units (12500.7 becomes
            // "12500"). A load with no rate leaves the field empty.
            mutableStateOf(if (args.acceptShipper) shipment.shipperRate?.toLong()?.toString().orEmpty() else "")
        }
        // Null for empty text. Since the field admits only digits, any other text parses.
        val amount = rate.value.toDoubleOrNull()
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TitleText(stringResource(CommonR.string.no_of_vehicles))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The count stays between 1 and maxVehicles: minus is disabled at 1 and plus at
                // the maximum. If maxVehicles is below 1, plus is never enabled.
                OutlinedButton(onClick = { count.intValue-- }, enabled = count.intValue > 1) { Text("-") }
                TitleText(count.intValue.toString())
                OutlinedButton(onClick = { count.intValue++ }, enabled = count.intValue < maxVehicles) { Text("+") }
            }
            TitleText(stringResource(R.string.rate_per_vehicle_currency, currencyLabel(addaViewModel.region.currency)))
            // An empty string passes all{}, so the field can be cleared. It is read-only when the
            // shipper's rate was accepted.
            OutlinedTextField(
                value = rate.value,
                onValueChange = { typed -> if (typed.all { it.isDigit() }) rate.value = typed },
                readOnly = args.acceptShipper,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth()
            )
            // The total is rate times count truncated to a whole number, for example "3000" and 4
            // vehicles give 12000. The resource string is formatted with the count.
            BodyText(
                String.format(stringResource(R.string.total_amount_for_vehicle), count.intValue) + ": " +
                    ((amount ?: 0.0) * count.intValue).toLong()
            )
            // Enabled only for a positive rate. placedBid is written first, with no tonnes and
            // both flags false; observeBidResult later sets bidUpdated from the load's count of
            // earlier bids.
            Button(
                onClick = {
                    addaViewModel.placedBid = BidPlacedFragmentArgs(count.intValue, "", rate.value, false, false)
                    addaViewModel.applyFilter(count.intValue, amount ?: 0.0, 0.0, args.acceptShipper)
                },
                enabled = amount != null && amount > 0,
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(CommonR.string.submit_bid)) }
        }
    }
}
