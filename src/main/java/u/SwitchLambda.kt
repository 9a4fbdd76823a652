/*
 * Packs many unrelated one-argument callbacks into a single class. The caseId given at
 * construction picks which branch invoke runs, and the four capture fields hold whatever values
 * that branch casts them to. For several cases, invoke forwards to onStateChanged,
 * createDisposableEffect, buildLazyList or onSearchTextChanged, which switch on caseId again to
 * pick their own branch. The cases cover a frame-driven animation step, bounds and scroll steps, a
 * navigation call, contact and image actions, text filtering, disposable effects for text input
 * and a map view, and lazy list and grid content. The captures are vals set once in a constructor;
 * only the objects they point to are changed.
 */
package u

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

import com.google.android.gms.maps.MapView
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.ImageActionType
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment

import app.compose.wrappers.r2_2
import androidx.compose.runtime.State

import app.digitize2.EmptyReportContent
import app.config.IndexedContentType
import app.shipment.ui.AssignDriverItems
import app.shipment.ui.DriverGridItem
import lf.ListFooterConfig
import app.fragments.TaltaRixListItems
import banking.ui.PagingFooterContent
import banking.ui.PagingLoadStateContent
import app.ledger.prompt.EntryContentType
import app.ledger.prompt.EntryItemContent
import app.ledger.prompt.LedgerDashboardItems
import app.ledger.reports.ReportListItems
import app.ledger.ui5.SectionHeaderContent
import app.ledger.ui6.ContactContentType
import app.ledger.ui6.ContactListItems
import app.ledger.ui6.IndexedContactType

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import z.l
import w.a
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavDestination
import androidx.paging.LoadState

/**
 * One-argument lambda whose behaviour is chosen by [caseId]; the captured values are held in
 * [capture1] to [capture4].
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Selects the branch of invoke and of each helper method. Any value outside 0 to 13 falls into
     * the else branch of invoke, which runs the non-12 branch of onSearchTextChanged.
     */
    val caseId: Int
    /**
     * The type of each capture depends on caseId. Every branch casts without checking, so a
     * capture of the wrong type for its case throws a ClassCastException when invoke runs.
     */
    val capture1: Any?
    val capture2: Any?
    val capture3: Any?
    val capture4: Any?

    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        callback: ((Any?) -> Any?)?,
        caseId: Int
    ) : super(1) {
        // The callback lands in capture4. Its nullability matters only where capture4 is invoked
        // with a safe call, as in case 0.
        this.caseId = caseId
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = callback
    }

    /**
     * The parameter order puts capture4 before capture3; the values are assigned by name, so each
     * still lands in its own field.
     */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture4: Any?,
        capture3: Any?,
        caseId: Int
    ) : super(1) {
        this.caseId = caseId
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture4 = capture4
        this.capture3 = capture3
    }

    /**
     * Always builds case 4, and stores the flag, navigator, destination and arguments in the slots
     * that invoke reads back.
     */
    constructor(
        navigated: Ref.BooleanRef,
        navigator: u4.u_2,
        destination: NavDestination,
        arguments: Bundle?
    ) : super(1) {
        this.caseId = 4
        this.capture3 = navigated
        this.capture1 = navigator
        this.capture2 = destination
        this.capture4 = arguments
    }

    /**
     * Returns Unit for every case except 3 and 5, which return the DisposableEffectResult from
     * createDisposableEffect.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                onStateChanged(p1 as m_2)
                return Unit
            }
            1 -> {
                // p1 is the frame time in nanoseconds. It seeds the start time on a restart, while
                // clockNanos drives the elapsed time.
                val frameNanos = (p1 as Number).toLong()
                // When capture1 holds a non-null State, that state's value replaces the frame time
                // as the clock; otherwise the frame time is used.
                val externalClock = (capture1 as androidx.compose.runtime.MutableState<Any?>).value as androidx.compose.runtime.State<Any?>?
                val clockNanos =
                    if (externalClock != null) (externalClock.value as Number).toLong() else frameNanos
                val runner = capture2 as p0_2
                val startTime = runner.c
                val animations = runner.a
                val durationScale = capture4 as Ref.FloatRef

                // Restart every animation when first run or when the duration scale changed.
                if (startTime == Long.MIN_VALUE ||
                    durationScale.element != e_2.n((capture3 as CoroutineScope).q())
                ) {
                    // Resetting the start time makes elapsed time count from this frame. Flagging
                    // each item with r = true makes the stepping loop record a fresh per-item
                    // offset.
                    runner.c = frameNanos
                    val maxIndex = animations.n
                    if (maxIndex > 0) {
                        val items = animations.l
                        var i = 0
                        do {
                            (items[i] as k0).r = true
                            i++
                        } while (i < maxIndex)
                    }
                    // Storing the new scale means the restart fires again only when the scale
                    // changes once more.
                    durationScale.element = e_2.n((capture3 as CoroutineScope).q())
                }

                val speedMultiplier = durationScale.element
                if (speedMultiplier == 0f) {
                    // Animations are disabled: jump straight to the target values.
                    val maxIndex = animations.n
                    if (maxIndex > 0) {
                        val items = animations.l
                        var i = 0
                        do {
                            val item = items[i] as k0
                            val target = item.p.d
                            item.o.value = target
                            // Setting r means each item gets a fresh offset if a nonzero scale is
                            // used on a later frame.
                            item.r = true
                            i++
                        } while (i < maxIndex)
                    }
                } else {
                    // Divides real elapsed time by the scale. With clockNanos 3_000_000, start
                    // 1_000_000 and scale 2f, elapsedNanos is 1_000_000, so animations advance at
                    // half speed.
                    val elapsedNanos = ((clockNanos - runner.c) / speedMultiplier).toLong()
                    val maxIndex = animations.n
                    // Stays true only if every item ends this frame with q set; an empty list
                    // leaves it true.
                    var allFinished = true
                    if (maxIndex > 0) {
                        val items = animations.l
                        var i = 0
                        do {
                            val item = items[i] as k0
                            // Items whose q is already set are skipped, and their current value is
                            // left unchanged.
                            if (!item.q) {
                                item.t.b.value = false
                                if (item.r) {
                                    item.r = false
                                    // On the first stepped frame, an item records the current
                                    // elapsed time as its offset, so its relativeTime starts at 0.
                                    item.s = elapsedNanos
                                }
                                // Example: elapsedNanos 800_000 with s 300_000 gives relativeTime
                                // 500_000, which item.p.d turns into the new value.
                                val relativeTime = elapsedNanos - item.s
                                val value = item.p.d(relativeTime)
                                item.o.value = value
                                val animation = item.p
                                // q is recomputed from the animation and relativeTime, and decides
                                // whether this item is stepped on the next frame.
                                item.q = org.jsoup.parser.b_2.b(animation, relativeTime)
                            }
                            if (!item.q) {
                                allFinished = false
                            }
                            i++
                        } while (i < maxIndex)
                    }
                    // Set to true while at least one item still runs; the zero-scale branch leaves
                    // it untouched.
                    runner.d.value = !allFinished
                }
                return Unit
            }
            2 -> {
                onStateChanged(p1 as m_2)
                return Unit
            }
            3 -> {
                return createDisposableEffect(p1 as DisposableEffectScope)
            }
            4 -> {
                // Sets the flag before the navigator call, so it reads true even if that call
                // throws. The call always gets an empty list as its last argument.
                val entry = p1 as u4.o_2
                (capture3 as Ref.BooleanRef).element = true
                (capture1 as u4.u_2).a(
                    capture2 as NavDestination,
                    capture4 as Bundle?,
                    entry,
                    emptyList<Any?>()
                )
                return Unit
            }
            5 -> {
                return createDisposableEffect(p1 as DisposableEffectScope)
            }
            6 -> {
                buildLazyList(p1 as LazyListScope)
                return Unit
            }
            7 -> {
                buildLazyList(p1 as LazyListScope)
                return Unit
            }
            8 -> {
                val vm = capture1 as LedgerCommonViewModel
                // The previous selection is cleared first. Reselecting the same contact therefore
                // still leaves it selected, because setSelected(true) runs afterwards.
                vm.selectedContact.value?.setSelected(false)
                val contact = capture2 as LedgerContact
                contact.setSelected(true)
                vm.selectedContact.value = contact
                vm.selectedEntity.value = capture3 as Entity
                // Choosing a contact clears any selected item, then capture4 receives the contact
                // that was picked.
                vm.selectedItem.value = null
                (capture4 as (Any?) -> Any?).invoke(contact)
                return Unit
            }
            9 -> {
                buildLazyList(p1 as LazyListScope)
                return Unit
            }
            10 -> {
                buildLazyList(p1 as LazyListScope)
                return Unit
            }
            11 -> {
                val actionType = p1 as ImageActionType
                when (actionType) {
                    // Uses the pre-signed URL of the first document. If the document list is null
                    // or empty, the image URL becomes null and the navigation still runs with null
                    // arguments.
                    ImageActionType.VIEW_IMAGE -> {
                        (capture1 as CommonViewModel).imageUrl.value =
                            (capture2 as TransactionDetailDTO).entityDocumentResponseDtos
                                ?.firstOrNull()?.preSignedUrl
                        (capture3 as (Any?, Any?) -> Any?).invoke(
                            u4.a_2(R.id.action_entryDetailFragment_to_imageDisplayDialogFragment),
                            null
                        )
                    }
                    // Clears the current image before opening the selection sheet, and passes the
                    // transaction under the key DOCUMENT_MODEL.
                    ImageActionType.REPLACE_IMAGE -> {
                        (capture1 as CommonViewModel).clearImage()
                        (capture3 as (Any?, Any?) -> Any?).invoke(
                            u4.a_2(R.id.action_entryDetailFragment_to_imageSelectionSheet),
                            Bundle().apply {
                                putSerializable(
                                    "DOCUMENT_MODEL",
                                    capture2 as TransactionDetailDTO
                                )
                            }
                        )
                    }
                    // Deletion is handed to capture4 with the transaction; any other action type
                    // does nothing.
                    ImageActionType.DELETE_IMAGE -> {
                        (capture4 as (Any?) -> Any?).invoke(capture2 as TransactionDetailDTO)
                    }
                    else -> {}
                }
                return Unit
            }
            12 -> {
                onSearchTextChanged(p1 as String)
                return Unit
            }
            13 -> {
                val scope = p1 as LazyGridScope
                val sheet = capture1 as AssignDriverSheet
                // The driver list uses capture2 with content mode 0. The other list uses capture4
                // with mode 1, and the key call gets 15 or 16 to match.
                if (sheet.isDriverList()) {
                    val items = capture2 as List<*>
                    val size = items.size
                    val key = t.c_2(15, items)
                    val itemContent = DriverGridItem(sheet, items, capture3 as ShipmentModel, 0)
                    a0.h_2.c(scope, size, key, v0.d_2(itemContent, true, -1140117714), 12)
                } else {
                    val items = capture4 as List<*>
                    val size = items.size
                    val key = t.c_2(16, items)
                    val itemContent = DriverGridItem(sheet, items, capture3 as ShipmentModel, 1)
                    a0.h_2.c(scope, size, key, v0.d_2(itemContent, true, -392510907), 12)
                }
                // The footer is added after whichever list was chosen, whatever that list's size.
                val footer = AssignDriverItems.footer
                val gridScope = scope as a0.m_2
                val span = a0.k_2.m
                val contentType = z.i_2(null, 3)
                val footerContent = z.j_2(footer, 1)
                val composable = v0.d_2(footerContent, true, -34608120)
                // Adds exactly one footer entry, with span a0.k_2.m and content type from z.i_2.
                gridScope.f.a(1, a0.j_2(null, span, contentType, composable))
                return Unit
            }
            else -> {
                onSearchTextChanged(p1 as String)
                return Unit
            }
        }
    }

    fun onSearchTextChanged(newText: String) {
        when (caseId) {
            12 -> {
                // Accepts the text only when it is empty or the regex matches the whole string.
                // Otherwise the field is reset to the last accepted value held in capture4.
                // Example: with a digits-only regex, typing 12a after 12 shows 12 again.
                if (newText.isEmpty() || (capture1 as Regex).matches(newText)) {
                    (capture2 as androidx.compose.runtime.MutableState<Any?>).value = newText
                    (capture4 as androidx.compose.runtime.MutableState<Any?>).value = newText
                } else {
                    (capture2 as androidx.compose.runtime.MutableState<Any?>).value = (capture4 as androidx.compose.runtime.MutableState<Any?>).value
                }
                (capture3 as PlaceBidVehicleFragment)
                    .expandedState.value = false
            }
            else -> {
                // Uses the same filter as case 12, but closes the expanded state of the fragment
                // held in capture3.
                if (newText.isEmpty() || (capture1 as Regex).matches(newText)) {
                    (capture2 as androidx.compose.runtime.MutableState<Any?>).value = newText
                    (capture4 as androidx.compose.runtime.MutableState<Any?>).value = newText
                } else {
                    (capture2 as androidx.compose.runtime.MutableState<Any?>).value = (capture4 as androidx.compose.runtime.MutableState<Any?>).value
                }
                (capture3 as EditVehicleBidFragment)
                    .expandedState.value = false
            }
        }
    }

    fun onStateChanged(state: m_2) {
        when (caseId) {
            0 -> {
                val animatable = capture1 as d_2
                e_2.s(state, animatable.c)
                val valueState = state.e
                // The result of d_2.a is compared with the current value, and any difference takes
                // the bounds path.
                val clamped = d_2.a(animatable, valueState.value)
                if (clamped != valueState.value) {
                    // Value went out of bounds: clamp it and stop the animation.
                    animatable.c.m.value = clamped
                    (capture2 as o_2).m.value = clamped
                    (capture4 as ((Any?) -> Any?)?)?.invoke(animatable)
                    // Here state.a() is called and capture3 is flagged, so the caller can tell the
                    // run ended on bounds. In both paths, capture4, when non-null, receives the
                    // animatable.
                    state.a()
                    (capture3 as Ref.BooleanRef).element = true
                } else {
                    (capture4 as ((Any?) -> Any?)?)?.invoke(animatable)
                }
            }
            else -> {
                // The delta is measured from the last seen value, not from the start. Example:
                // last 40 and current 50 give a delta of 10.
                val currentValue = (state.e.value as Number).toFloat()
                val lastValue = capture1 as Ref.FloatRef
                val delta = currentValue - lastValue.element
                // capture2.a returns how much of the delta it used. With a delta of 10 and 9.2
                // used, the gap of 0.8 exceeds 0.5 and state.a() runs.
                val consumed = (capture2 as w.t1_2).a(delta)
                // The last value is updated before the check, so the next step measures from here;
                // capture4 receives state.b() on every step.
                lastValue.element = (state.e.value as Number).toFloat()
                (capture4 as Ref.FloatRef).element = (state.b() as Number).toFloat()
                // Stop when the scroll could not consume the step.
                if (abs(delta - consumed) > 0.5f) {
                    state.a()
                }
            }
        }
    }

    fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (caseId) {
            3 -> {
                // Nothing is set up when capture1 is null or stateHolder.b() is false, yet a
                // result is still returned.
                val instance = capture1 as h2.b0_2?
                if (instance != null) {
                    val stateHolder = capture2 as r2_2
                    if (stateHolder.b()) {
                        val formState = capture4 as h2.a0_2
                        val imeOptions = capture3 as ImeOptions
                        // The ref is created before the callback so the callback can capture it.
                        // Its element is filled only once the session exists.
                        val onCompleteRef = Ref.ObjectRef<Any?>()
                        val onComplete = c.g_2(11, stateHolder.d, stateHolder.t, onCompleteRef)
                        val composeIntegrationHost = instance.a
                        val indexedHolder = composeIntegrationHost as h2.f0_2
                        indexedHolder.d = true
                        indexedHolder.g = formState
                        indexedHolder.h = imeOptions
                        indexedHolder.e = onComplete
                        indexedHolder.f = stateHolder.u
                        // All host fields are assigned before this call, so it sees the new form
                        // state, IME options and callbacks.
                        indexedHolder.a(h2.c0_2.StartInput)
                        val newRef = TextInputSession(instance, composeIntegrationHost)
                        instance.b.set(newRef)
                        // The same session is stored in instance.b, in the ref read by the
                        // callback, and in stateHolder.e.
                        onCompleteRef.element = newRef
                        stateHolder.e = newRef
                    }
                }
                // Every path of case 3 returns this same kind of result.
                return f0.c0_2()
            }
            else -> {
                val mapView = capture1 as MapView
                val previousState = capture2 as androidx.compose.runtime.MutableState<Any?>
                // The observer is built from the previous-state holder and the map view; the same
                // object is registered below and passed to the returned result.
                val mapLifecycleObserver = b.d_2(3, previousState, mapView)
                val componentCallbacks = oc.x_2(mapView)
                val lifecycle = capture4 as Lifecycle
                lifecycle.addObserver(mapLifecycleObserver)
                val context = capture3 as Context
                context.registerComponentCallbacks(componentCallbacks)
                // The result receives exactly the lifecycle, observer, context and callbacks
                // registered above.
                return oc.v_2(lifecycle, mapLifecycleObserver, context, componentCallbacks)
            }
        }
    }

    fun buildLazyList(list: LazyListScope) {
        when (caseId) {
            6 -> {
                // Items are added in a fixed order: leading item, paged items, trailing item, then
                // the paging footer.
                j0.e(list, TaltaRixListItems.leadingItem)
                val pagingItems = capture1 as y4.d_2
                val itemContent = y4.g_2(capture2 as TaltaRixViewModel, capture4 as gn.g_2, 7)
                y4.h_2.b(list, pagingItems, null, v0.d_2(itemContent, true, -631649084))
                j0.e(list, TaltaRixListItems.trailingItem)
                val footerConfig = capture3 as ListFooterConfig
                // pagingItems is passed twice, together with the footer config from capture3.
                val footer = PagingFooterContent(9, pagingItems, footerConfig, pagingItems)
                j0.e(list, v0.d_2(footer, true, 1171748801))
            }

            7 -> {
                val map = capture1 as Map<*, *>
                // An empty map shows only the empty state and adds nothing else.
                if (map.isEmpty()) {
                    j0.e(list, LedgerDashboardItems.emptyState)
                    return
                }

                val ledgerDashboardViewModel = capture2 as LedgerDashboardViewModel
                // keepGrouped must hold a Boolean; the cast throws on null.
                val keepGrouped = ledgerDashboardViewModel.keepGrouped.value as Boolean
                // Example: keepGrouped false and one key with a non-null value takes the
                // single-account path. Two keys, or keepGrouped true, render every group.
                if (!keepGrouped && map.size == 1 && map.values.singleOrNull() != null) {
                    // Exactly one account: remember its first entry and show only the section header.
                    var singleEntry: AccountEntryDtoList? = null
                    val firstKey = map.keys.firstOrNull() as String?
                    if (firstKey != null) {
                        val entries = map[firstKey] as List<*>?
                        if (entries != null) {
                            singleEntry = entries.firstOrNull() as AccountEntryDtoList?
                        }
                    }
                    // singleEntry stays null when the key is null, its list is missing, or the
                    // list is empty.
                    ledgerDashboardViewModel.singleAccountEntry = singleEntry
                    ledgerDashboardViewModel.singleAccountMode.value = true
                    for (section in map.entries) {
                        val sectionHeader = SectionHeaderContent(section, 3)
                        j0.e(list, v0.d_2(sectionHeader, true, 2147047778))
                    }
                    return
                }

                // In the grouped path, each map entry adds a header, followed by one item per
                // element of its list.
                val cashbookViewmodel = capture4 as CashbookViewmodel
                val onItemClick = capture3 as (Any?, Any?) -> Any?

                for (entryGroup in map.entries) {
                    val stickyHeaderAction = SectionHeaderContent(entryGroup, 4)
                    j0.e(list, v0.d_2(stickyHeaderAction, true, -463203262))
                    val mutableEntries = entryGroup.value as List<*>
                    val contentType = EntryContentType.instance
                    val size = mutableEntries.size
                    // The content type and the item content both index into the same list, so
                    // their positions match.
                    val itemType = IndexedContentType(25, mutableEntries, contentType)
                    val itemContent = EntryItemContent(
                        mutableEntries,
                        cashbookViewmodel,
                        ledgerDashboardViewModel,
                        onItemClick,
                        0
                    )
                    (list as z.k_2).l(size, null, itemType, v0.d_2(itemContent, true, -632812321))
                }
            }

            9 -> {
                // A null or empty list falls through to the empty state.
                val contactList = capture1 as List<*>?
                if (contactList != null && !contactList.isEmpty()) {
                    val commonViewModel = capture2 as LedgerCommonViewModel
                    val selectedEntity = capture3 as Entity
                    val onContactSelected = capture4 as (Any?) -> Any?
                    val contentType = ContactContentType.instance
                    val size = contactList.size
                    // Reuses EntryItemContent with mode 1 for contacts, where the ledger path uses
                    // mode 0.
                    val itemType = IndexedContactType(0, contactList, contentType)
                    val itemContent = EntryItemContent(
                        contactList,
                        commonViewModel,
                        selectedEntity,
                        onContactSelected,
                        1
                    )
                    (list as z.k_2).l(size, null, itemType, v0.d_2(itemContent, true, -632812321))
                } else {
                    j0.e(list, ContactListItems.emptyState)
                }
            }

            else -> {
                val pagingItems = capture1 as y4.d_2
                var isEmpty = false
                // isEmpty is always true inside the branch below, because that branch also
                // requires a count at or below zero.
                if (pagingItems.c() <= 0) {
                    isEmpty = true
                }
                // The empty content is shown only when there are no items and the load state is
                // not LoadState.NotLoading; otherwise the paged items are added.
                if (pagingItems.c() <= 0 && pagingItems.e().a !is LoadState.NotLoading) {
                    // Example: a count of 0 while loading shows this empty content and then the
                    // no-data item. A count of 0 with NotLoading adds no paged rows but still gets
                    // the no-data item.
                    val emptyContent = EmptyReportContent(isEmpty, 3)
                    j0.e(list, v0.d_2(emptyContent, true, -91067661))
                } else {
                    val itemContent = y4.g_2(
                        14,
                        capture2 as ReportCommonViewModel,
                        capture4 as (Any?, Any?) -> Any?
                    )
                    y4.h_2.b(list, pagingItems, null, v0.d_2(itemContent, true, 1089365537))
                }
                // This check is independent of the branch above, so a count of 0 always adds this
                // item.
                if (pagingItems.c() == 0) {
                    j0.e(list, ReportListItems.noDataItem)
                }
                val footerConfig = capture3 as ListFooterConfig
                val loadStateContent = PagingLoadStateContent(pagingItems, footerConfig, 6)
                j0.e(list, v0.d_2(loadStateContent, true, -1573830169))
                // The load-state footer and the bottom spacer are added after every other item, in
                // every path.
                j0.e(list, ReportListItems.bottomSpacer)
            }
        }
    }
}
