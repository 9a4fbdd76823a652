/*
 * A bottom sheet lets the user pick either a vehicle or a trip from a paged list, depending on the
 * view model's entity type. setupViews disables dragging, copies the view model's selected vehicle
 * and trip into local Compose state, and starts the matching fetch. createComposeView makes the
 * same entity-type check to choose which section to compose. Each section stacks a title bar, a
 * search field, and a pull-to-refresh LazyColumn that starts with an "add" row followed by
 * selectable rows. Tapping a row changes only the sheet's local selection state, while the
 * companion object forwards calls that receive the sheet instance to its member composables.
 */
package com.brisaza.cashbook.view.bottomsheets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.R
import components.IconSearchField
import components.LabelText
import components.PlainText
import components.RefreshableContent
import components.ResourceIcon
import components.ResourceImage
import components.ResourceText
import components.SearchField
import components.SelectionIndicator
import components.TripCard
import components.VehicleCard
import components.rememberRefreshState
import components.textStyle
import models.EntityInfo
import app.cashbook.sheets.HiltEntitySelectionSheet
import app.cashbook.sheets.QueryChangedHandler
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.core.R as CoreR

class EntitySelectionSheet : HiltEntitySelectionSheet() {

    /**
     * Scoped to the activity, so this view model is shared with the hosting activity and its other
     * fragments rather than owned by the sheet.
     */
    val vm: CashbookViewmodel by activityViewModels()
    // The names the sheet's content lambda (EntitySelectionContent) reads these by.
    val viewModel get() = vm

    /**
     * Kept as MutableState on the fragment instead of being remembered in composition, so the
     * onSearch lambdas read the current text through searchText.value when the search action
     * fires.
     */
    val searchText = mutableStateOf("")
    /**
     * Set by the view model observer in setupViews and toggled by row taps; rows are highlighted
     * by == against paged items, so the equality of Vehicle decides which row shows as selected.
     */
    val selectedVehicle = mutableStateOf<Vehicle?>(null)
    val selectedTrip = mutableStateOf<PostedBid?>(null)

    /**
     * With dragging off, the sheet cannot be swiped shut and closes through dismiss(), which the
     * close icon and both add rows call.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false

        // Observing with viewLifecycleOwner removes these observers when the sheet's view is
        // destroyed; each emission overwrites the local selection, including one the user made by
        // tapping.
        vm.selectedVehicle.observe(viewLifecycleOwner) {
            selectedVehicle.value = it
        }

        vm.selectedTrip.observe(viewLifecycleOwner) {
            selectedTrip.value = it
        }

        // Uppercasing makes the match case-insensitive, so "trip" or "Trip" fetches trips and any
        // other value, empty included, fetches vehicles; the check in createComposeView must stay
        // the same or the sheet would show one list while loading the other.
        when (vm.entityType().uppercase()) {
            "TRIP" -> vm.fetchTrips()
            else -> vm.fetchVehicles()
        }
    }

    /**
     * isHeadingNeeded reaches only the trip section; the fleet path ignores it.
     */
    override fun createComposeView(isHeadingNeeded: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment view's lifecycle is destroyed, which
            // matches the lifetime of the observers set up in setupViews.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                if (vm.entityType().uppercase() == "TRIP") {
                    renderTripSection(isHeadingNeeded)
                } else {
                    renderFleetSection()
                }
            }
        }
    }

    /**
     * title is a string resource id; the trailing close icon dismisses the whole sheet.
     */
    @Composable
    fun renderTitleBar(title: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(SdpR.dimen._12sdp),
                    horizontal = dimensionResource(SdpR.dimen._16sdp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlainText(
                text = stringResource(title),
                style = textStyle(CommonR.color.black, CommonR.dimen.normal_text, 5)
            )
            ResourceIcon(
                Modifier.clickable { dismiss() },
                CommonR.drawable.ic_close_white_24dp,
                tint = colorResource(CommonR.color.black)
            )
        }
        Divider(Modifier.fillMaxWidth())
    }

    /**
     * Shows an image above a message, both given as resource ids, with wide side padding; inside
     * this class it is reached only through the companion's renderHeading.
     */
    @Composable
    fun renderEmptyState(image: Int, message: Int) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(SdpR.dimen._48sdp),
                vertical = dimensionResource(SdpR.dimen._16sdp)
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResourceImage(image)
            ResourceText(
                Modifier.padding(top = dimensionResource(SdpR.dimen._16sdp)),
                message,
                textStyle(CommonR.color.black, CommonR.dimen.normal_text, 3)
            )
        }
    }

    /**
     * The refresh indicator shows while either the paging refresh is loading or the view model
     * reports loading in progress, so with an idle pager and vm.loading in progress it still
     * spins.
     */
    @Composable
    fun renderFleetSection() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Collecting inside the composable ties the paging flow to this composition, and the items
        // follow whatever vm.vehicles emits.
        val vehicles = vm.vehicles.collectAsLazyPagingItems()
        val isLoading = vm.loading.collectAsState().value.isInProgress
        renderTitleBar(R.string.select_fleet)
        // The integer 1 and the shape are passed positionally to SearchField; the trip section
        // passes 3 to its own search field.
        SearchField(
            searchText,
            R.string.search_vehicle_no,
            Modifier
                .padding(
                    vertical = dimensionResource(SdpR.dimen._8sdp),
                    horizontal = dimensionResource(SdpR.dimen._16sdp)
                )
                .fillMaxWidth()
                .height(dimensionResource(SdpR.dimen._30sdp)),
            1,
            RoundedCornerShape(dimensionResource(SdpR.dimen._16sdp)),
            // The vehicle registered under the search text becomes the selected one (QueryChangedHandler).
            { QueryChangedHandler(this, keyboardController, 0)(searchText.value) }
        )
        // A pull re-runs fetchVehicles.
        RefreshableContent(
            rememberRefreshState(vehicles.loadState.refresh is LoadState.Loading || isLoading),
            { vm.fetchVehicles() },
            Modifier.fillMaxWidth()
        ) {
            // Position 0 is the add row, so the vehicle at paging index i sits at list position i
            // + 1; reading vehicles[index] also lets the pager load further pages as the user
            // scrolls.
            LazyColumn(Modifier.fillMaxSize()) {
                item { renderAddFleetButton() }
                // A null item, such as a placeholder that has not loaded yet, renders nothing for
                // that index.
                items(vehicles.itemCount) { index ->
                    vehicles[index]?.let { vehicle ->
                        renderVehicleRow(selectedVehicle.value == vehicle, vehicle, vm.entityInfo)
                    }
                }
            }
        }
    }

    /**
     * It has the same layout as the fleet section, but uses a bordered IconSearchField that is
     * 40sdp tall and a QueryChangedHandler built with 1 instead of 0; isFleetHeadingNeeded is
     * passed to each trip row as isTripHeadingNeeded.
     */
    @Composable
    fun renderTripSection(isFleetHeadingNeeded: Boolean) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val trips = vm.trips.collectAsLazyPagingItems()
        val isLoading = vm.loading.collectAsState().value.isInProgress
        renderTitleBar(R.string.select_trip)
        IconSearchField(
            searchText,
            CommonR.string.search_text,
            Modifier
                .padding(
                    vertical = dimensionResource(SdpR.dimen._8sdp),
                    horizontal = dimensionResource(SdpR.dimen._16sdp)
                )
                .border(
                    BorderStroke(
                        dimensionResource(SdpR.dimen._1sdp),
                        colorResource(CommonR.color.divider_gray_bg)
                    ),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._16sdp))
                )
                .fillMaxWidth()
                .height(dimensionResource(SdpR.dimen._40sdp)),
            3,
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            onSearch = { QueryChangedHandler(this, keyboardController, 1)(searchText.value) }
        )
        // A pull re-runs fetchTrips, and the indicator follows the same two loading sources as the
        // fleet section.
        RefreshableContent(
            rememberRefreshState(trips.loadState.refresh is LoadState.Loading || isLoading),
            { vm.fetchTrips() },
            Modifier.fillMaxWidth()
        ) {
            LazyColumn(Modifier.fillMaxSize()) {
                item { renderAddTripButton() }
                items(trips.itemCount) { index ->
                    trips[index]?.let { trip ->
                        renderTripRow(selectedTrip.value == trip, trip, isFleetHeadingNeeded, vm.entityInfo)
                    }
                }
            }
        }
    }

    /**
     * A tap toggles the selection: on the selected row it sets selectedVehicle to null, and on any
     * other row it sets that vehicle. Recomposition then moves the highlight, and the view model
     * is not told from here.
     */
    @Composable
    fun renderVehicleRow(isSelected: Boolean, vehicle: Vehicle, info: EntityInfo) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .background(
                    if (isSelected) colorResource(CommonR.color.light_primary_color) else Color.Transparent,
                    RectangleShape
                )
                .clickable { selectedVehicle.value = if (isSelected) null else vehicle }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(SdpR.dimen._16sdp),
                        end = dimensionResource(SdpR.dimen._16sdp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                selectedVehicle.value?.vehicleTypeId
                ResourceIcon(icon = CoreR.drawable.ic_truck)
                VehicleCard(
                    vehicle,
                    info,
                    Modifier
                        .weight(1f)
                        .padding(
                            start = dimensionResource(SdpR.dimen._16sdp),
                            top = dimensionResource(SdpR.dimen._8sdp),
                            bottom = dimensionResource(SdpR.dimen._8sdp)
                        )
                )
                // The check icon is handed to SelectionIndicator together with isSelected.
                SelectionIndicator(isSelected) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
            Divider(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(SdpR.dimen._16sdp),
                        end = dimensionResource(SdpR.dimen._16sdp)
                    )
            )
        }
    }

    /**
     * It follows the same toggle pattern as renderVehicleRow on selectedTrip, so tapping the
     * highlighted trip clears it and tapping another trip selects that one.
     */
    @Composable
    fun renderTripRow(isSelected: Boolean, trip: PostedBid, isTripHeadingNeeded: Boolean, info: EntityInfo) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .background(
                    if (isSelected) colorResource(CommonR.color.light_primary_color) else Color.Transparent,
                    RectangleShape
                )
                .clickable { selectedTrip.value = if (isSelected) null else trip }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(SdpR.dimen._16sdp),
                        end = dimensionResource(SdpR.dimen._16sdp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ResourceIcon(icon = R.drawable.ic_trip_truck)
                // isTripHeadingNeeded is passed straight through to TripCard, which decides how to
                // use it.
                TripCard(
                    isTripHeadingNeeded,
                    trip,
                    info,
                    Modifier
                        .weight(1f)
                        .padding(
                            start = dimensionResource(SdpR.dimen._16sdp),
                            top = dimensionResource(SdpR.dimen._8sdp),
                            bottom = dimensionResource(SdpR.dimen._8sdp)
                        )
                )
                SelectionIndicator(isSelected) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
            Divider(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(SdpR.dimen._16sdp),
                        end = dimensionResource(SdpR.dimen._16sdp)
                    )
            )
        }
    }

    /**
     * Tapping this row only dismisses the sheet. clickable comes before padding, so the padding is
     * part of the touch area, and the weights 1, 8 and 1 split the width as 10%, 80% and 10% among
     * icon, label and arrow.
     */
    @Composable
    fun renderAddFleetButton() {
        Row(
            modifier = Modifier
                .clickable { dismiss() }
                .padding(
                    vertical = dimensionResource(SdpR.dimen._8sdp),
                    horizontal = dimensionResource(SdpR.dimen._8sdp)
                )
                .fillMaxWidth()
        ) {
            ResourceIcon(
                Modifier.weight(1f),
                R.drawable.ic_cashbook_fleet,
                tint = colorResource(CommonR.color.blue)
            )
            LabelText(
                stringResource(R.string.add_new_vehicle),
                Modifier.weight(8f),
                textStyle(CommonR.color.blue, CommonR.dimen.small)
            )
            ResourceIcon(
                Modifier.weight(1f),
                R.drawable.ic_arrow_right,
                tint = colorResource(CommonR.color.blue)
            )
        }
    }

    /**
     * It mirrors the fleet add row with the trip icon and label, and tapping it likewise only
     * calls dismiss().
     */
    @Composable
    fun renderAddTripButton() {
        Row(
            modifier = Modifier
                .clickable { dismiss() }
                .padding(
                    vertical = dimensionResource(SdpR.dimen._8sdp),
                    horizontal = dimensionResource(SdpR.dimen._8sdp)
                )
                .fillMaxWidth()
        ) {
            ResourceIcon(
                Modifier.weight(1f),
                R.drawable.ic_cashbook_trip,
                tint = colorResource(CommonR.color.blue)
            )
            LabelText(
                stringResource(R.string.add_new_trip),
                Modifier.weight(8f),
                textStyle(CommonR.color.blue, CommonR.dimen.small)
            )
            ResourceIcon(
                Modifier.weight(1f),
                R.drawable.ic_arrow_right,
                tint = colorResource(CommonR.color.blue)
            )
        }
    }

    /**
     * These wrappers take the sheet as an explicit argument and forward to its member composables,
     * so callers holding an instance can render sections and rows without calling members on it
     * directly.
     */
    companion object {
        @Composable
        fun renderTripSection(sheet: EntitySelectionSheet, isFleetHeadingNeeded: Boolean) = sheet.renderTripSection(isFleetHeadingNeeded)

        @Composable
        fun renderFleetSection(sheet: EntitySelectionSheet) = sheet.renderFleetSection()

        // The empty-state heading and the vehicle row under the names the sheet's list items (EntityListItems) call.
        @Composable
        fun renderHeading(sheet: EntitySelectionSheet, image: Int, message: Int) = sheet.renderEmptyState(image, message)

        /**
         * The row is rendered with the view model's entityInfo, and selection still goes through
         * the row's own click handling of selectedVehicle.
         */
        @Composable
        fun renderVehicleRow(sheet: EntitySelectionSheet, isSelected: Boolean, vehicle: Vehicle, onSelect: (Vehicle?) -> Unit) =
            sheet.renderVehicleRow(isSelected, vehicle, sheet.vm.entityInfo)
    }
}
