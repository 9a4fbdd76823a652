/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kind 0 handles a pointer
 * change, kind 5 launches a fleet update, and every other kind fills a lazy list through
 * populateLazyColumn. primary and secondary hold different objects for each kind and are cast
 * where they are used, so a mismatched pair fails with ClassCastException. The list kinds add
 * header, empty-state and row items to a LazyListBuilder. They choose between branches from list
 * size, paging load state or filter settings, all read at build time.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import app.adda.compose.AddaOptionsHolder
import app.adda.compose.SheetAndSpinnerLambda
import app.adda.compose.ShipmentItemContentLambda
import app.bookings.ui.BookingListItemContent
import app.bookings.ui.ExpenseComposableLambdas
import app.bookings.ui.SheetStateFilter
import app.bookings.ui2.KeySelectorLambda
import app.bookings.ui2.ListingContentLambda
import banking.ui.EntityItemContent
import app.cashbook.sheets.EntityListItems
import app.cashbook.sheets.EntryItemContent
import app.cashbook.sheets.EntrySheetItems
import app.cashbook.sheets.ValueSelectors
import ui.compose.wrappers.ComposableLambda
import app.coroutines.CoroutineHelpers
import app.config.ItemLambda
import app.dispatch3.LazyListBuilder
import app.dispatch3.LazyListScopeImpl
import app.fleet.FleetUpdateLambda
import app.geometry.Offset
import app.ledger.ui6.IndexedItemRenderer
import app.paging.LoadingState
import app.sheets.HeaderContentLambda
import app.ui.actions.ValueCallback
import app.ui.base.BaseEvents
import app.ui.lazy.AddaRepository
import app.ui.lazy.LazyItemContent
import app.ui.lazy.LazyItemsContent
import app.ui.painter.PainterScope
import app.ui.pointer.UiPainter
import app.ui.state.UiStateHolder
import app.ui.tracking.PainterHost
import app.ui.tracking.TrackingUtils
import app.ui3.UiUtils
import com.brisaza.base.Loading
import com.brisaza.bookings.view.TripDetailFragment
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.model.PostedBid
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import kotlin.jvm.internal.Lambda

/**
 * primary and secondary are untyped because each kind expects different objects. flag reverses the
 * delta for kind 0 and is passed on to FleetUpdateLambda or to the item content for the other
 * kinds.
 */
class ListContentLambda(
    val primary: Any?,
    val secondary: Any?,
    val flag: Boolean,
    val kind: Int,
) : Lambda<Any>(1), ValueCallback<Any?> {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                // The change is recorded with the host whether or not it was already handled.
                val change = o as PainterScope
                TrackingUtils.add(primary as PainterHost, change)
                // A change that is already handled is left alone: no delta is read, nothing is
                // consumed and no event is offered.
                if (!UiPainter.isHandled(change)) {
                    val delta = UiPainter.delta(change, false)
                    // With flag set, the offered DeltaEvent carries the delta scaled by -1.0f;
                    // without flag, the delta goes out unchanged.
                    change.consume()
                    (secondary as BaseEvents).offer(DeltaEvent(if (flag) Offset.scale(-1.0f, delta) else delta))
                }
                return Unit
            }
            // Kinds 2, 3, 4 and 6 all call populateLazyColumn, which switches on kind a second
            // time.
            2 -> {
                populateLazyColumn(o as LazyListBuilder)
                return Unit
            }
            3 -> {
                populateLazyColumn(o as LazyListBuilder)
                return Unit
            }
            4 -> {
                populateLazyColumn(o as LazyListBuilder)
                return Unit
            }
            5 -> {
                // The query, the secondary object and flag go into a FleetUpdateLambda, which
                // CoroutineHelpers.launch starts on the view model's viewModelScope.
                val query = o as String
                val model = primary as ManageFleetViewModel
                CoroutineHelpers.launch(
                    model.viewModelScope,
                    null,
                    null,
                    FleetUpdateLambda(model, query, secondary as kotlin.jvm.internal.u_2, flag, null),
                    3,
                )
                return Unit
            }
            6 -> {
                populateLazyColumn(o as LazyListBuilder)
                return Unit
            }
            else -> {
                populateLazyColumn(o as LazyListBuilder)
                return Unit
            }
        }
    }

    /**
     * Builds the list for the current kind. Because the method is public, a call with kind 0 or 5
     * lands in the else branch and expects an AddaRepository in primary.
     */
    fun populateLazyColumn(scope: LazyListBuilder) {
    when (kind) {
        2 -> {
            val list = primary as List<*>
            // An empty list gets a single placeholder item instead of rows.
            if (list.isEmpty()) {
                UiUtils.addItem(scope, ExpenseComposableLambdas.emptyContent)
            } else {
                val fragment = secondary as TripDetailFragment
                val contentType = SheetStateFilter.tripType
                val size = list.size
                // Keys are passed as null here, and only an item type lambda is supplied.
                val itemType = ItemLambda(7, list, contentType)
                val itemContent = BookingListItemContent(list, fragment, flag, 0)
                val content = ComposableLambda(itemContent, true, -632812321)
                (scope as LazyListScopeImpl).items(size, null, itemType, content)
            }
            return
        }
        3 -> {
            val sheet = primary as BookingReAssignmentBottomSheet
            val header = HeaderContentLambda(7, sheet, secondary as UiStateHolder)
            // The header item is added first in every case, before either list.
            UiUtils.addItemWithDefaults(scope, null, ComposableLambda(header, true, 1508870178), 3)
            // hasPrimaryList chooses which of the sheet's two lists is shown, so only one list
            // appears at a time.
            if (BookingReAssignmentBottomSheet.hasPrimaryList(sheet)) {
                val list = sheet.primaryItems.value as List<*>
                val key = KeySelectorLambda.primaryKey
                val type = KeySelectorLambda.primaryType
                val size = list.size
                // Both lists supply key and type lambdas, unlike kinds 2 and 6, which pass null
                // keys.
                val itemKey = ItemLambda(13, list, key)
                val itemType = ItemLambda(14, list, type)
                val itemContent = LazyItemsContent(3, list, sheet)
                val content = ComposableLambda(itemContent, true, -632812321)
                (scope as LazyListScopeImpl).items(size, itemKey, itemType, content)
            } else {
                val list = sheet.secondaryItems.value as List<*>
                val key = KeySelectorLambda.secondaryKey
                val type = KeySelectorLambda.secondaryType
                val size = list.size
                val itemKey = ItemLambda(15, list, key)
                val itemType = ItemLambda(16, list, type)
                val itemContent = BookingListItemContent(list, sheet, flag, 1)
                val content = ComposableLambda(itemContent, true, -632812321)
                (scope as LazyListScopeImpl).items(size, itemKey, itemType, content)
            }
            return
        }
        4 -> {
            val items = primary as AddaRepository
            val sheet = secondary as EntitySelectionSheet
            // Headers and rows are added when items exist or when refresh is a LoadingState. For
            // example, 0 items during a refresh still takes this branch.
            if (items.itemCount() > 0 || items.loadState().refresh is LoadingState) {
                // A posted bid replaces the paged rows with a bid header and a listing item.
                if (sheet.postedBid.value as PostedBid? != null) {
                    val bidHeader = EntityListItems(sheet, 5)
                    UiUtils.addItem(scope, ComposableLambda(bidHeader, true, -1683050438))
                    val listing = ListingContentLambda(1, sheet, flag)
                    UiUtils.addItem(scope, ComposableLambda(listing, true, 850130929))
                } else {
                    val listHeader = EntityListItems(sheet, 6)
                    UiUtils.addItem(scope, ComposableLambda(listHeader, true, -841335741))
                    val key = ValueSelectors.entityKey
                    val rowContent = EntityItemContent(sheet, flag)
                    val content = ComposableLambda(rowContent, true, -1357317124)
                    // Paged rows are added straight from the repository, with entityKey as their
                    // key.
                    LazyItemContent.items(scope, items, key, content)
                }
            } else {
                // With no items and no refresh in progress, only the empty header is added.
                val emptyHeader = EntityListItems(sheet, 4)
                UiUtils.addItem(scope, ComposableLambda(emptyHeader, true, -1621375594))
            }
            // This check is separate from the branch above. With 0 items during a refresh, the
            // list header, zero rows and this empty state are all added.
            if (items.itemCount() == 0) {
                UiUtils.addItem(scope, EntrySheetItems.emptyState)
            }
            // Entry content and the trailing item end the list in every case.
            val entryContent = EntryItemContent(items, sheet, 1)
            UiUtils.addItem(scope, ComposableLambda(entryContent, true, -1192603766))
            UiUtils.addItem(scope, EntrySheetItems.trailingItem)
            return
        }
        6 -> {
            val list = primary as List<*>
            // The empty item appears only when the list is empty and loading is not in progress.
            // An empty list during loading takes the else branch and adds zero rows.
            if (list.isEmpty() && !((secondary as AddaFragment).loadViewModel().loading.value as Loading).isInProgress) {
                UiUtils.addItem(scope, AddaOptionsHolder.emptyListItem)
            } else {
                val fragment = secondary as AddaFragment
                val contentType = SheetAndSpinnerLambda.shipmentType
                val size = list.size
                val itemType = IndexedItemRenderer(13, list, contentType)
                val itemContent = ShipmentItemContentLambda(list, fragment, flag, 0)
                val content = ComposableLambda(itemContent, true, -632812321)
                (scope as LazyListScopeImpl).items(size, null, itemType, content)
            }
            return
        }
        else -> {
            val items = primary as AddaRepository
            // With 0 items and no refresh in progress, only emptyPagingItem is added; otherwise
            // the sections follow from the filter type.
            if (items.itemCount() <= 0 && items.loadState().refresh !is LoadingState) {
                UiUtils.addItem(scope, AddaOptionsHolder.emptyPagingItem)
            } else {
                val fragment = secondary as AddaFragment
                // PRIVATE and BOTH show the private section; with BOTH it is added before the
                // public one.
                if (fragment.filterViewModel().filterType.value == LoadboardFilterType.PRIVATE || fragment.filterViewModel().filterType.value == LoadboardFilterType.BOTH) {
                    val snapshot = items.itemSnapshot()
                    // The elvis binds tighter than ==, so null items or a null poolType count as
                    // -1 and match neither section unless a filterType is -1.
                    if (snapshot.any { (it as ShipmentModel?)?.poolType ?: -1 == LoadboardFilterType.PRIVATE.filterType }) {
                        UiUtils.addItem(scope, AddaOptionsHolder.privateHeader)
                        // The filtered copy comes from a fresh snapshot, and its size fixes the
                        // row count for this build.
                        val list = items.itemSnapshot().filter { (it as ShipmentModel?)?.poolType ?: -1 == LoadboardFilterType.PRIVATE.filterType }
                        val contentType = SheetAndSpinnerLambda.privateShipmentType
                        val size = list.size
                        val itemType = IndexedItemRenderer(14, list, contentType)
                        val itemContent = ShipmentItemContentLambda(list, fragment, flag, 1)
                        val content = ComposableLambda(itemContent, true, -632812321)
                        (scope as LazyListScopeImpl).items(size, null, itemType, content)
                    }
                }
                // PUBLIC and BOTH show the public section. Its header is skipped when
                // publicHeaderHidden is set, but the rows still appear.
                if (fragment.filterViewModel().filterType.value == LoadboardFilterType.PUBLIC || fragment.filterViewModel().filterType.value == LoadboardFilterType.BOTH) {
                    val snapshot = items.itemSnapshot()
                    if (snapshot.any { (it as ShipmentModel?)?.poolType ?: -1 == LoadboardFilterType.PUBLIC.filterType }) {
                        if (!fragment.filterViewModel().publicHeaderHidden) UiUtils.addItem(scope, AddaOptionsHolder.publicHeader)
                        val list = items.itemSnapshot().filter { (it as ShipmentModel?)?.poolType ?: -1 == LoadboardFilterType.PUBLIC.filterType }
                        val contentType = SheetAndSpinnerLambda.publicShipmentType
                        val size = list.size
                        val itemType = IndexedItemRenderer(15, list, contentType)
                        // ShipmentItemContentLambda gets 1 for private rows and 2 for public rows
                        // here, while kind 6 passes 0.
                        val itemContent = ShipmentItemContentLambda(list, fragment, flag, 2)
                        val content = ComposableLambda(itemContent, true, -632812321)
                        (scope as LazyListScopeImpl).items(size, null, itemType, content)
                    }
                }
            }
            return
        }
    }
}

}
