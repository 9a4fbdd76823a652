/*
 * Shows the load board filters as a Compose view with one tappable row per filter category and a
 * Done button. Each row reads the shared AddaViewModel: it counts the selected entries of a list
 * (shipment types, pickup and drop-off cities, goods, vehicles), or checks the load board type, to
 * pick its title, text colour and trailing icon. Tapping a row or the button runs a
 * FilterSheetAction built from this dialog and a distinct index. setupViews attaches observers to
 * the view model's pickup, drop-off and navigation events, starts the list loads and subscribes to
 * uiEventObserver's events, all on the view lifecycle.
 */
package com.brisaza.trucker.dashboard.adda.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.BidCategoryType
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.custom.SpinnerDataItem
import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import app.adda.compose.AddaFiltersDialogBase
import holders.SlotHolder
import androidx.lifecycle.LiveData
import app.adda.compose.AddaFiltersResultHandler
import app.adda.compose.FilterSheetAction
import app.adda.compose.FiltersResourceObserver
import app.adda.compose.ResourceResultHandler
import com.brisaza.base.Resource
import com.facebook.imagepipeline.nativecode.r as roundedButton
import composables.AppText
import composables.DrawableIcon as drawableIcon
import composables.appTextStyle
import livedata.toLiveData
import unchecked.unselectedIcon as unselectedChipIcon

/**
 * This dialog fragment renders the filters of the ADDA load board.
 *
 * @property uiEventObserver is reference to UI event manager to manage UI related operations.
 * @property viewModel is reference to [AddaViewModel] to update ADDA from filter selection.
 */
class AddaFiltersDialog : AddaFiltersDialogBase() {

    /**
     * Scoped to the navigation_ada graph through Hilt, so other destinations in that graph share
     * this instance. Filter selections made here therefore outlive the dialog for as long as the
     * graph stays on the back stack.
     */
    val viewModel: AddaViewModel by hiltNavGraphViewModels(R.id.navigation_ada)
    /**
     * Must be assigned before setupViews runs, because that method reads its events. An unassigned
     * value throws UninitializedPropertyAccessException there.
     */
    lateinit var uiEventObserver: SlotHolder

    /**
     * Hands the base class the view model's loading state, converted to LiveData by toLiveData, so
     * the base class can react to loading.
     */
    override fun getLiveData(): LiveData<*> = viewModel.loadingState.toLiveData()

    /**
     * Builds the whole dialog body as a ComposeView on the fragment's context. The content is the
     * same for every call.
     */
    override fun createComposeView(isFromBackWall: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed. A
            // fragment's view can be destroyed and rebuilt while the fragment lives, so the
            // composition follows the view and not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // All rows and the Done button come from FiltersContent. Its title and selection logic
            // runs on every recomposition.
            setContent { FiltersContent() }
        }
    }

    /**
     * This compose function renders filter chips to show the selected filters.
     * The shipment types are filled with the default bid categories when they are still empty.
     */
    @Composable
    private fun FiltersContent() {

        val lastClickTime = remember { mutableStateOf(0L) }

        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {

            // stringResource can only be called during composition, so the default shipment types
            // are built here rather than in the view model. The check runs on each recomposition
            // and stops adding defaults once allShipmentTypes is no longer empty.
            if (viewModel.allShipmentTypes.isEmpty()) {
                ArrayList<SpinnerDataItem>().apply {

                    // The first default pairs the per-tonne bid category value with its localized
                    // label.
                    add(
                        SpinnerDataItem(
                            BidCategoryType.PER_TONNE.value,
                            stringResource(CommonR.string.per_tonne)
                        )
                    )

                    // The second default pairs the per-vehicle bid category value with its label.
                    add(
                        SpinnerDataItem(
                            BidCategoryType.PER_VEHICLE.value,
                            stringResource(CommonR.string.per_vehicle)
                        )
                    )
                }.also {
                    // Both defaults are written at once through shipmentTypesState. Worked example
                    // for the rows below: if 3 of 5 pickup cities are selected, that row is marked
                    // selected, its title is pick_up_city_count formatted with 3, and it shows the
                    // Done icon. With none selected, it shows the plain pick_up_city title.
                    viewModel.shipmentTypesState.value = it
                }
            }

            /*-------------------------------------- Filter for Shipment type --------------------------------------------*/
            viewModel.allShipmentTypes.filter { it.isSelected.value }.also { selected ->
                drawFilterChip(
                    isSelected = selected.isNotEmpty(),
                    title = if (selected.isNotEmpty()) stringResource(R.string.shipment_type_count, selected.size)
                    else stringResource(R.string.shipment_type),
                    icon = R.drawable.ic_shipment_type,
                    action = FilterSheetAction(this@AddaFiltersDialog, 0)
                )
            }

            /*-------------------------------------- Filter for Pick UP City--------------------------------------------*/
            viewModel.pickupCities.filter { it.isSelected.value }.also { selected ->
                drawFilterChip(
                    isSelected = selected.isNotEmpty(),
                    title = if (selected.isNotEmpty()) stringResource(R.string.pick_up_city_count, selected.size)
                    else stringResource(CommonR.string.pick_up_city),
                    icon = R.drawable.ic_city_placeholder,
                    action = FilterSheetAction(this@AddaFiltersDialog, 1)
                )
            }

            /*-------------------------------------- Filter for Drop Location --------------------------------------------*/
            viewModel.dropOffCities.filter { it.isSelected.value }.also { selected ->
                drawFilterChip(
                    isSelected = selected.isNotEmpty(),
                    title = if (selected.isNotEmpty()) stringResource(R.string.dropoff_city_count, selected.size)
                    else stringResource(CommonR.string.dropoff_city),
                    icon = R.drawable.ic_city_placeholder,
                    action = FilterSheetAction(this@AddaFiltersDialog, 2)
                )
            }

            /*---------------------------------------Filter for Goods type ------------------------------------------------*/
            viewModel.goodsList.filter { it.isSelected.value }.also { selected ->
                drawFilterChip(
                    isSelected = selected.isNotEmpty(),
                    title = if (selected.isNotEmpty()) stringResource(R.string.goods_type_count, selected.size)
                    else stringResource(R.string.goods_type),
                    icon = CommonR.drawable.ic_goods_placeholder,
                    action = FilterSheetAction(this@AddaFiltersDialog, 3)
                )
            }

            /*---------------------------------------Filter for Vehicle type ------------------------------------------------*/
            viewModel.vehicleList.filter { it.isSelected.value }.also { selected ->
                drawFilterChip(
                    isSelected = selected.isNotEmpty(),
                    title = if (selected.isNotEmpty()) stringResource(R.string.vehicle_type_count, selected.size)
                    else stringResource(CommonR.string.vehicle_type),
                    icon = CommonR.drawable.ic_trips,
                    action = FilterSheetAction(this@AddaFiltersDialog, 4)
                )
            }

            /*---------------------------------------Filter for Loadboard type ------------------------------------------------*/
            drawFilterChip(
                isSelected = viewModel.filterType.value.let { it == LoadboardFilterType.PUBLIC || it == LoadboardFilterType.PRIVATE },
                title = stringResource(
                    R.string.loadboard_type,
                    stringResource(
                        when (viewModel.filterType.value) {
                            // Only PUBLIC and PRIVATE mark this row selected. Any other filterType
                            // value, including null, falls to the "both" label and leaves the row
                            // unselected. The chosen label is then formatted into loadboard_type.
                            LoadboardFilterType.PUBLIC -> R.string.public_
                            // The row indices run 0 to 5, from shipment type to load board type,
                            // in screen order. They are the only thing here that tells the six row
                            // actions apart.
                            LoadboardFilterType.PRIVATE -> R.string.private_
                            else -> CommonR.string.both
                        }
                    )
                ),
                icon = R.drawable.ic_truck_load_board,
                action = FilterSheetAction(this@AddaFiltersDialog, 5)
            )

            // Called positionally with a full-width padded modifier, the done label,
            // primary-on-white button colours, a rounded shape and a click handler. The handler
            // records the click time and then invokes FilterSheetAction with index 6.
            roundedButton(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(SdpR.dimen._16sdp),
                        end = dimensionResource(SdpR.dimen._16sdp),
                        bottom = dimensionResource(SdpR.dimen._12sdp)
                    ),
                stringResource(R.string.done),
                ButtonDefaults.buttonColors(
                    colorResource(CommonR.color.colorPrimary),
                    colorResource(CommonR.color.white)
                ),
                RoundedCornerShape(dimensionResource(SdpR.dimen._5sdp)),
                onClick = {
                    lastClickTime.value = System.currentTimeMillis()
                    FilterSheetAction(this@AddaFiltersDialog, 6)()
                }
            )
        }
    }

    /**
     * This compose function render a filter chip in a row.
     *
     * @param isSelected is a flag to tell whether the filter is selected or not.
     * @param title is the title of the filter chip.
     * @param icon is drawable resource id of the icon to be drawn on the filter chip.
     * @param action is a click callback function when user interact with this filter chip.
     */
    @Composable
    private fun drawFilterChip(
        isSelected: Boolean = false,
        title: String,
        @DrawableRes icon: Int,
        action: () -> Unit
    ) {

        // Padding comes before clickable in the chain, so the padded margin sits outside the
        // tappable area. The click region is the full-width row inside that padding.
        Row(
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(SdpR.dimen._16sdp),
                    horizontal = dimensionResource(SdpR.dimen._10sdp)
                )
                .fillMaxWidth()
                .clickable { action() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon is always tinted primary, whether or not the filter is selected.
            drawableIcon(
                Modifier,
                icon,
                tint = colorResource(CommonR.color.colorPrimary)
            )
            // weight(1f) lets the title take all the width the two icons leave, which pushes the
            // trailing icon to the end of the row. The text is primary when selected and black
            // otherwise.
            AppText(
                title,
                appTextStyle(if (isSelected) CommonR.color.colorPrimary else CommonR.color.black, CommonR.dimen.normal_text),
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = dimensionResource(SdpR.dimen._8sdp))
            )
            // A selected row shows the sharp Done icon in primary, and an unselected one shows
            // unselectedChipIcon in black. The content description is empty.
            Icon(
                if (isSelected) Icons.Sharp.Done else unselectedChipIcon(),
                "",
                Modifier,
                tint = colorResource(if (isSelected) CommonR.color.colorPrimary else CommonR.color.black)
            )
        }
    }

    /**
     * Not an override here, and it always returns true.
     */
    fun showTitle() = true
    /**
     * The dialog title comes from the filter string resource.
     */
    override fun getTitleResId() = R.string.filter

    /**
     * Registers observers, starts the data loads and subscribes to the UI events. It requires
     * viewModel's graph to be available and uiEventObserver to be assigned.
     */
    override fun setupViews() {

        /*------------------------------------------- Observers ----------------------------------------------*/
        with(viewModel) {
            // Tied to viewLifecycleOwner, so these observers stop when the dialog's view is
            // destroyed and are not duplicated when it is recreated.
            // The goods types, the vehicle types and the cities, as their loads answer.
            pickupEvent.observe(viewLifecycleOwner) { ResourceResultHandler(this@AddaFiltersDialog)(it as Resource<*>) }
            // Passes the drop-off value to AddaFiltersResultHandler unchanged, unlike the pickup
            // observer, which casts it to Resource first.
            dropoffEvent.observe(viewLifecycleOwner) { AddaFiltersResultHandler(this@AddaFiltersDialog)(it) }
            // Covers the unchecked cast of the navigation value to a nullable Resource of a list,
            // so a null value passes straight to FiltersResourceObserver.
            @Suppress("UNCHECKED_CAST")
            navigationEvent.observe(viewLifecycleOwner) { FiltersResourceObserver(this@AddaFiltersDialog)(it as Resource<List<Any?>>?) }
            // Goods types are fetched only when none are held yet, so reopening the dialog keeps
            // the earlier list and its selections.
            if (goodsList.isEmpty()) loadGoodType()
            // Vehicle types follow the same rule as goods types and load only when the list is
            // empty.
            if (vehicleList.isEmpty()) loadVehicleType()
            // Shipment types are requested on every call, with no empty check.
            loadShipType()
        }
        /*------------------------------------------- Subscribe List ----------------------------------------------*/
        uiEventObserver.apply { events.observe(viewLifecycleOwner) { onBooleanChanged(it) } }
    }
}
