/*
 * Confirms a finished booking in a Compose-backed bottom sheet, reading shared selection state
 * from a ShipmentViewModel scoped to a navigation graph. createComposeView builds the sheet
 * content once a shipment is selected. renderBookingSuccess lays out a success header, a grid of
 * drivers and vehicles and a Done button, and renderDriverVehicleList sends each grid item to a
 * driver card or a vehicle card. The lifecycle overrides adapt the base class: the dialog must be
 * a BottomSheetDialog, and loadingState is the LiveData returned to it.
 */
package app.shipment.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Driver
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import androidx.compose.runtime.Composable

/**
 * Bottom sheet that confirms a created booking and shows the selected drivers and vehicles.
 */
class ShipmentBottomSheet : HiltShipmentBottomSheetBase() {

    /**
     * Scoped to the back stack entry of the navigation_ada graph, so every screen in that graph
     * shares this instance and its selected drivers, vehicles and shipment; the graph must be on
     * the back stack when the property is first read.
     */
    val viewModel: ShipmentViewModel by navGraphViewModels(R.id.navigation_ada)

    companion object {
        /** Shows the sheet over the screens of [fragmentManager]. */
        fun show(fragmentManager: androidx.fragment.app.FragmentManager) = ShipmentBottomSheet().show(fragmentManager, "ShipmentBottomSheet")
    }

    /**
     * Stacks, top to bottom, an icon, the success text, the driver and vehicle grid, and a Done
     * button that dismisses the sheet; the Box clips only its top corners, so just the sheet's
     * upper edge is rounded.
     */
    @Composable
    fun renderBookingSuccess(shipment: ShipmentModel) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(SdpR.dimen._12sdp),
                        topEnd = dimensionResource(SdpR.dimen._12sdp)
                    )
                )
                .background(colorResource(CommonR.color.screen_background)),
            contentAlignment = z0.a_2.s
        ) {
            Column(
                modifier = Modifier
                    .align(z0.a_2.s)
                    .fillMaxWidth(),
                horizontalAlignment = z0.a_2.y
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                com.facebook.imagepipeline.nativecode.b_2.u(drawableResId = R.drawable.ic_booking_created_success)
                Spacer(modifier = Modifier.height(16.dp))
                al.g_2.e(stringResource(CommonR.string.booking_created_success))
                Spacer(modifier = Modifier.height(12.dp))
                val drivers = viewModel.selectedDrivers
                val vehicles = viewModel.selectedVehicles
                // Unpaired vehicles and drivers come first, followed by each driver next to its vehicle.
                val driverVehiclePairs = drivers.zip(vehicles) { driver, vehicle ->
                    listOf<Parcelable>(driver, vehicle)
                }.flatten()
                // With drivers D1 to D3 and vehicles V1 and V2, vehicles.drop(3) is empty,
                // drivers.drop(2) is [D3] and the zipped pairs are [D1, V1, D2, V2], giving [D3,
                // D1, V1, D2, V2]; at most one drop term is non-empty, and with no drivers the
                // list is only the vehicles.
                renderDriverVehicleList(
                    vehicles.drop(drivers.size) + (drivers.drop(vehicles.size) + driverVehiclePairs),
                    shipment
                )
                com.facebook.imagepipeline.nativecode.b_2.q(
                    Modifier
                        .padding(
                            horizontal = dimensionResource(SdpR.dimen._8sdp),
                            vertical = dimensionResource(SdpR.dimen._8sdp)
                        )
                        .fillMaxWidth(),
                    R.string.done,
                    ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(CommonR.color.primary_button_bg),
                        contentColor = colorResource(CommonR.color.white)
                    ),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp))
                ) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Fills a two-column grid row by row, so the order of the list decides which cards sit side by
     * side. Any item that is not a Driver is cast to Vehicle, so another Parcelable type throws
     * ClassCastException; each vehicle card gets a fresh default VehicleCardOptions.
     */
    @Composable
    fun renderDriverVehicleList(
        items: List<Parcelable>,
        shipment: ShipmentModel
    ) {
        val contentPadding = dimensionResource(SdpR.dimen._16sdp)
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(contentPadding),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp))
        ) {
            items(items) { item ->
                if (item is Driver) {
                    renderDriverCard(item, shipment)
                } else {
                    renderVehicleCard(item as Vehicle, shipment, VehicleCardOptions())
                }
            }
        }
    }

    @Composable
    private fun renderDriverCard(driver: Driver, shipment: ShipmentModel) {
        Card(
            modifier = Modifier,
            shape = RoundedCornerShape(dimensionResource(SdpR.dimen._12sdp))
        ) {
            Text(text = driver.fullName)
        }
    }

    @Composable
    private fun renderVehicleCard(vehicle: Vehicle, shipment: ShipmentModel, options: VehicleCardOptions) {
        Card(
            modifier = Modifier,
            shape = RoundedCornerShape(dimensionResource(SdpR.dimen._16sdp))
        ) {
            Text(text = vehicle.vehicleRegistration)
        }
    }

    // --- Lifecycle ---

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { }
        }

    /**
     * Reads dialog, so it must run after onCreateDialog; with skipCollapsed false, dragging an
     * expanded sheet down stops at the collapsed state before it can be hidden.
     */
    override fun setupViews() {

        (dialog as BottomSheetDialog).behavior.skipCollapsed = false
    }

    /**
     * Exposes the view model's loadingState to the base class, with its element type hidden behind
     * LiveData<*>.
     */
    override fun getLiveData(): LiveData<*> = viewModel.loadingState

    /**
     * Builds a new ComposeView on each call, and its composition is disposed when the view tree's
     * lifecycle owner is destroyed rather than when the view detaches; flag only chooses branch 0
     * or 1 of ShipmentCardContent.
     */
    override fun createComposeView(flag: Boolean): ComposeView {

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Nothing is drawn when no shipment is selected; the card is plain in Urdu (flag), else on a surface.
                viewModel.selectedShipment?.let { _ ->
                    ShipmentCardContent(this@ShipmentBottomSheet, if (flag) 0 else 1).renderCard()
                }
            }
        }
    }

}
