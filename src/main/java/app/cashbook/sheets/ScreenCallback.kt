/*
 * Implements one (Any?) -> Unit callback that dispatches on an integer kind to one of eighteen
 * bodies, each reading its three captured values first, second and third through unchecked casts.
 * The list-building bodies add items to a LazyListScope or LazyGridScope. The input bodies write
 * Compose state, call a captured lambda, navigate, or hide the keyboard. The last two pass a
 * channel element to an undelivered-element handler and route any exception to a coroutine
 * context. The casts depend on kind, so the caller must supply first, second, third and the
 * argument in the types the chosen branch expects, or a ClassCastException follows.
 */
package app.cashbook.sheets

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.coroutines.BufferedChannelState
import app.coroutines.ChannelMarkers
import app.coroutines.callUndeliveredElementSafely
import app.coroutines.throwUndeliveredElement
import app.fleet.EmptyFleetEntries
import app.fleet.EntryListingDirections
import app.fleet.FleetEntriesHeader
import app.fleet.FleetEntryItem
import app.taltarix.EmptyKhataEntries
import app.taltarix.KhataEntriesHeader
import app.taltarix.KhataEntryItem
import app.taltarix.SupplierItem
import app.taltarix.SuppliersFooter
import app.taltarix.SuppliersHeader
import app.ledger.EmptyLedgerEntries
import app.ledger.EntitySummary
import app.ledger.LedgerEntryItem
import app.ledger.ui.ToastUtils
import app.loadboard.LoadBoardItem
import app.locations.LoadItem
import app.locations.LocationsDivider
import app.locations.LocationsHeader
import app.locations.LocationsSummary
import app.ledger.ui6.AddAmountBottomSheetArgs
import app.shipment.ShipmentGridItem
import app.tabs.ListItemIndexes
import com.brisaza.common.R
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.ShipmentLocationsResponseDto
import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.settlement.view.AddAmountBottomSheet
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.enums.TripsTab
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.dashboard.adda.view.LoadBoardSelectionSheet
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch

/** Shared single-argument callback whose body is chosen by [kind]. */
@Suppress("UNCHECKED_CAST")
class ScreenCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Unit {

    /**
     * The type of the argument also follows kind: kinds 1, 3, 5, 6, 8, 11 and 13 expect a
     * LazyListScope, and kind 15 expects a LazyGridScope. Kind 16 and any value outside 0 to 16
     * treat p0 as a Throwable, because every unlisted kind falls to the else branch.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> updateFocusColors(p0 as FocusState)
            1 -> shipmentLocationsContent(p0 as LazyListScope)
            2 -> onTextValueChange(p0 as TextFieldValue)
            3 -> fleetEntriesContent(p0 as LazyListScope)
            4 -> onEntryTypeSelected(p0 as SelectedEntryType)
            5 -> khataEntriesContent(p0 as LazyListScope)
            6 -> suppliersContent(p0 as LazyListScope)
            7 -> onSearchQueryChange(p0 as String)
            8 -> ledgerEntriesContent(p0 as LazyListScope)
            9 -> onAmountChange(p0 as String)
            10 -> onChecked(p0 as Boolean)
            11 -> entitySummaryContent(p0 as LazyListScope)
            12 -> onTripSearch(p0 as String)
            13 -> loadBoardContent(p0 as LazyListScope)
            14 -> onDropdownSearch(p0 as String)
            15 -> shipmentGridContent(p0 as LazyGridScope)
            16 -> onElementCancelled(p0 as Throwable)
            else -> onUndeliveredElement(p0 as Throwable)
        }
    }

    /**
     * Sets all three int states together to colour resource ids: light white, blue and primary
     * while focused, and dim white, transparent and light black otherwise.
     */
    private fun updateFocusColors(focusState: FocusState) {
        if (focusState.isFocused) {
            (first as MutableIntState).intValue = LedgerR.color.light_white_color
            (second as MutableIntState).intValue = R.color.blue
            (third as MutableIntState).intValue = R.color.colorPrimary
        } else {
            (first as MutableIntState).intValue = R.color.white_dim
            (second as MutableIntState).intValue = R.color.transparent
            (third as MutableIntState).intValue = LedgerR.color.text_light_black
        }
    }

    /**
     * Emits a header, a summary built from second, and a divider. It then adds one item for every
     * load of every location in first, in list order, so a location with no loads adds no items.
     * The handler in third goes to the summary and to each load item.
     */
    private fun shipmentLocationsContent(scope: LazyListScope) {
        scope.item { LocationsHeader() }
        val onLoadClick = third as (Any?) -> Unit
        val summary = second as ShipmentLocationsResponseDto
        scope.item { LocationsSummary(summary, onLoadClick) }
        scope.item { LocationsDivider() }
        for (location in first as List<ShipmentLocationsResponseDto>) {
            for (load in location.loads) {
                scope.item { LoadItem(location, load, onLoadClick) }
            }
        }
    }

    /**
     * Always stores the new field value in third, but calls second only when the plain text
     * differs from first. This way, cursor or selection moves that leave the text unchanged do not
     * trigger the text callback. Example: with first "abc", typing "d" calls second("abcd"), while
     * moving the cursor within "abc" calls nothing.
     */
    private fun onTextValueChange(value: TextFieldValue) {
        (third as MutableState<TextFieldValue>).value = value
        val text = value.annotatedString.text
        if ((first as String?) != text) {
            (second as (String) -> Unit)(text)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    private fun fleetEntriesContent(scope: LazyListScope) {
        // The map is read from the Ref's element when this runs, so whatever map the Ref holds at
        // that moment is used. An empty map shows a single empty item. Otherwise each map entry
        // yields a sticky header followed by one item per value in that entry's list.
        val entriesRef = first as Ref.ObjectRef<Map<*, List<*>>>
        if (entriesRef.element.isEmpty()) {
            scope.item { EmptyFleetEntries() }
        } else {
            val model = second as ManageFleetViewModel
            val fragment = third as EntryListingFragment
            for (entry in entriesRef.element.entries) {
                scope.stickyHeader { FleetEntriesHeader(entry) }
                val entries = entry.value
                scope.items(entries) { item -> FleetEntryItem(item, model, fragment) }
            }
        }
    }

    /**
     * EXPENSE and REVENUE both navigate to the add-entry destination with a bundle that holds the
     * type under "entryType" and the vehicle from second under "VEHICLE_SELECTED". The two
     * branches differ only in the type stored. CLOSE sets the boolean state in third to true, and
     * any other type does nothing.
     */
    private fun onEntryTypeSelected(type: SelectedEntryType) {
        when (type) {
            SelectedEntryType.EXPENSE -> {
                val navigate = first as (NavDirections, Bundle) -> Unit
                val directions = EntryListingDirections.toAddEntry()
                val bundle = Bundle()
                val vehicle = second as Vehicle
                bundle.putSerializable("entryType", SelectedEntryType.EXPENSE)
                bundle.putParcelable("VEHICLE_SELECTED", vehicle)
                navigate(directions, bundle)
            }
            SelectedEntryType.REVENUE -> {
                val navigate = first as (NavDirections, Bundle) -> Unit
                val directions = EntryListingDirections.toAddEntry()
                val bundle = Bundle()
                val vehicle = second as Vehicle
                bundle.putSerializable("entryType", SelectedEntryType.REVENUE)
                bundle.putParcelable("VEHICLE_SELECTED", vehicle)
                navigate(directions, bundle)
            }
            SelectedEntryType.CLOSE -> {
                (third as MutableState<Boolean>).value = true
            }
            else -> {}
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    private fun khataEntriesContent(scope: LazyListScope) {
        // Uses the same layout as the fleet list: an empty map gives one empty item, otherwise
        // each group gets a sticky header and its items, here built with the view model and the
        // nav controller.
        val entriesRef = first as Ref.ObjectRef<Map<*, List<*>>>
        if (entriesRef.element.isEmpty()) {
            scope.item { EmptyKhataEntries() }
        } else {
            val model = second as TaltaRixViewModel
            val navController = third as NavController
            for (entry in entriesRef.element.entries) {
                scope.stickyHeader { KhataEntriesHeader(entry) }
                val entries = entry.value
                scope.items(entries) { item -> KhataEntryItem(item, model, navController) }
            }
        }
    }

    /**
     * The header and footer are always emitted. When the supplier list of first is null, nothing
     * appears between them.
     */
    private fun suppliersContent(scope: LazyListScope) {
        scope.item { SuppliersHeader() }
        val suppliers = (first as LedgerContactsData).supplier
        if (suppliers != null) {
            val model = second as TaltaRixViewModel
            val onSupplierClick = third as (Any?, Any?, Any?) -> Unit
            for (contact in suppliers) {
                scope.item { SupplierItem(contact, model, onSupplierClick) }
            }
        }
        scope.item { SuppliersFooter() }
    }

    /**
     * Stores the query first. A blank query then calls the reset lambda in second, and a query
     * longer than two characters calls the search lambda in third. One or two non-blank characters
     * only update the state. Example: "ab" triggers nothing, while "abc" searches for "abc".
     */
    private fun onSearchQueryChange(query: String) {
        val queryState = first as MutableState<String>
        queryState.value = query
        if (queryState.value.isBlank()) {
            (second as () -> Unit)()
        } else if (queryState.value.length > 2) {
            (third as (String) -> Unit)(queryState.value)
        }
    }

    /**
     * A null or empty list shows one empty item; otherwise each entry becomes one item with the
     * view model and the click handler.
     */
    private fun ledgerEntriesContent(scope: LazyListScope) {
        val entries = first as List<Any?>?
        if (entries != null && !entries.isEmpty()) {
            val model = second as LedgerCommonViewModel
            val onEntryClick = third as (Any?, Any?) -> Unit
            scope.items(entries) { entry -> LedgerEntryItem(entry, model, onEntryClick) }
        } else {
            scope.item { EmptyLedgerEntries() }
        }
    }

    /**
     * Text that is not all digits is ignored, leaving the state in third unchanged. An empty
     * string is stored directly, which clears the amount. A non-blank value is stored only if it
     * parses and does not exceed the sheet's allowed amount. Otherwise a toast shows the limit and
     * the previous value stays. Example: with a limit of 500, "499" is stored and "501" is
     * rejected.
     */
    private fun onAmountChange(amount: String) {
        if (TextUtils.isDigitsOnly(amount)) {
            if (!amount.isBlank()) {
                // Digit strings too long for an Int are over any allowed amount.
                val parseInt = amount.toIntOrNull()
                val sheet = first as AddAmountBottomSheet
                if (parseInt == null ||
                    parseInt > (sheet.navArgs.value as AddAmountBottomSheetArgs).allowedInputAmount
                ) {
                    val context = second as Context
                    val message = context.getString(
                        R.string.add_amount_error,
                        (sheet.navArgs.value as AddAmountBottomSheetArgs).allowedInputAmount
                    )
                    ToastUtils.showToast(context, message)
                    return
                }
            }
            (third as MutableState<String>).value = amount
        }
    }

    /**
     * Resets the boolean state held in first's Ref element to false, then records checked in the
     * map in second under the key third.
     */
    private fun onChecked(checked: Boolean) {
        (first as Ref.ObjectRef<MutableState<Boolean>>).element.value = false
        (second as SnapshotStateMap<String, Boolean>)[third as String] = checked
    }

    /**
     * Adds a single summary item, with third passed through as its dismiss action.
     */
    private fun entitySummaryContent(scope: LazyListScope) {
        val viewModel = first as LedgerCommonViewModel
        val entity = second as Entity
        val onDismiss = third as () -> Unit
        scope.item { EntitySummary(viewModel, entity, onDismiss) }
    }

    /**
     * A blank query clears both the search result and the searched trip on the sheet. Otherwise
     * the selected tab index in second chooses between the TIN trip search and the regular trip
     * search. The chosen search is launched on the view model's scope with the query converted to
     * an Int. The keyboard controller in third, when present, is hidden in every case.
     */
    private fun onTripSearch(query: String) {
        if (query.isBlank()) {
            val sheet = first as TripSelectionBottomSheet
            sheet.searchResult.value = null
            sheet.searchedTrip.value = null
        } else if ((second as ListItemIndexes).index() == TripsTab.TIN.type) {
            val viewModel = (first as TripSelectionBottomSheet).di().value as LedgerCommonViewModel
            val tripId = query.toInt()
            viewModel.scope.launch { viewModel.searchTinTrip(tripId) }
        } else {
            val viewModel = (first as TripSelectionBottomSheet).di().value as LedgerCommonViewModel
            val tripId = query.toInt()
            viewModel.scope.launch { viewModel.searchTrip(tripId) }
        }
        (third as SoftwareKeyboardController?)?.hide()
    }

    /**
     * Every item receives its index, the sheet and the shared selection state, so each load item
     * can read or set which load is selected.
     */
    private fun loadBoardContent(scope: LazyListScope) {
        val loads = first as List<Any?>
        val sheet = second as LoadBoardSelectionSheet
        val selection = third as MutableState<Any?>
        scope.itemsIndexed(loads) { index, load -> LoadBoardItem(index, load, sheet, selection) }
    }

    /**
     * A non-blank query keeps, in list order, only the options whose name contains it, ignoring
     * case. A blank query restores a copy of the full list. Example: "ab" keeps "Cab" and "ABC"
     * but drops "Bus". The keyboard is hidden either way.
     */
    private fun onDropdownSearch(query: String) {
        if (!query.isBlank()) {
            val optionsState = first as MutableState<List<DropdownModel>>
            val options = second as List<DropdownModel>
            val matches = ArrayList<DropdownModel>()
            for (option in options) {
                if (option.name.contains(query, ignoreCase = true)) {
                    matches.add(option)
                }
            }
            optionsState.value = matches
        } else {
            (first as MutableState<List<DropdownModel>>).value = (second as List<DropdownModel>).toList()
        }
        (third as SoftwareKeyboardController?)?.hide()
    }

    /**
     * Creates one grid cell per index of first; second is passed to each cell uncast.
     */
    private fun shipmentGridContent(gridScope: LazyGridScope) {
        val shipments = first as List<Any?>
        val shipment = third as ShipmentModel
        gridScope.items(shipments.size) { index -> ShipmentGridItem(second, shipments, index, shipment) }
    }

    /**
     * first holds either a received element or the no-receive marker. For a real element, the
     * undelivered-element handler of the channel state in second is called with it. A non-null
     * exception result is handed to handleCoroutineException with the context in third instead of
     * being thrown here.
     */
    @OptIn(InternalCoroutinesApi::class)
    private fun onElementCancelled(cause: Throwable) {
        // The marker is compared by identity, so only a real received element reaches
        // the undelivered-element handler.
        if (first !== ChannelMarkers.NO_RECEIVE_RESULT) {
            val onUndelivered = (second as BufferedChannelState).onUndeliveredElement
            val exception = callUndeliveredElementSafely(onUndelivered as (Any?) -> Unit, first, null)
            if (exception != null) {
                handleCoroutineException(third as CoroutineContext, exception)
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    private fun onUndeliveredElement(cause: Throwable) {
        // Calls the handler in first with the element in second. A non-null exception result is
        // reported to the context in third.
        val onUndelivered = first as (Any?) -> Unit
        val context = third as CoroutineContext
        val exception = callUndeliveredElementSafely(onUndelivered, second, null)
        if (exception != null) {
            handleCoroutineException(context, exception)
        }
    }
}
