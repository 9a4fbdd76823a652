/*
 * Shows a sheet listing every item of one filter category, chosen by the view model's spinnerType,
 * and lets the user toggle each item on or off. setupViews copies that category's list from the
 * nav-graph-scoped AddaViewModel into tempSelections and then into selectedItems, which the
 * LazyColumn renders. Each row flips the item's own isSelected state, so a toggle lands on the
 * shared SpinnerDataItem object at once. Apply and back both only navigate up, and neither copies
 * anything back.
 */
package com.brisaza.trucker.dashboard.adda.view

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.facebook.imagepipeline.nativecode.B
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.r
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.digitize.R as DigitizeR
import com.brisaza.trucker.R as TruckerR
import com.brisaza.trucker.dashboard.adda.custom.SpinnerDataItem
import com.brisaza.trucker.dashboard.adda.enums.FilterSheetTypes
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import app.adda.compose.MultiSelectionBottomSheetBase

class MultiSelectionBottomSheet : MultiSelectionBottomSheetBase() {
    /**
     * This list is filled in place by addAll rather than by assigning a new list, so filling it
     * does not by itself notify Compose. The rows reflect whatever it holds when renderItemList
     * reads it.
     */
    val selectedItems =
        mutableStateOf(arrayListOf<SpinnerDataItem>())
    /**
     * A staging list filled from the view model in setupViews and then copied into selectedItems;
     * both lists hold the same item objects.
     */
    val tempSelections =mutableStateOf(arrayListOf<SpinnerDataItem>())
    /**
     * Set to true on every row toggle and never reset in this class.
     */
    val hasPendingChanges =mutableStateOf(false)
    /**
     * Scoped to the navigation_ada graph. The spinnerType set on this instance decides which
     * category the sheet opens with.
     */
    val viewModel: AddaViewModel by hiltNavGraphViewModels(TruckerR.id.navigation_ada)
    val searchQuery = mutableStateOf("")

    override fun isAccountProfile(): Boolean = true

    /**
     * SHIPMENTTYPE and any other value, null included, give the same select_shipment title.
     */
    override fun getTitleResId(): Int = when (viewModel.spinnerType.value) {
            FilterSheetTypes.PICKUP -> DigitizeR.string.select_pickup_city
            FilterSheetTypes.DROPOFF -> DigitizeR.string.select_dropoff_city
            FilterSheetTypes.GOODS -> DigitizeR.string.select_good_type
            FilterSheetTypes.VEHICLES -> DigitizeR.string.select_vehicle_type_filters
            FilterSheetTypes.SHIPMENTTYPE -> DigitizeR.string.select_shipment
            else -> DigitizeR.string.select_shipment
        }

    override fun setupViews() {
        // Registered with this fragment as the lifecycle owner, so the callback is active while
        // the sheet is started and is removed when it is destroyed. Back navigates up, the same
        // action as Apply, so leaving either way keeps the toggles already made.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@MultiSelectionBottomSheet,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
        // Every item of the category is copied in. toList keeps the same SpinnerDataItem
        // objects, so toggling a row here changes the view model's item.
        val selectedList = tempSelections.value
        // Any spinnerType not listed copies nothing, and the sheet then shows no rows. The copy
        // appends, so a second call on the same instance would list each item twice.
        when (viewModel.spinnerType.value) {
            FilterSheetTypes.PICKUP ->  selectedList.addAll(
                viewModel.pickupCities.toList()
            )
            FilterSheetTypes.DROPOFF ->  selectedList.addAll(
                viewModel.dropOffCities.toList()
            )
            FilterSheetTypes.GOODS -> selectedList.addAll(
                viewModel.goodsList.toList()
            )
            FilterSheetTypes.VEHICLES -> selectedList.addAll(
                viewModel.vehicleList.toList()
            )
            FilterSheetTypes.SHIPMENTTYPE ->  selectedList.addAll(
                viewModel.allShipmentTypes.toList()
            )
            else -> {}
        }
        // The rows shown are every item of the category when the sheet opened. Toggling
        // never removes a row, so an unselected item stays visible and can be selected again.
        selectedItems.value.addAll(tempSelections.value)
    }

    override fun createComposeView(isDarkMode: Boolean): ComposeView {
       return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme(colors = if (isDarkMode) darkColors() else lightColors()) {
                    renderSheetContent()
                }
            }
        }

    }

    @Composable
    fun renderSheetContent() {
        // The list takes weight 1 and fills the height the button leaves, which keeps the button
        // at the bottom of the column.
        Column(
            modifier = Modifier
                .padding(vertical = dimensionResource(SdpR.dimen._10sdp))
                .fillMaxSize()
        ) {
            renderItemList(
                Modifier
                    .weight(1f)
                    .padding(horizontal = dimensionResource(SdpR.dimen._10sdp))
            )
            // The onClick only navigates up; the selections already sit on the items, so nothing
            // is written here.
            r(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(SdpR.dimen._16sdp),
                        end = dimensionResource(SdpR.dimen._16sdp)
                    ),
                stringResource(TruckerR.string.apply),
                ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.colorPrimary),
                    contentColor = colorResource(R.color.white)
                ),
                RoundedCornerShape(dimensionResource(SdpR.dimen._5sdp)),
                onClick = { findNavController().navigateUp() }
            )
        }
    }

    @Composable
    fun renderSpinnerItem(item: SpinnerDataItem) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(SdpR.dimen._35sdp))
                .border(
                    1.dp,
                    colorResource(R.color.bg_gray),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._5sdp))
                )
                .clickable {
                    // Flipping the item's isSelected state recomposes this row with the other
                    // colour and icon. Because the item is the view model's own object, the change
                    // is visible there right away.
                    item.isSelected.value = !item.isSelected.value
                    hasPendingChanges.value = true
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // text colour and trailing icon depend on the selection state
            val (colorRes, icon) = if (item.isSelected.value) {
                // listOf with an Int and an ImageVector gives a List<Any>, so both destructured
                // values are cast below. The colorRes cast also smart-casts it for the later
                // colorResource call. Selected rows use colorPrimary; the others use text_light.
                listOf(R.color.colorPrimary, r7.l_2.p())
            } else {
                listOf(R.color.text_light, l7.p_2.O())
            }
            // u is called only when the item has a resId; rows without one skip that call.
            item.resId?.let { resId ->
                u(
                    Modifier
                        .size(dimensionResource(SdpR.dimen._30sdp))
                        .padding(start = dimensionResource(SdpR.dimen._10sdp)),
                    resId
                )
            }
            // weight(1f) gives this call the width left between the optional leading call and the
            // trailing icon.
            B(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = dimensionResource(SdpR.dimen._10sdp)),
                item.text,
                c1(colorRes as Int, R.dimen.normal_text)
            )
            // Tinted with the same colorRes that is passed to c1, so the two change colour
            // together when the item is toggled.
            Icon(
                imageVector = icon as ImageVector,
                contentDescription = "Localized description",
                modifier = Modifier.padding(end = dimensionResource(SdpR.dimen._10sdp)),
                tint = colorResource(colorRes)
            )
        }
    }

    @Composable
    fun renderItemList(modifier: Modifier) {
        LazyColumn(
            modifier = modifier,
            state = rememberLazyListState(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._10sdp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No key is given, so rows are identified by their position in selectedItems.
            items(selectedItems.value) { item ->
                renderSpinnerItem(item)
            }
        }
    }

}
