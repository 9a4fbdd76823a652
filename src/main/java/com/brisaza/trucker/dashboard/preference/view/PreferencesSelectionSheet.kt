/*
 * Shows a bottom sheet that cannot be dragged, in which the user picks one trucker preference; the
 * sheetType argument fixes which preference it is. createComposeView gets the PreferenceViewModel
 * shared with the screen under nav_graph and passes it to PreferencesViewSheetContent. That
 * function reads the current options and earlier choices from the view model once, then keeps the
 * user's edits in local Compose state. Depending on the type, the body is a checkbox list (pickup,
 * drop-off and goods with a search field, vehicle type without one), a single-choice radio list
 * (shipment type, vehicle count, capacity) or a price-per-km text field. Save is enabled once any
 * of the three local states holds a value, and it passes all three to savePreferences before
 * dismissing.
 */
package com.brisaza.trucker.dashboard.preference.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.filters.PreferencesSelectionSheetBase
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.string as commonString
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.preference.enums.NumberOfVehicles
import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType
import com.brisaza.trucker.dashboard.preference.enums.ShipmentType
import com.brisaza.trucker.dashboard.preference.enums.WeightRange
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import search.SearchTextField
import components.LabelText

/**
 * setupViews and createComposeView override PreferencesSelectionSheetBase; the other members are
 * Compose functions that PreferencesViewSheetContent calls.
 */
class PreferencesSelectionSheet : PreferencesSelectionSheetBase() {

    /**
     * As a lazy val it is read from arguments on first access and does not change after, so every
     * recomposition sees the same type. getSerializable gives null for a missing key, and as?
     * gives null for any other type. Null then falls into the else branch of every when: an empty
     * "any" label, the price-per-km title, the vehicle icon, no search field, and a checkbox list
     * that holds only the id -1 entry.
     */
    val sheetType: PreferencesBottomSheetType? by lazy {
        arguments?.getSerializable("sheetType") as? PreferencesBottomSheetType
    }

    override fun setupViews() {
        // The cast assumes a BottomSheetDialog; any other dialog type throws ClassCastException
        // here.
        val behavior = (dialog as BottomSheetDialog).behavior
        // With dragging off, a swipe can no longer close or resize the sheet, so closing goes
        // through the dismiss() calls below.
        behavior.isDraggable = false
    }

    override fun createComposeView(isFullScreen: Boolean): ComposeView {
        val context = requireContext()
        // The sheet chooses for the preferences screen: its view model, scoped to nav_graph as the screen's.
        val navGraph = findNavController().getBackStackEntry(R.id.nav_graph)
        // A ViewModelProvider built on the entry's store returns the instance already kept there
        // when one exists; otherwise HiltViewModelFactory creates one and stores it.
        val screenViewModel = ViewModelProvider(navGraph.viewModelStore, HiltViewModelFactory(requireActivity(), navGraph),
            navGraph.defaultViewModelCreationExtras)[PreferenceViewModel::class.java]
        return ComposeView(context).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // isFullScreen only switches between filling the whole space and filling the width
                // at content height.
                Column(modifier = if (isFullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth()) {
                    PreferencesViewSheetContent(screenViewModel)
                }
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun PreferencesViewSheetContent(viewModel: PreferenceViewModel = hiltViewModel()) {
        // A remember without keys takes a snapshot on the first composition, so later changes to
        // preferences, availableRegions or availableLanguages do not refresh an open sheet.
        val preferences = remember {
            viewModel.preferences.value
        }

        val availableRegions = remember {
            viewModel.availableRegions.value
        }

        val availableLanguages = remember {
            viewModel.availableLanguages.value
        }

        // Holds the search text for SearchTextField; the list is filtered in its callback rather
        // than directly from this value.
        val searchQuery = remember {
            mutableStateOf("")
        }

        // Null when no software keyboard controller is available, which is why the calls below use
        // ?.
        val keyboardController = LocalSoftwareKeyboardController.current

        // These counts are the format arguments of the "any" label; with 12 preferences, for
        // example, any_city is formatted with 12. They are taken before the "any" entry is added
        // in front, so that entry does not count itself.
        val pickUpCount = preferences.size
        val goodsCount = availableRegions.size

        // Label of the leading "any" entry of the selectable list
        val anyLabel = when (sheetType) {
            PreferencesBottomSheetType.PICKUP,
            PreferencesBottomSheetType.DROP_OFF -> stringResource(commonString.any_city, pickUpCount)
            PreferencesBottomSheetType.GOODS -> stringResource(commonString.any_with_amount, goodsCount)
            PreferencesBottomSheetType.VEHICLE_TYPE -> stringResource(R.string.any)
            else -> ""
        }

        // The checked entries, shared by the restore block, each checkbox, the Save enable check
        // and savePreferences.
        val selectedItemList = remember {
            mutableStateListOf<DropdownModel>()
        }

        // The chosen radio option, kept as its toString() text; null means nothing is chosen.
        val itemSelected = remember {
            mutableStateOf<String?>(null)
        }

        // Raw price text kept here and edited through pricePerKmField, so the Save check and
        // savePreferences can both see it.
        val amountTextFieldState = remember {
            mutableStateOf("")
        }

        // A non-empty list switches the LazyColumn from checkboxes to radio buttons, and only
        // SHIPMENT_TYPE, VEHICLE_NUMBER and CAPACITY produce one. The type is List<Any> because
        // the list mixes three enum types, each shown through toString().
        val noOfVehicleList: List<Any> = when (sheetType) {
            PreferencesBottomSheetType.SHIPMENT_TYPE -> listOf(
                ShipmentType.ANY_SHIPMENT,
                ShipmentType.PER_TONNE_SHIPMENT,
                ShipmentType.PER_VEHICLE_SHIPMENT
            )

            PreferencesBottomSheetType.VEHICLE_NUMBER -> listOf(
                NumberOfVehicles.RANGE_1_TO_5,
                NumberOfVehicles.RANGE_5_TO_10,
                NumberOfVehicles.RANGE_10_TO_15,
                NumberOfVehicles.RANGE_15_TO_20,
                NumberOfVehicles.RANGE_20_AND_MORE
            )

            PreferencesBottomSheetType.CAPACITY -> listOf(
                WeightRange.RANGE_1_TO_5_TON,
                WeightRange.RANGE_5_TO_10_TON,
                WeightRange.RANGE_10_TO_15_TON,
                WeightRange.RANGE_15_TO_20_TON,
                WeightRange.RANGE_20_TO_25_TON,
                WeightRange.RANGE_25_TO_30_TON,
                WeightRange.RANGE_30_TO_50_TON,
                WeightRange.RANGE_50_TO_70_TON,
                WeightRange.RANGE_70_AND_MORE_TON
            )

            else -> emptyList()
        }

        // Builds the selectable list once and restores the previous selection
        val cityList = remember {
            // The "any" entry, with id -1, always comes first. anyLabel is captured only once,
            // because this block does not run again.
            val list = arrayListOf(DropdownModel(-1, anyLabel))
            when (sheetType) {
                PreferencesBottomSheetType.PICKUP -> {
                    // On the first composition the local list is still empty, so the clear only
                    // matters if there is something to restore.
                    if (viewModel.selectedPickUpCities().isNotEmpty()) {
                        selectedItemList.clear()
                        selectedItemList.addAll(viewModel.selectedPickUpCities())
                    }
                    list.addAll(preferences)
                }

                PreferencesBottomSheetType.DROP_OFF -> {
                    if (viewModel.selectedDropOffCities().isNotEmpty()) {
                        selectedItemList.clear()
                        selectedItemList.addAll(viewModel.selectedDropOffCities())
                    }
                    list.addAll(preferences)
                }

                // Radio types restore a single string and add no entries to the list. CAPACITY has
                // no branch, so it starts with nothing chosen.
                PreferencesBottomSheetType.SHIPMENT_TYPE -> itemSelected.value = viewModel.selectedShipmentType.value
                PreferencesBottomSheetType.VEHICLE_NUMBER -> itemSelected.value = viewModel.selectedNumberOfVehicles.value

                PreferencesBottomSheetType.GOODS -> {
                    if (viewModel.selectedGoodsTypes().isNotEmpty()) {
                        selectedItemList.clear()
                        selectedItemList.addAll(viewModel.selectedGoodsTypes())
                    }
                    // GOODS lists availableRegions, the same source goodsCount counts.
                    list.addAll(availableRegions)
                }

                PreferencesBottomSheetType.VEHICLE_TYPE -> {
                    if (viewModel.selectedVehicleTypes().isNotEmpty()) {
                        selectedItemList.clear()
                        selectedItemList.addAll(viewModel.selectedVehicleTypes())
                    }
                    // VEHICLE_TYPE lists availableLanguages, and its "any" label has no count.
                    list.addAll(availableLanguages)
                }

                else -> Unit
            }
            // The remembered value is this ArrayList; it is copied into filteredList and searched
            // against later.
            list
        }

        // Starts as a copy of every entry. The search callback swaps in filtered copies and never
        // changes cityList itself.
        val filteredList = remember {
            mutableStateOf(cityList.toList())
        }

        // Runs once, on the first composition, and replaces each restored item with a copy whose
        // name has passed through the translator. The id is kept, so checked state, which is
        // matched by id, stays the same.
        remember {
            for (index in 0 until selectedItemList.size) {
                val item = selectedItemList[index]
                selectedItemList[index] = DropdownModel(item.id, viewModel.translator.translate(item.name))
            }
        }

        // PRICE_PER_KM and a null sheetType share the else branch.
        val toolbarTitle = when (sheetType) {
            PreferencesBottomSheetType.PICKUP -> commonString.pick_up_cities
            PreferencesBottomSheetType.DROP_OFF -> R.string.drop_off_cities
            PreferencesBottomSheetType.SHIPMENT_TYPE -> R.string.shipment_type
            PreferencesBottomSheetType.VEHICLE_NUMBER -> R.string.no_of_vehicles
            PreferencesBottomSheetType.GOODS -> R.string.goods_type
            PreferencesBottomSheetType.VEHICLE_TYPE -> R.string.type_of_vehicle
            PreferencesBottomSheetType.CAPACITY -> R.string.capacity_in_tonnes
            else -> R.string.price_per_km
        }

        // VEHICLE_NUMBER, VEHICLE_TYPE, CAPACITY and null all fall to ic_vehicle.
        val toolbarIcon = when (sheetType) {
            PreferencesBottomSheetType.PICKUP -> R.drawable.ic_location_pickup
            PreferencesBottomSheetType.DROP_OFF -> R.drawable.ic_location_dropoff
            PreferencesBottomSheetType.SHIPMENT_TYPE -> R.drawable.ic_notebook
            PreferencesBottomSheetType.GOODS -> R.drawable.ic_gridfour
            PreferencesBottomSheetType.PRICE_PER_KM -> R.drawable.ic_gauge
            else -> R.drawable.ic_vehicle
        }

        b_2.T0(toolbarIcon, toolbarTitle) { dismiss() }

        when (sheetType) {
            PreferencesBottomSheetType.PICKUP,
            PreferencesBottomSheetType.DROP_OFF,
            PreferencesBottomSheetType.GOODS -> {
                // Only the three largest lists get a search field.
                SearchTextField(
                    searchQuery,
                    commonString.search_text,
                    Modifier
                        .height(dimensionResource(dimen._50sdp))
                        .fillMaxWidth()
                        .background(colorResource(color.bottom_sheet_bg), RectangleShape)
                        .padding(
                            horizontal = dimensionResource(dimen._16sdp),
                            vertical = dimensionResource(dimen._5sdp)
                        )
                        .border(
                            BorderStroke(dimensionResource(dimen._1sdp), colorResource(color.white)),
                            RoundedCornerShape(dimensionResource(dimen._40sdp))
                        ),
                    1
                ) { query ->
                    keyboardController?.hide()
                    // Filtering always starts from the full cityList, so a shorter query widens
                    // the results again. For example, "pur" keeps "Jaipur" and "Nagpur" but drops
                    // "Delhi", and an empty query keeps every entry. The "any" entry stays only if
                    // its label contains the query.
                    filteredList.value = cityList.filter { it.name.contains(query, ignoreCase = true) }
                }
            }

            // For price per km, a text field bound to amountTextFieldState takes the place of the
            // list.
            PreferencesBottomSheetType.PRICE_PER_KM -> pricePerKmField(amountTextFieldState)

            else -> Unit
        }

        // sheetType is fixed, so this only hides the list for PRICE_PER_KM.
        AnimatedVisibility(visible = sheetType != PreferencesBottomSheetType.PRICE_PER_KM) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                if (noOfVehicleList.isEmpty()) {
                    // Checking an entry adds a copy with a translated name, in the same form as
                    // the restored items. Unchecking removes every entry with that id. The id -1
                    // entry is handled like any other here.
                    items(filteredList.value) { item ->
                        checkboxItem(
                            itemName = item.name,
                            isChecked = selectedItemList.any { it.id == item.id },
                            onCheckedChange = { checked ->
                                if (checked) {
                                    selectedItemList.add(DropdownModel(item.id, viewModel.translator.translate(item.name)))
                                } else {
                                    selectedItemList.removeAll { it.id == item.id }
                                }
                            }
                        )
                    }
                } else {
                    // Selection compares the displayed toString() text with itemSelected, so a
                    // restored value shows as chosen only when it matches that text exactly.
                    items(noOfVehicleList) { option ->
                        val optionName = option.toString()
                        buttonItem(
                            itemName = optionName,
                            isSelected = itemSelected.value == optionName,
                            onClick = { itemSelected.value = optionName }
                        )
                    }
                }
            }
        }

        // Only one mode is shown, so in practice one of these states decides. Only emptiness is
        // checked, so a price of "0" or " " enables Save on PRICE_PER_KM.
        val enabled = selectedItemList.isNotEmpty() ||
            !itemSelected.value.isNullOrEmpty() ||
            amountTextFieldState.value.isNotEmpty()

        // On click, savePreferences receives all three states whatever the type, and toList()
        // passes a snapshot instead of the live state list. dismiss() runs after that call, so the
        // values are read before the sheet closes.
        b_2.r(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(dimen._16sdp),
                    end = dimensionResource(dimen._16sdp),
                    bottom = dimensionResource(dimen._16sdp)
                ),
            text = stringResource(commonString.save),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(color.primary_button_bg),
                contentColor = colorResource(color.white)
            ),
            shape = RoundedCornerShape(dimensionResource(dimen._40sdp)),
            enabled = enabled,
            onClick = {
                viewModel.savePreferences(
                    sheetType,
                    selectedItemList.toList(),
                    amountTextFieldState.value,
                    itemSelected.value
                )
                dismiss()
            }
        )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun pricePerKmField(amountTextState: MutableState<String>) {
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(
            modifier = Modifier.padding(dimensionResource(dimen._16sdp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._12sdp)),
            horizontalAlignment = Alignment.Start
        ) {
            LabelText(stringResource(R.string.price_per_km))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(dimensionResource(dimen._10sdp)),
                elevation = dimensionResource(dimen._2sdp)
            ) {
                TextField(
                    value = amountTextState.value,
                    onValueChange = { amountTextState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
                )
            }
        }
    }

    /**
     * A stateless row: the checked value and its changes belong to the caller.
     */
    @Composable
    fun checkboxItem(
        itemName: String,
        isChecked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checked and unchecked use the same color, so the state shows only through the check
            // mark and fill.
            val checkboxColors = CheckboxDefaults.colors(
                checkedColor = colorResource(color.primary_button_bg),
                uncheckedColor = colorResource(color.primary_button_bg)
            )
            // The wrapper is rebuilt only when a different onCheckedChange instance arrives, and
            // it forwards the value unchanged.
            val onChange = remember(onCheckedChange) {
                { checked: Boolean -> onCheckedChange(checked) }
            }
            Checkbox(
                checked = isChecked,
                onCheckedChange = onChange,
                colors = checkboxColors
            )
            LabelText(itemName)
        }
    }

    /**
     * A stateless row: selection is decided by the caller through isSelected.
     */
    @Composable
    fun buttonItem(itemName: String, isSelected: Boolean, onClick: () -> Unit) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rebuilt only when a different onClick instance is passed.
            val onSelect = remember(onClick) {
                { onClick() }
            }
            RadioButton(
                selected = isSelected,
                onClick = onSelect,
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(color.primary_button_bg),
                    unselectedColor = colorResource(color.primary_button_bg)
                )
            )
            // Only the label is forced left-to-right. The Row and RadioButton keep the ambient
            // direction, so in a right-to-left locale the button sits on the right while the text
            // still lays out left-to-right.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Text(
                    text = itemName
                )
            }
        }
    }
}
