/*
 * Provides the Compose pieces of the digitize screen: a bottom-sheet wrapper, the trip details
 * header with city pickers and tappable rows, and small shared fields, buttons and sheet parts.
 * The header reads and writes DigitizeViewModel state directly. Picking a city replaces
 * pickupLocation or dropLocation, the goods row navigates to the goods sheet, and the driver row
 * sets the owner event to Unit so the screen can act. The customer row reads
 * LedgerCommonViewModel's customer state and appears only when the customer id is not -1.
 */
package com.brisaza.digitize.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigation
import com.brisaza.common.R as CommonR
import com.brisaza.digitize.R
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.ledgercommon.model.SelectedLocationModel
import java.util.Calendar

/** The digitize screen's content, with a bottom sheet that names the trip being edited. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DigitizeSheetLayout(sheetState: ModalBottomSheetState, content: @Composable () -> Unit) {
    // The sheet holds only its title. Whoever owns sheetState decides when the sheet opens or
    // closes.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { Text(stringResource(R.string.edit_trip), Modifier.padding(16.dp)) },
        content = content,
    )
}

/**
 * The trip's details: pickup and dropoff (city and address), goods and weight, driver and
 * customer. Choosing goods opens the goods sheet of the digitize graph, and the driver row asks
 * the screen for the driver sheet (the view model's owner event).
 */
@Composable
fun LedgerDetailsHeader(
    viewModel: LedgerCommonViewModel,
    digitizeViewModel: DigitizeViewModel,
    isDigitize: Boolean,
    isEditing: MutableState<Boolean>,
    isInitialized: Boolean,
    showStatus: Boolean,
) {
    // Read during composition because Navigation.findNavController needs a View inside the nav
    // host, and the goods row's click uses that View later.
    val view = LocalView.current
    Column {
        // Each city choice or address edit replaces the whole pickup location in the view model.
        LocationField(CommonR.string.pick_up_city, digitizeViewModel.cities.value, digitizeViewModel.pickupLocation) {
            digitizeViewModel.pickupLocation = it
        }
        LocationField(CommonR.string.dropoff_city, digitizeViewModel.cities.value, digitizeViewModel.dropLocation) {
            digitizeViewModel.dropLocation = it
        }
        // Looks up the entry at selectedIndex. An index out of range, or an entry that is not a
        // DropdownModel, gives null. For example, index 2 with two entries gives null, and the row
        // then shows the add-goods hint.
        val goods = digitizeViewModel.vehicleTypeState.value.getOrNull(digitizeViewModel.selectedIndex) as? DropdownModel
        // With goods present the value reads as "name, weight". For example, a name of Cement and
        // a weight text of "12" show "Cement, 12".
        DetailRow(
            stringResource(CommonR.string.goods),
            goods?.let { "${it.name}, ${digitizeViewModel.weightText.value}" } ?: stringResource(CommonR.string.add_good_details),
        ) { Navigation.findNavController(view).navigate(R.id.action_Digitize_to_goodsSelectionSheet) }
        // Only signals the driver sheet. The screen that observes owner is what opens it.
        DetailRow(
            stringResource(CommonR.string.driver),
            digitizeViewModel.selectedContact?.fullName ?: stringResource(CommonR.string.assign_driver),
        ) { digitizeViewModel.owner.value = Unit }
        // An id of -1 means no customer, and the row is then left out. The row's click does
        // nothing.
        val customer = viewModel.customerState.value
        if (customer.id != -1) DetailRow(stringResource(CommonR.string.customer), customer.companyName) {}
    }
}

/** A city picked from [cities] and a typed address; both go to [onChange] once a city is chosen. */
@Composable
private fun LocationField(label: Int, cities: List<DropdownModel>, current: SelectedLocationModel?, onChange: (SelectedLocationModel) -> Unit) {
    // Remembered per field, so the pickup and dropoff pickers open and close independently.
    val expanded = remember { mutableStateOf(false) }
    Column(Modifier.padding(vertical = 6.dp)) {
        Box {
            OutlinedButton(onClick = { expanded.value = true }, modifier = Modifier.fillMaxWidth()) {
                // Shows the chosen city's name. It falls back to the label when there is no
                // location yet or the name is empty.
                Text(current?.name?.takeIf { it.isNotEmpty() } ?: stringResource(label))
            }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // Takes the id and name from the picked city. It keeps the current address and
                // date, or uses an empty address and the present time when no location is chosen
                // yet.
                cities.forEach { city ->
                    DropdownMenuItem(onClick = {
                        expanded.value = false
                        onChange(SelectedLocationModel(city.id, city.name, current?.address ?: "", current?.date ?: Calendar.getInstance()))
                    }) { Text(city.name) }
                }
            }
        }
        // The address field appears only after a city is chosen, because before that there is no
        // location to copy the address into.
        if (current != null) {
            OutlinedTextField(
                value = current.address,
                onValueChange = { onChange(current.copy(address = it)) },
                label = { Text(stringResource(CommonR.string.address_hint)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Weights of 1 and 2 give the label a third of the width and the value two thirds. The whole row
 * responds to clicks.
 */
@Composable
private fun DetailRow(label: String, value: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp)) {
        Text(label, Modifier.weight(1f))
        Text(value, Modifier.weight(2f))
    }
}

/**
 * An outlined text field that always fills the width on top of the caller's modifier and passes
 * the keyboard type and IME action through.
 */
@Composable
fun GenericOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    singleLine: Boolean,
    maxLines: Int,
    modifier: Modifier,
    imeAction: ImeAction,
    keyboardType: KeyboardType,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = singleLine,
        maxLines = maxLines,
        modifier = modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
    )
}

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier) {
    // Full width is added after the caller's modifier, with corners rounded to 20dp.
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) { Text(text) }
}

/** A sheet's title with a close button. */
@Composable
fun SheetHeader(titleRes: Int, onClose: () -> Unit) {
    // The title takes the remaining width, with 12dp of top padding so it lines up beside the
    // close button.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(stringResource(titleRes), Modifier.weight(1f).padding(top = 12.dp))
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, stringResource(CommonR.string.close)) }
    }
}

/** A search field whose keyboard search action runs [onSearch]. */
@Composable
fun SearchTextField(query: MutableState<String>, hintRes: Int, modifier: Modifier, maxLines: Int, shape: Shape, onSearch: () -> Unit) {
    // Every change is written into query. The field is single-line only when maxLines is 1, and
    // the keyboard's Search action calls onSearch.
    TextField(
        value = query.value,
        onValueChange = { query.value = it },
        modifier = modifier,
        placeholder = { Text(stringResource(hintRes)) },
        leadingIcon = { Icon(Icons.Filled.Search, null) },
        maxLines = maxLines,
        singleLine = maxLines == 1,
        shape = shape,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearch() }),
    )
}

@Composable
fun EmptyFleetView(modifier: Modifier, title: String, subtitle: String) {
    Column(modifier.padding(24.dp)) {
        Text(title)
        // The subtitle is skipped when it equals the title, so the same text never shows twice.
        if (subtitle != title) Text(subtitle)
    }
}

@Composable
fun AddFleetButton(modifier: Modifier, onClick: () -> Unit) {
    // The 16dp padding is added after the caller's modifier, and the icon's content description is
    // the add_driver string.
    FloatingActionButton(onClick = onClick, modifier = modifier.padding(16.dp)) {
        Icon(Icons.Filled.Add, stringResource(CommonR.string.add_driver))
    }
}
