/*
 * Shows a bottom sheet where the user picks vehicles and drivers for a shipment, switching between
 * a vehicle grid and a driver grid. setupViews resets the selection state and attaches observers
 * to the ShipmentViewModel's LiveData streams. createComposeView hosts AssignDriverSheetContent,
 * which reads the Compose state fields, so any change to the mode, the lists or the selections
 * recomposes the sheet. The toggle in showSearchBar sets the mode, and the item cards add to or
 * remove from the selection lists. The submit button is enabled only when the selection counts
 * match, and its click goes to AssignDriverSheetAction.
 */
package com.brisaza.trucker.dashboard.shipment.view

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import checked.selectedIcon
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisaza.common.model.Driver
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import emptystate.EmptyState
import livedata.toLiveData
import search.SearchTextField
import app.shipment.ui.HiltAssignDriverSheetBase
import app.shipment.ui.AssignDriverFleetObserver
import app.shipment.ui.AssignDriverSaveObserver
import app.shipment.ui.AssignDriverSheetAction
import unchecked.unselectedIcon
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.fleet.R as FleetR

/**
 * Selection and list state are fields of the fragment rather than remembered values. They outlive
 * any single composition and can be reached by the observer and action objects, which are handed
 * this sheet.
 */
class AssignDriverSheet() : HiltAssignDriverSheetBase() {

    /**
     * The view model is scoped to the navigation_ada graph, so every fragment in that graph that
     * asks for it the same way gets the same ShipmentViewModel instance.
     */
    val viewModel: ShipmentViewModel by hiltNavGraphViewModels(R.id.navigation_ada)

    /**
     * Assigning a new list to drivers or vehicles replaces the whole value, and every composable
     * that reads the field recomposes.
     */
    var drivers by mutableStateOf(emptyList<Driver>())
    var vehicles by mutableStateOf(emptyList<Vehicle>())
    var selectedIndex by mutableStateOf(-1)
    val searchQuery = mutableStateOf("")
    /**
     * showDriverList holds the single source of truth for which grid is shown. false means
     * vehicles and true means drivers.
     */
    val showDriverList = mutableStateOf(false)
    /**
     * driverMode delegates to showDriverList through MutableState's getValue and setValue, so
     * writing driverMode writes showDriverList.value and triggers recomposition.
     */
    private var driverMode by showDriverList
    /**
     * The selections are snapshot state lists, so add, remove and clear each recompose the card
     * icons and the submit button's enabled state.
     */
    val selectedVehicles = mutableStateListOf<Vehicle>()
    val selectedDrivers = mutableStateListOf<Driver>()

    companion object {
        // The tag "AssignDriverSheet" lets the fragment manager find this sheet again with
        // findFragmentByTag.
        fun show(fragmentManager: androidx.fragment.app.FragmentManager) = AssignDriverSheet().show(fragmentManager, "AssignDriverSheet")

        /** The sheet's content in the scaffold's padding, with the composer by hand (the decompiled scaffold's content lambda). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun DriverSelectionContent(sheet: AssignDriverSheet, model: ShipmentModel?, padding: androidx.compose.foundation.layout.PaddingValues,
                                   composer: androidx.compose.runtime.Composer, changed: Int) {
            // The lambda wraps AssignDriverSheetContent. It is then invoked directly with the
            // caller's composer and a changed value of 0, and the changed argument passed in is
            // ignored.
            val content: @androidx.compose.runtime.Composable () -> Unit = { sheet.AssignDriverSheetContent(model, padding) }
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }
    }

    /**
     * The sheet reopens clean: the query, the mode and both selections are reset before any
     * observer is attached.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.skipCollapsed = false
        searchQuery.value = ""
        driverMode = false
        selectedVehicles.clear()
        selectedDrivers.clear()

        // These observers have empty bodies. They keep their LiveData active for the view's
        // lifetime but do nothing with the values.
        viewModel.priceUpdates.observe(viewLifecycleOwner) { _ -> }
        viewModel.driverList.observe(viewLifecycleOwner) { _ -> }
        // The trucker's fleet fills the lists; the assignment's answer closes the sheet.
        viewModel.message.observe(viewLifecycleOwner) { AssignDriverFleetObserver(this)(it) }
        // Observers are bound to viewLifecycleOwner, so they stop when the sheet's view is
        // destroyed, even if the fragment object lives on.
        viewModel.assignSaved.observe(viewLifecycleOwner) { AssignDriverSaveObserver(this)(it) }
        // The dashboard refresh and the bid-history load are requested only after the message and
        // assignSaved observers are attached.
        viewModel.refreshDashboard()
        viewModel.completedShipmentsView.observe(viewLifecycleOwner) { _ -> }
        viewModel.loadBidHistory()
    }

    /**
     * getLiveData is answered with the view model's warningsView, passed through toLiveData.
     */
    override fun getLiveData(): LiveData<*> {
        return toLiveData(viewModel.warningsView)
    }

    /**
     * composeRTL only chooses the layout direction provided to the content. Rtl mirrors start and
     * end paddings and alignments.
     */
    override fun createComposeView(composeRTL: Boolean): ComposeView = ComposeView(requireContext()).apply {
        // The composition is disposed when the lifecycle owner of the view tree is destroyed, not
        // merely when the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            CompositionLocalProvider(
                LocalLayoutDirection provides if (composeRTL) LayoutDirection.Rtl else LayoutDirection.Ltr
            ) {
                // No ShipmentModel is passed here, and zero padding is used, so the content fills
                // the sheet edge to edge.
                AssignDriverSheetContent(model = null, padding = PaddingValues())
            }
        }
    }

    // ---------------- Lifecycle ----------------
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setting an empty show listener replaces any listener set on the dialog before this
        // point.
        dialog.setOnShowListener { }
        return dialog
    }

    // ---------------- Compose UI ----------------
    @Composable
    fun showItemList(vehicles: List<Vehicle>, drivers: List<Driver>, model: ShipmentModel?) {
        val verticalPadding = dimensionResource(SdpR.dimen._16sdp)
        val horizontalPadding = dimensionResource(SdpR.dimen._12sdp)
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp))
        ) {
            // The mode is read inside the grid's content, so flipping it swaps the whole item set:
            // the grid shows either drivers or vehicles, never both.
            if (isDriverMode()) {
                items(drivers) { driver -> DriverItem(driver, model) }
            } else {
                // The grid's item scope is passed as VehicleItem's third argument, and VehicleItem
                // ignores it.
                items(vehicles) { vehicle -> VehicleItem(vehicle, model, this) }
            }
        }
    }

    @Composable
    fun showSearchBar(model: ShipmentModel?) {
        val focusManager = LocalFocusManager.current
        // RoundedCornerShape(100) is a percentage, so the ends of the card are fully rounded into
        // a pill shape.
        Card(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 60.dp, vertical = 16.dp),
            shape = RoundedCornerShape(100),
            elevation = 2.dp
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BasicText(
                    text = stringResource(CommonR.string.select_vehicles),
                    modifier = Modifier
                        .clickable {
                            // Focus is cleared before the mode changes, so the keyboard and search
                            // field focus are dropped when the user switches grids.
                            focusManager.clearFocus()
                            driverMode = false
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
                BasicText(
                    text = stringResource(R.string.select_drivers),
                    modifier = Modifier
                        .clickable {
                            focusManager.clearFocus()
                            driverMode = true
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
    }

    @Composable
    fun AssignDriverSheetContent(model: ShipmentModel?, padding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(SdpR.dimen._12sdp),
                        topEnd = dimensionResource(SdpR.dimen._12sdp)
                    )
                )
                .background(colorResource(CommonR.color.screen_background))
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
            ) {
                BasicText(
                    text = stringResource(
                        if (isDriverMode()) R.string.select_drivers else CommonR.string.select_vehicles
                    ),
                    modifier = Modifier.padding(dimensionResource(SdpR.dimen._15sdp)),
                    style = b_2.c1(CommonR.color.black, CommonR.dimen.normal_text)
                )
                // query is seeded from searchQuery only on first composition. Later writes to
                // searchQuery, such as the reset in setupViews, do not change it while this
                // composition lives.
                val query = remember { mutableStateOf(searchQuery.value) }
                showSearchBar(model)

                // Each edit is copied back into searchQuery through the last lambda. The hint
                // resource follows the current mode.
                SearchTextField(
                    query,
                    if (isDriverMode()) FleetR.string.search_driver else R.string.search_shipment_no,
                    Modifier
                        .height(dimensionResource(SdpR.dimen._40sdp))
                        .fillMaxWidth()
                        .background(colorResource(CommonR.color.screen_background))
                        .padding(
                            start = dimensionResource(SdpR.dimen._12sdp),
                            top = dimensionResource(SdpR.dimen._8sdp),
                            end = dimensionResource(SdpR.dimen._12sdp)
                        )
                        .border(
                            BorderStroke(dimensionResource(SdpR.dimen._1sdp), colorResource(CommonR.color.white)),
                            RoundedCornerShape(dimensionResource(SdpR.dimen._40sdp))
                        ),
                    if (isDriverMode()) 3 else 1,
                    { searchQuery.value = it }
                )

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // The empty-state message matches the mode being shown: the driver text when
                    // the driver list is empty, the vehicle text when the vehicle list is empty.
                    if (isDriverMode() && drivers.isEmpty()) {
                        EmptyState(
                            Modifier.align(Alignment.Center),
                            stringResource(FleetR.string.driver_not_available),
                            stringResource(FleetR.string.driver_not_available_desc)
                        )
                    } else if (!isDriverMode() && vehicles.isEmpty()) {
                        EmptyState(
                            Modifier.align(Alignment.Center),
                            stringResource(FleetR.string.vehicle_not_available),
                            stringResource(FleetR.string.vehicle_not_available_desc)
                        )
                    }
                    // The grid is composed in every case. When its list is empty it has no items,
                    // and only the empty state shows.
                    showItemList(vehicles, drivers, model)
                }

                // Submit needs at least one vehicle and as many drivers as vehicles
                val canSubmit = selectedVehicles.size >= 1 &&
                    selectedDrivers.size >= 1 &&
                    selectedVehicles.size == selectedDrivers.size

                b_2.q(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(SdpR.dimen._12sdp),
                            top = dimensionResource(SdpR.dimen._8sdp),
                            end = dimensionResource(SdpR.dimen._12sdp),
                            bottom = dimensionResource(SdpR.dimen._12sdp)
                        ),
                    CommonR.string.submit,
                    ButtonDefaults.buttonColors(
                        colorResource(CommonR.color.primary_button_bg),
                        colorResource(CommonR.color.white)
                    ),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp)),
                    enabled = canSubmit,
                    onClick = AssignDriverSheetAction(this@AssignDriverSheet, 1)
                )
            }
        }
    }

    @Composable
    fun DriverItem(driver: Driver, model: ShipmentModel?) {
        // listOf mixes an ImageVector and an Int resource id, so its elements are typed Any. That
        // is why indicator and tintRes are cast when used below.
        val (indicator, tintRes) = if (selectedDrivers.contains(driver)) {
            listOf(selectedIcon(), CommonR.color.primary_button_bg)
        } else {
            listOf(unselectedIcon(), CommonR.color.primary_button_bg)
        }
        Card(
            modifier = Modifier.clickable {
                // The toggle checks membership first, so a driver is never added twice. Removal
                // drops the first element equal to it.
                if (selectedDrivers.contains(driver)) selectedDrivers.remove(driver) else selectedDrivers.add(driver)
            },
            shape = RoundedCornerShape(dimensionResource(SdpR.dimen._12sdp))
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = indicator as ImageVector,
                    contentDescription = null,
                    tint = colorResource(tintRes as Int)
                )
                // The label is whatever Driver.toString returns.
                BasicText(text = driver.toString())
            }
        }
    }

    @Composable
    // The third value is unused: the grid passes its item scope, AssignDriverListItem the selected vehicle.
    fun VehicleItem(vehicle: Vehicle, model: ShipmentModel?, itemScope: Any?) {
        // The first element, a color resource, is skipped in the destructuring, and only the icon
        // and tint are used.
        val (_, indicator, tintRes) = if (selectedVehicles.contains(vehicle)) {
            listOf(CommonR.color.colorPrimary, selectedIcon(), CommonR.color.primary_button_bg)
        } else {
            listOf(CommonR.color.gray_box, unselectedIcon(), CommonR.color.primary_button_bg)
        }
        Card(
            modifier = Modifier.clickable {
                // The toggle works like the driver one: contains decides between remove and add,
                // so the list holds each vehicle at most once.
                if (selectedVehicles.contains(vehicle)) selectedVehicles.remove(vehicle) else selectedVehicles.add(vehicle)
            },
            shape = RoundedCornerShape(dimensionResource(SdpR.dimen._16sdp))
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = indicator as ImageVector,
                    contentDescription = null,
                    tint = colorResource(tintRes as Int)
                )
                BasicText(text = vehicle.toString())
            }
        }
    }

    /**
     * The mode is read through this function so that composables calling it subscribe to
     * showDriverList and recompose when it changes.
     */
    fun isDriverMode(): Boolean = driverMode
}
