/*
 * Shows a non-draggable bottom sheet where the user picks one driver and one vehicle from the
 * fleet and sends both to reassign a booking. setupViews feeds the fleet view model's drivers,
 * vehicles and errors into Compose state fields and then asks for the fleet. RenderContent reads
 * those fields to draw a tab row, a search box and a filtered list, with Cancel and Save pinned to
 * the bottom. Tapping a row writes its id into the fleet view model, which both moves the check
 * mark and enables Save. Save sends the two ids to the bookings view model, and any reassign
 * result closes the sheet.
 */
package com.brisaza.bookings.view.bottomsheet

import android.os.SystemClock
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import avatar.DriverAvatar
import app.bookings.ui2.HiltBookingReAssignmentBottomSheet
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisaza.bookings.R
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.model.Driver
import com.brisaza.common.model.FleetResponse
import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import components.AppButton
import components.AppText
import components.ResourceIcon
import components.textStyle
import formatting.formatPhoneNumber
import java.util.Locale
import text.nameInitials
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.core.R as CoreR
import com.brisaza.fleet.R as FleetR

/**
 * UI state is kept in fragment fields rather than in remember, so setupViews' observers and the
 * composables read and write the same MutableState objects.
 */
class BookingReAssignmentBottomSheet : HiltBookingReAssignmentBottomSheet() {

    /**
     * Scoped to the booking navigation graph, so every destination of that graph gets this same
     * instance; it takes the reassign request and reports its result.
     */
    private val bookingsViewModel: BookingsViewModel by hiltNavGraphViewModels(R.id.navigation_booking)
    /**
     * Scoped to this sheet alone; it loads the fleet and holds the selected driver and vehicle
     * ids.
     */
    private val fleetViewModel: ManageFleetViewModel by viewModels()

    /**
     * Set together with the driver id when a driver row is tapped.
     */
    private val selectedDriverState: MutableState<Driver?> = mutableStateOf(null)
    /**
     * Filled by the drivers observer in setupViews; it starts empty, so the drivers tab shows no
     * rows until the fleet arrives.
     */
    private val driversState: MutableState<List<Driver>> = mutableStateOf(emptyList())
    private val vehiclesState: MutableState<List<Vehicle>> = mutableStateOf(emptyList())
    /**
     * Case-insensitive substring filter for whichever list is shown; the empty start value matches
     * every item.
     */
    private val searchTextState: MutableState<String> = mutableStateOf("")
    /**
     * Guards Save against double sends: it is cleared when a request goes out, and only a fleet
     * error sets it back to true.
     */
    private val isSubmitEnabledState: MutableState<Boolean> = mutableStateOf(true)
    /**
     * 0 shows the drivers list; any other value shows the vehicles list.
     */
    private val selectedTabState: MutableState<Int> = mutableStateOf(0)

    /** The sheet's view model, as its result callbacks (ReassignmentDismissCallback) name it. */
    val viewModel: BookingsViewModel get() = bookingsViewModel

    /** The fleet's available drivers and vehicles, and the fleet, as FleetLoadedCallback sets them. */
    val availableDrivers: MutableState<List<Driver>> = mutableStateOf(emptyList())
    val availableVehicles: MutableState<List<Vehicle>> = mutableStateOf(emptyList())
    val fleet: MutableState<FleetResponse?> = mutableStateOf(null)

    /** The lists SourceListObserver and TargetListObserver fill. */
    val sourceList: MutableState<List<Any?>> = mutableStateOf(emptyList())
    val targetList: MutableState<List<Any?>> = mutableStateOf(emptyList())

    /** A loaded fleet ends the sheet's loading. */
    fun onFleetLoaded() = hideLoading()

    /**
     * Calls the same hideLoading as onFleetLoaded.
     */
    fun hideLoader() = hideLoading()

    override fun createComposeView(isRtl: Boolean) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            RenderContent(isRtl)
        }
    }

    override fun setupViews() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // With dragging off, swipes reach the list and pull-to-refresh instead of moving the
        // sheet.
        bottomSheetDialog.behavior.isDraggable = false

        // Any fleet error, whatever it is, re-enables Save so the user can send again.
        fleetViewModel.error.observe(viewLifecycleOwner) {
            isSubmitEnabledState.value = true
        }

        fleetViewModel.drivers.observe(viewLifecycleOwner) {
            driversState.value = it
        }

        fleetViewModel.vehicles.observe(viewLifecycleOwner) {
            vehiclesState.value = it
        }

        // Any reassign result, whatever its value, closes the sheet.
        bookingsViewModel.reAssignResult.observe(viewLifecycleOwner) {
            dismiss()
        }
        // Runs after the observers are attached; pull-to-refresh calls it again.
        fleetViewModel.fetchFleet()
    }

    /**
     * Hands the base sheet the bookings view model's loading flow, turned into LiveData.
     */
    override fun getLiveData() = bookingsViewModel.loading.asLiveData()

    @Composable
    private fun RenderContent(isRtl: Boolean) {
        val keyboardController = LocalSoftwareKeyboardController.current
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            ) {
                // The refresh spinner follows the fleet's loading state, not the loading of the
                // reassign request.
                val loading by fleetViewModel.loading.collectAsState()
                SwipeRefresh(
                    state = rememberSwipeRefreshState(loading.isInProgress),
                    onRefresh = { fleetViewModel.fetchFleet() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        RenderTabs()
                        // Each keystroke updates the shared query and refilters the list at once,
                        // so the search key only hides the keyboard.
                        OutlinedTextField(
                            value = searchTextState.value,
                            onValueChange = { searchTextState.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() })
                        )
                        // Read once per composition so either filter uses the same text. Example:
                        // "an" keeps "Dan" and "ANNA"; a null name or registration becomes empty
                        // and matches only an empty query.
                        val query = searchTextState.value
                        LazyColumn(modifier = Modifier.fillMaxWidth()) {
                            // Only one list is built at a time, chosen by the tab index.
                            if (selectedTabState.value == 0) {
                                items(driversState.value.filter {
                                    it.fullName.orEmpty().contains(query, ignoreCase = true)
                                }) { driver ->
                                    RenderDriverItem(driver)
                                }
                            } else {
                                items(vehiclesState.value.filter {
                                    it.vehicleRegistration.orEmpty().contains(query, ignoreCase = true)
                                }) { vehicle ->
                                    RenderVehicleItem(vehicle, isRtl)
                                }
                            }
                        }
                    }
                }
                // Keeps the list clear of the buttons pinned to the bottom
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._50sdp)))
            }
            RenderButtons(Modifier.align(Alignment.BottomCenter))
        }
    }

    /** The sheet's content, as its content lambda (SheetContentLambda2) names it. */
    @Composable
    fun ReAssignmentContent(isRtl: Boolean) = RenderContent(isRtl)

    @Composable
    private fun RenderTabs() {
        // Held in a fragment field, so the list above can read which tab is selected.
        var selectedTabIndex by selectedTabState
        // Locale.ROOT uppercases the same way on every device locale, so an "i" never becomes a
        // dotted capital under a Turkish locale.
        val titles = listOf(
            stringResource(FleetR.string.my_drivers).uppercase(Locale.ROOT),
            stringResource(FleetR.string.my_vehicles).uppercase(Locale.ROOT)
        )
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.fillMaxWidth(),
            containerColor = colorResource(CommonR.color.white),
            contentColor = colorResource(CommonR.color.colorPrimary)
        ) {
            // Switching tabs also clears the search, so a query typed for one list does not hide
            // rows of the other.
            titles.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTabIndex == index,
                    onClick = {
                        selectedTabIndex = index
                        searchTextState.value = ""
                    },
                    text = { Text(text = title) }
                )
            }
        }
    }

    /**
     * Public so it can be drawn outside RenderContent; the caller's modifier places the row, and
     * RenderContent pins it to the bottom center.
     */
    @Composable
    fun RenderButtons(modifier: Modifier) {
        // Survives recompositions of the buttons; each sending tap stores its time here.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(colorResource(CommonR.color.white), RectangleShape),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 0.3 and 0.6 split the weighted width 1:2, so Cancel takes a third and Save
            // two thirds.
            AppButton(
                Modifier
                    .weight(0.3f)
                    .padding(dimensionResource(SdpR.dimen._8sdp))
                    .shadow(6.dp),
                CommonR.string.cancel,
                ButtonDefaults.buttonColors(
                    colorResource(CommonR.color.white),
                    colorResource(CommonR.color.colorPrimary)
                ),
                RoundedCornerShape(20)
            ) {
                // Closes the sheet without sending anything.
                dismiss()
            }
            // Save stays disabled until both a driver and a vehicle are picked
            AppButton(
                Modifier
                    .weight(0.6f)
                    .padding(dimensionResource(SdpR.dimen._8sdp)),
                CommonR.string.save,
                shape = RoundedCornerShape(20),
                enabled = fleetViewModel.selectedDriverId.value != -1 &&
                    fleetViewModel.selectedVehicleId.value != -1
            ) {
                // A second tap while a request is pending does nothing. Success closes the sheet
                // through the reassign result, and only a fleet error turns sending back on.
                if (isSubmitEnabledState.value) {
                    lastClickTime.longValue = SystemClock.elapsedRealtime()
                    // Cleared before the request is made, so a tap landing during the call is
                    // already blocked.
                    isSubmitEnabledState.value = false
                    bookingsViewModel.reAssignBooking(
                        fleetViewModel.selectedDriverId.value,
                        fleetViewModel.selectedVehicleId.value
                    )
                }
            }
        }
    }

    @Composable
    private fun RenderVehicleItem(
        item: Vehicle,
        flipped: Boolean
    ) {
        // Tapping a row replaces any earlier vehicle choice with this one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { fleetViewModel.selectedVehicleId.value = item.vehicleId },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Scaling x by -1 mirrors the icon horizontally when flipped, which RenderContent
            // passes in as isRtl.
            ResourceIcon(
                Modifier
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(SdpR.dimen._36sdp))
                    .scale(if (flipped) -1f else 1f, 1f),
                // Every vehicle type is drawn with the truck icon
                when (item.vehicleTypeId) {
                    else -> CoreR.drawable.ic_truck
                }
            )
            AppText(
                Modifier
                    .padding(dimensionResource(SdpR.dimen._10sdp))
                    .weight(1f),
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(CommonR.color.text_light),
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // A null registration shows as empty text, leaving just the " - "
                        // separators.
                        append(item.vehicleRegistration.orEmpty())
                    }
                    append(" - ")
                    withStyle(SpanStyle(color = colorResource(CommonR.color.text_light))) {
                        // Type and variant names go through the bookings translator before
                        // display, joined as "type - variant".
                        append(
                            "${bookingsViewModel.translator.translate(item.vehicleTypeName)} - " +
                                bookingsViewModel.translator.translate(item.vehicleTypeVariantName)
                        )
                    }
                },
                textStyle(0, CommonR.dimen.normal_text)
            )
            // The check follows the id held in the fleet view model, so picking another row hides
            // it here and shows it on that row.
            AnimatedVisibility(visible = fleetViewModel.selectedVehicleId.value == item.vehicleId) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
        }
    }

    /**
     * Draws one driver row from the fleet list; tapping it makes that driver the current pick.
     */
    @Composable
    private fun RenderDriverItem(
        item: Driver
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The whole Driver and its id are both kept; the id is what enables Save and
                    // is sent with the reassign request.
                    selectedDriverState.value = item
                    fleetViewModel.selectedDriverId.value = item.id
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Initials come from the full name; a null availability counts as unavailable.
            DriverAvatar(nameInitials(item.fullName), item.isDriverAvailable == true)
            AppText(
                Modifier
                    .padding(dimensionResource(SdpR.dimen._10sdp))
                    .weight(1f),
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(CommonR.color.text_light),
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(item.fullName.orEmpty())
                    }
                    append(" - ")
                    withStyle(SpanStyle(color = colorResource(CommonR.color.text_light))) {
                        // The phone number is shown through formatPhoneNumber rather than as
                        // stored.
                        append(formatPhoneNumber(item.phoneNumber))
                    }
                },
                textStyle(0, CommonR.dimen.normal_text)
            )
            // Shown only on the row whose id equals the fleet view model's selected driver id.
            AnimatedVisibility(visible = fleetViewModel.selectedDriverId.value == item.id) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
        }
    }

    companion object {
        /** A vehicle's row of the sheet, for the list content that draws it from outside. */
        @Composable
        @JvmStatic
        fun renderVehicleItem(sheet: BookingReAssignmentBottomSheet, item: Vehicle, flipped: Boolean) = sheet.RenderVehicleItem(item, flipped)
    }
}
