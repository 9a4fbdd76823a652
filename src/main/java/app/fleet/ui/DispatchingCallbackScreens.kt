/*
 * Extension functions on DispatchingCallback that carry out the work of each callback kind,
 * selected by `selector`, with `captured` and `target` holding the values that kind needs.
 * invokeScreens is the entry point: it casts the incoming argument and either handles the kind
 * itself or hands it to a narrower helper (navigate, buildLazyList, onItemClick, onFocusChanged,
 * startSmsRetrieval, onCheckedChange). Each helper switches on the same `selector` again, and its
 * `else` branch takes the last kind routed to it, so a kind added to invokeScreens must also be
 * added to the helper's branches. The types of `captured` and `target` change from kind to kind,
 * and every branch casts them without checking.
 */
package app.fleet.ui

import app.adda.compose.PlaceBidVehicleUiEventCoroutine
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import cashbook.EntryCategoryContentType
import cashbook.EntryCategorySheetItems
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.brisaza.common.model.FleetResponse
import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.R
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.fleet.view.VehicleDetailFragment
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import com.brisaza.taltarix.view.contact.addcontact.AddContactFragment
import com.brisaza.ledger.R as LedgerR
import com.brisaza.ledger.loanbook.view.CreateLoanTransactionFragment
import com.brisaza.ledger.settlement.view.ConfirmAmountBottomSheet
import com.brisaza.ledger.settlement.view.SettlementEntityFragment
import com.brisaza.ledger.settlement.view.SettlementEntryFragment
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.EntryCategorySheet
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.VehicleEntitySelectionSheet
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.view.expense_category.SelectExpenseCategoryBottomSheet
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet
import com.brisaza.ledgercommon.model.DriverTrips
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.ledgercommon.model.SettlementScreenEntryType
import com.brisaza.onboarding.signup.view.OTPFragment
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.common.DashboardViewModel
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import com.brisaza.trucker.dashboard.home.view.TermsAndConditionsDialogFragment
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import com.brisaza.trucker.dashboard.shipment.model.RefusalReasonDto
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import contacts.SettledContactSheet
import contenttypes.IndexedContentType
import app.ui.bindings.DashboardBinding
import expensecategory.ExpenseCategoryContentType
import forgotpin.OtpForgotPinCallbacks
import app.reports.ReportActionHandler
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.lazy.LazyItemsContent
import ledgerui.LedgerComposables
import app.otp.compose.DispatchLambda
import notifications.NotificationContentType
import app.shipment.detail.ShipmentDetailsLambda
import search.VehicleSearchCoroutine
import app.shipment.ui.EditVehicleBidEventCoroutine
import app.shipment.ui.RefusalReasonSheet
import signup.OtpCallbacks
import app.fleet.fragments.TripRouteItem
import app.bookings.ui.ActionLambda2
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler

/*
 * DispatchingCallback's kinds whose screens or members are out of the build or of another shape, moved out of
 * DispatchingCallback.kt (their lines unchanged). This file is not in the build. Kinds 1 to 24,
 * 26 and 27 wait on: the ledger sheets (ConfirmAmountBottomSheet, VehicleEntitySelectionSheet, ImageSelectionSheet,
 * SettledContactSheet, SelectExpenseCategoryBottomSheet's ledgerViewModel), app.ui.lazy.LazyItemsContent,
 * IndexedContentType and the content-type singletons, ledgerui.LedgerComposables, the bid screens' event
 * coroutines, ActionLambda2 and app.otp.compose.DispatchLambda, the OTP screens' OtpCallbacks and
 * OtpForgotPinCallbacks, DashboardViewModel's dashboardRepository/fcmTokenStatus, RefusalReasonSheet's
 * shipmentViewModel, AddaFragment.selectTab, LedgerCommonViewModel.selectedDate, u.r0_2, and constraint-layout's
 * measurer internals (kind 22, r2.w_2/z2.h_2). To bring a kind back, add this file to the build with those and put
 * back in DispatchingCallback.invoke:
 *     1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 26, 27 -> return invokeScreens(p1)
 * and in onCheckedChange:  else -> onCheckedChangeScreens(checked)
 */

@Suppress("UNCHECKED_CAST")
fun DispatchingCallback.onItemClick(index: Int)
{
    // Reached from invokeScreens for kinds 16, 18 and 23, with `index` being the argument the
    // click passed in: a text offset for 16 and 23, and a tab position for 18.
    when (selector)
    {
        // The range query runs from index to index, so only annotations that cover that one offset
        // match, and the first match wins; a tap outside any "URL" span does nothing.
        16 ->
        {
            // Opens the "URL" annotation under the clicked offset
            val range = (captured as AnnotatedString).a(index, index, "URL").firstOrNull() as b2.e_2?
            if (range != null)
            {
                val uriHandler = target as UriHandler
                // The annotation's stored item is read as the URL string itself, and it is parsed
                // as-is into the ACTION_VIEW intent below.
                val url = range.a as String
                val androidUriHandler = uriHandler as AndroidUriHandler
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                androidUriHandler.a.startActivity(intent)
            }
        }

        18 ->
        {
            // Kind 18 only acts when the pager's j() value differs from the tapped index, so
            // tapping the tab that is already shown neither resets the search bar nor selects the
            // tab again.
            val pagerState = captured as ea.q_2
            if (pagerState.j() != index)
            {
                val fragment = target as AddaFragment
                // The safe cast lets the fragment run under another activity: the search-bar reset
                // is then skipped, but the tab is still selected.
                val activity = fragment.activity as? PartnerDashboardActivity
                // The search container is made visible, then focus is cleared, the view is
                // collapsed and its text is cleared, so the tab that opens next starts from an
                // empty, unfocused search bar.
                if (activity != null)
                {
                    (activity.binding as DashboardBinding).searchBar.searchContainer.visibility = View.VISIBLE
                    (activity.binding as DashboardBinding).searchBar.searchView.clearFocus()
                    (activity.binding as DashboardBinding).searchBar.searchView.collapse()
                    (activity.binding as DashboardBinding).searchBar.searchView.clear()
                }
                // This runs after the search-bar reset, so the newly selected tab never sees the
                // previous tab's query.
                fragment.selectTab(index)
            }
        }

        else ->
        {
            // The remaining kind (23) checks for a "TermsText" annotation at the tapped offset;
            // taps elsewhere in the text are ignored.
            if (((captured as AnnotatedString).a(index, index, "TermsText").firstOrNull() as b2.e_2?) != null)
            {
                val fragment = target as TermsAndConditionsDialogFragment
                val context = fragment.context
                // The fragment's context is null once the dialog is detached, so a late tap then
                // does nothing instead of opening the terms URL from remoteConfigViewModel.
                if (context != null)
                {
                    l7.p_2.U(context, fragment.remoteConfigViewModel.termsUrl())
                }
            }
        }
    }
}

/**
 * Kind 19 (the place-bid vehicle screen) and, through else, kind 26 (the edit-bid screen) each
 * launch their screen's UI-event coroutine in the captured scope.
 */
fun DispatchingCallback.onFocusChanged(focusState: FocusState)
{
    when (selector)
    {
        19 ->
        {
            // Only a gain of focus launches the coroutine; losing focus is ignored, so each focus
            // entry starts one new coroutine.
            if (focusState.isFocused)
            {
                (captured as CoroutineScope).launch(block = PlaceBidVehicleUiEventCoroutine(target as PlaceBidVehicleFragment, null))
            }
        }

        else ->
        {
            if (focusState.isFocused)
            {
                (captured as CoroutineScope).launch(block = EditVehicleBidEventCoroutine(target as EditVehicleBidFragment, null))
            }
        }
    }
}

/**
 * Each kind wraps its target fragment and the requested direction in an action object, and passes
 * that object with the captured MutableState to Z1. The first constructor argument (27, 2, 9, 15
 * or 23) is the kind of that action object, not of this callback. The else branch serves kind 21.
 */
fun DispatchingCallback.navigate(direction: NavDirections)
{
    when (selector)
    {
        // Kind 1: the vehicle detail screen, through ActionLambda2.
        1 -> com.facebook.imagepipeline.nativecode.b_2.Z1(captured as MutableState<*>, ActionLambda2(27, target as VehicleDetailFragment, direction))
        // Kinds 4, 6 and 9 use this package's DispatchLambda for the add-contact, create-loan and
        // settlement-entry screens.
        4 -> com.facebook.imagepipeline.nativecode.b_2.Z1(captured as MutableState<*>, DispatchLambda(2, target as AddContactFragment, direction))
        6 -> com.facebook.imagepipeline.nativecode.b_2.Z1(captured as MutableState<*>, DispatchLambda(9, target as CreateLoanTransactionFragment, direction))
        9 -> com.facebook.imagepipeline.nativecode.b_2.Z1(captured as MutableState<*>, DispatchLambda(15, target as SettlementEntryFragment, direction))
        else -> com.facebook.imagepipeline.nativecode.b_2.Z1(captured as MutableState<*>, ReportActionHandler(23, target as HomeFragment, direction))
    }
}

/**
 * Fills a lazy list for kinds 2, 7, 10 and 13, with kind 24 as the else branch. invokeScreens
 * passes the scope it received straight through.
 */
fun DispatchingCallback.buildLazyList(scope: LazyListScope)
{
    when (selector)
    {
        // Kind 2: the captured trips are assumed to be sorted by creation time. Each trip is only
        // compared with the one before it, so an unsorted list would repeat a day's header.
        2 ->
        {
            // Trips grouped under a sticky date header
            val trips = captured as List<DriverTrips?>
            val size = trips.size
            var lastDate = ""
            for (i in 0 until size)
            {
                val trip = trips[i]
                val createdOn = trip?.createdOn
                // The parse pattern carries no zone, so the UTC time zone set on the next line
                // makes createdOn read as UTC. A new formatter is built for each trip.
                val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                formatter.timeZone = TimeZone.getTimeZone(TimeZone.getTimeZone("UTC").id)
                var timeInMillis = 0L
                // A null createdOn or text that does not match the pattern throws, and
                // timeInMillis then stays 0. Such a trip is grouped under the day of time 0 rather
                // than being dropped.
                try
                {
                    timeInMillis = formatter.parse(createdOn).time
                }
                catch (e: Exception)
                {
                }
                // The day key uses the US locale with pattern "d-MMM-yyyy", so grouping is by
                // calendar day, with the month as an English abbreviation, whatever the device
                // language.
                val dateString = org.jsoup.parser.b_2.r(timeInMillis, SimpleDateFormat("d-MMM-yyyy", Locale.US), "format(...)")

                // Example: with trips A and B on one day and C on the next, A gets a header and a
                // TripRouteItem of variant 0, B gets only a variant-1 item, and C gets a new
                // header and a variant-0 item.
                if (lastDate != dateString)
                {
                    // The header is built from the trip that opens the day, with LedgerComposables
                    // kind 13, and dateString is passed alongside it.
                    val header = LedgerComposables(trip, 13)
                    u.j0.F(scope, dateString, v0.d_2(header, true, 1519014603), 2)
                    val item = TripRouteItem(trip, target as ManageFleetViewModel, 0)
                    u.j0.e(scope, v0.d_2(item, true, 1640487662))
                    // lastDate is updated only when a header is emitted. Equal consecutive day
                    // strings therefore all fall into the else branch.
                    lastDate = dateString
                }
                else
                {
                    val item = TripRouteItem(trip, target as ManageFleetViewModel, 1)
                    u.j0.e(scope, v0.d_2(item, true, 974132037))
                }
            }
        }

        // Kind 7: one header from the confirm-amount sheet, then one row per entry still to
        // settle. The row count is read from settlementViewModel.entriesToSettle when the list is
        // built.
        7 ->
        {
            val bottomSheet = captured as ConfirmAmountBottomSheet
            val header = LedgerComposables(bottomSheet, 19)
            u.j0.e(scope, v0.d_2(header, true, -968602885))
            val size = bottomSheet.settlementViewModel.entriesToSettle.size
            // The row content receives the sheet and the target map, so each row can look up its
            // own data by index.
            val itemContent = LazyItemsContent(8, bottomSheet, target as Map<*, *>)
            u.j0.f(scope, size, v0.d_2(itemContent, true, -1696930748))
        }

        // Kind 10: one row per captured category, typed through IndexedContentType, then the fixed
        // EntryCategorySheetItems footer. The footer is added even when the list is empty.
        10 ->
        {
            val list = captured as List<*>
            val entryCategorySheet = target as EntryCategorySheet
            val contentType = EntryCategoryContentType
            val size = list.size
            val itemType = IndexedContentType(1, list, contentType)
            val itemContent = LazyItemsContent(9, list, entryCategorySheet)
            val content = v0.d_2(itemContent, true, -632812321)
            (scope as z.k_2).l(size, null, itemType, content)
            u.j0.e(scope, EntryCategorySheetItems.footer)
        }

        // Kind 13: an empty category list adds nothing, not even an empty group.
        13 ->
        {
            var list = captured as List<*>
            if (!list.isEmpty())
            {
                val fragment = target as SelectExpenseCategoryBottomSheet
                // Filters categories by the typed search text
                if ((fragment.ledgerViewModel.value.searchText.value as CharSequence).length != 0)
                {
                    val filteredList = ArrayList<Any?>()
                    for (category in list)
                    {
                        val name = (category as LedgerTransactionCategory).name.lowercase(Locale.getDefault())
                        // Both name and query are lowercased in the default locale and matched as
                        // a substring. For example, query "Fu" matches "Fuel" and "Diesel fuel"
                        // but not "Toll".
                        val query = (fragment.ledgerViewModel.value.searchText.value as String).lowercase(Locale.getDefault())
                        if (name.contains(query, false))
                        {
                            filteredList.add(category)
                        }
                    }
                    // The list is replaced, so the row count and the rows both use the filtered
                    // list. A query with no matches gives zero rows even though the empty check
                    // above passed.
                    list = filteredList
                }
                val contentType = ExpenseCategoryContentType
                val size = list.size
                val itemType = IndexedContentType(4, list, contentType)
                val itemContent = LazyItemsContent(11, list, fragment)
                val content = v0.d_2(itemContent, true, -632812321)
                (scope as z.k_2).l(size, null, itemType, content)
            }
        }

        else ->
        {
            // The remaining kind (24): notifications, one row each, followed by a
            // ShipmentDetailsLambda footer (kind 4). The footer is added only when there is at
            // least one notification.
            val list = captured as List<*>
            if (!list.isEmpty())
            {
                val notificationsFragment = target as NotificationsFragment
                val contentType = NotificationContentType
                val size = list.size
                val itemType = IndexedContentType(26, list, contentType)
                val itemContent = LazyItemsContent(15, list, notificationsFragment)
                val content = v0.d_2(itemContent, true, -632812321)
                (scope as z.k_2).l(size, null, itemType, content)
                val footer = ShipmentDetailsLambda(4, notificationsFragment, list)
                u.j0.e(scope, v0.d_2(footer, true, -795462966))
            }
        }
    }
}

/**
 * Reached through onCheckedChange for kinds 20 and 27, with `checked` being the switch's new
 * state.
 */
@Suppress("UNCHECKED_CAST")
fun DispatchingCallback.onCheckedChangeScreens(checked: Boolean)
{
    when (selector)
    {
        20 ->
        {
            val dashboardViewModel = captured as DashboardViewModel
            // The FCM token in target is sent whether the switch is turned on or off.
            // fcmTokenStatus then takes the switch state directly, without waiting for a result.
            dashboardViewModel.dashboardRepository.updateFcmToken(target as String)
            dashboardViewModel.fcmTokenStatus.value = checked
        }

        else ->
        {
            // Toggles the selected refusal reason; -1 clears it
            val sheet = captured as RefusalReasonSheet
            // The current selection is read as a Number, and -1 stands for no selection, as the
            // else branch below sets it.
            val selectedId = (sheet.shipmentViewModel.selectedRefusalReasonId.value as Number).toInt()
            val reason = target as RefusalReasonDto
            // Example: with reason 5 selected, tapping reason 5 clears the selection to -1, and
            // tapping reason 7 selects 7. A second tap on the same reason therefore deselects it.
            if (selectedId != reason.id)
            {
                sheet.shipmentViewModel.selectedRefusalReasonId.value = reason.id
            }
            else
            {
                sheet.shipmentViewModel.selectedRefusalReasonId.value = -1
            }
        }
    }
}

/**
 * Routes each kind to its handler after casting p1 to the type that kind expects. Any kind not
 * listed, including 25, falls through to the final return and does nothing.
 */
@Suppress("UNCHECKED_CAST")
fun DispatchingCallback.invokeScreens(p1: Any?): Any?
{
    when (selector)
    {
        1 ->
        {
            navigate(p1 as NavDirections)
            return Unit
        }

        2 ->
        {
            buildLazyList(p1 as LazyListScope)
            return Unit
        }

        3 ->
        {
            startSmsRetrieval()
            return Unit
        }

        4 ->
        {
            navigate(p1 as NavDirections)
            return Unit
        }

        5 ->
        {
            val stateRef = captured as MutableState<*>
            val ledgerViewModel = target as LedgerDashboardViewModel
            // Kind 5 is the only kind that returns something other than Unit: it returns the
            // result of u.r0_2 built from the state and the ledger dashboard view model.
            return u.r0_2(7, stateRef, ledgerViewModel)
        }

        6 ->
        {
            navigate(p1 as NavDirections)
            return Unit
        }

        7 ->
        {
            buildLazyList(p1 as LazyListScope)
            return Unit
        }

        8 ->
        {
            // Kind 8 is a tap on a ledger contact in the settlement list. A contact with no
            // contactType is ignored.
            val contactObj = p1 as LedgerContact
            val contactType = contactObj.contactType
            if (contactType != null)
            {
                val settlementFragment = captured as SettlementEntityFragment
                val view = target as ComposeView
                val receivable = contactObj.receivable
                // The payable check is reached only when receivable is null or zero. A non-zero
                // receivable goes straight to navigation even if payable is zero.
                if (receivable == null || receivable.toInt() == 0)
                {
                    val payable = contactObj.payable
                    if (payable == null || payable.toInt() == 0)
                    {
                        // Nothing left to settle with this contact
                        SettledContactSheet.show(settlementFragment.childFragmentManager, contactObj)
                        return Unit
                    }
                }
                // A missing amount counts as 0, and toInt drops any fraction. For example,
                // receivable 500 and payable 200 give 300; receivable 100 and payable 100 give 0.
                val receivableAmount = contactObj.receivable?.toInt() ?: 0
                val pocket = receivableAmount - (contactObj.payable?.toInt() ?: 0)
                val navController = view.findNavController()
                val actionId = LedgerR.id.action_settlementEntityFragment_to_payableReceivableSelectionSheet
                val bundle = Bundle()
                val name = contactObj.fullName ?: ""
                // A positive or negative balance gives INDIRECT_UNSETTLED_CONTACT, and a zero
                // balance gives INDIRECT_SETTLED_CONTACT. Zero is reachable here only when both
                // amounts are non-zero and equal.
                val entryType = if (pocket > 0)
                    SettlementScreenEntryType.INDIRECT_UNSETTLED_CONTACT
                else if (pocket < 0)
                    SettlementScreenEntryType.INDIRECT_UNSETTLED_CONTACT
                else
                    SettlementScreenEntryType.INDIRECT_SETTLED_CONTACT
                // The request carries the contact's type and name (empty when fullName is null)
                // under the key "SETTLE_ENTRY_REQUEST", which the payable/receivable sheet reached
                // through actionId reads.
                bundle.putSerializable("SETTLE_ENTRY_REQUEST",
                    SettleEntryRequest("", contactType, name, "", 0, settlementScreenEntryType = entryType))
                navController.navigate(actionId, bundle, null)
            }
            return Unit
        }

        9 ->
        {
            navigate(p1 as NavDirections)
            return Unit
        }

        10 ->
        {
            buildLazyList(p1 as LazyListScope)
            return Unit
        }

        11 ->
        {
            // Clears the results for a blank query, otherwise searches vehicles
            val sheet = captured as VehicleEntitySelectionSheet
            // A whitespace-only query counts as blank: the results are reset to null and no search
            // is launched.
            if ((sheet.vehicleQuery.value as CharSequence).isBlank())
            {
                sheet.vehicleResults.value = null
            }
            else
            {
                val ledgerViewModel = sheet.ledgerViewModel.value
                val query = sheet.vehicleQuery.value as String
                // The search runs in the ledger view model's own coroutineScope, so it lives on
                // after the sheet that started it.
                ledgerViewModel.coroutineScope.launch(block = VehicleSearchCoroutine(ledgerViewModel, query, null))
            }
            // The keyboard step runs for both blank and non-blank queries, and is skipped only
            // when target is null.
            val keyboardController = target as SoftwareKeyboardController?
            if (keyboardController != null)
            {
                (keyboardController as v1.u1_2).a()
            }
            return Unit
        }

        // Kind 12 fills the vehicle sheet's grid from the captured paged items. The item count is
        // read when the grid is built, and each cell's content gets the paged items and the sheet.
        12 ->
        {
            val lazyGridScope = p1 as LazyGridScope
            val pagedItems = captured as y4.d_2
            val count = pagedItems.d().a()
            val sheet = target as VehicleEntitySelectionSheet
            val itemContent = LazyItemsContent(pagedItems, sheet, 10)
            a0.h_2.c(lazyGridScope, count, null, v0.d_2(itemContent, true, 2124789312), 14)
            return Unit
        }

        13 ->
        {
            buildLazyList(p1 as LazyListScope)
            return Unit
        }

        14 ->
        {
            val calendarValue = p1 as Calendar
            val stateVal = captured as MutableState<Calendar>
            // The state is updated before it is stored on the view model, so selectedDate already
            // holds the picked calendar when it is assigned.
            stateVal.value = calendarValue
            val ledgerViewModel = target as LedgerCommonViewModel
            ledgerViewModel.selectedDate = stateVal
            return Unit
        }

        15 ->
        {
            // Copies the picked content into a cache file and attaches it to the selected document
            val activityResult = p1 as ActivityResult
            // Kind 15 acts only on a RESULT_OK result that carries a data Uri; a cancelled pick or
            // a result without data leaves the sheet open.
            if (activityResult.resultCode == Activity.RESULT_OK)
            {
                val resultIntent = activityResult.data
                if (resultIntent != null)
                {
                    val data = resultIntent.data
                    if (data != null)
                    {
                        val context = captured as Context
                        val bottomSheet = target as ImageSelectionSheet
                        val inputStream: InputStream? = context.contentResolver.openInputStream(data)
                        val uriString = data.toString()
                        val fileName: String? = if (uriString.startsWith("content://", false))
                        {
                            var cursor: Cursor? = null
                            try
                            {
                                cursor = context.contentResolver.query(data, null, null, null, null)
                                if (cursor != null && cursor.moveToFirst())
                                    // The display name is read from the first row of the query,
                                    // and the cursor is closed in the finally block whether the
                                    // read succeeds or throws.
                                    cursor.getString(cursor.getColumnIndex("_display_name"))
                                else
                                    null
                            }
                            finally
                            {
                                cursor?.close()
                            }
                        }
                        else
                        {
                            null
                        }

                        // The temp file's suffix is the display name, so "scan.pdf" gives a name
                        // like tmp…scan.pdf in the cache directory. A null name makes
                        // File.createTempFile fall back to ".tmp".
                        val file: File? = inputStream?.use { input ->
                            val tempFile = File.createTempFile("tmp", fileName, context.cacheDir)
                            // `use` closes both the output and the input stream even if the copy
                            // throws. If openInputStream returns null, file stays null and nothing
                            // is attached.
                            FileOutputStream(tempFile).use { output -> input.copyTo(output) }
                            tempFile
                        }

                        if (file != null)
                        {
                            for (documentCardData in bottomSheet.ledgerViewModel.value.documentCards)
                            {
                                val id = documentCardData.id
                                val selectedId = bottomSheet.ledgerViewModel.value.selectedDocumentId.value
                                // Only cards whose id equals selectedDocumentId receive the file.
                                // With no selection, no card changes, but the sheet is still
                                // dismissed.
                                if (selectedId == null || id != selectedId)
                                {
                                    continue
                                }
                                documentCardData.document.value = file
                            }
                            // dismissAllowingStateLoss lets the result close the sheet even if it
                            // arrives after the host's state was saved.
                            bottomSheet.dismissAllowingStateLoss()
                        }
                    }
                }
            }
            return Unit
        }

        16 ->
        {
            // Kinds 16, 18 and 23 pass a numeric click position on to onItemClick, which picks the
            // behaviour by selector.
            onItemClick((p1 as Number).toInt())
            return Unit
        }

        17 ->
        {
            startSmsRetrieval()
            return Unit
        }

        18 ->
        {
            onItemClick((p1 as Number).toInt())
            return Unit
        }

        19 ->
        {
            // Kinds 19 and 26 go to onFocusChanged, and kinds 20 and 27 to onCheckedChange.
            onFocusChanged(p1 as FocusState)
            return Unit
        }

        20 ->
        {
            onCheckedChange(p1 as Boolean)
            return Unit
        }

        21 ->
        {
            navigate(p1 as NavDirections)
            return Unit
        }

        // Kind 22 places the children of a constraint-style layout from frames cached on the
        // captured measurer. The argument is the placement scope, and target is the list of
        // measurables.
        22 ->
        {
            // Places the measured children using the cached widget frames
            val placementScope = p1 as s1.a1_2
            val measurer = captured as r2.w_2
            val measurables = target as List<*>
            val frameCache = measurer.d
            val cacheEmpty = frameCache.isEmpty()
            val root = measurer.a
            // The frame cache is filled only while it is empty, from the root's children whose
            // companion is a Measurable. Later calls reuse those entries without recomputing
            // frames.
            if (cacheEmpty)
            {
                for (widget in root.x0 as ArrayList<z2.h_2>)
                {
                    val companion = widget.j0_2
                    if (companion is Measurable)
                    {
                        val frame = widget.k
                        val frameWidget = frame.a
                        if (frameWidget != null)
                        {
                            frame.b = frameWidget.u()
                            frame.c = frameWidget.v()
                            frame.d = frameWidget.u() + frameWidget.Y
                            frame.e = frameWidget.v() + frameWidget.Z
                            frame.c(frameWidget.k)
                        }
                        frameCache.put(companion, w2.p_2(frame))
                    }
                }
            }
            val size = measurables.size
            // Measurables are placed in list order.
            for (index in 0 until size)
            {
                val measurable = measurables[index] as Measurable
                val key: Measurable
                if (!frameCache.containsKey(measurable))
                {
                    // Falls back to a cached measurable with the same layout id
                    var match: Any? = null
                    for (candidate in frameCache.keys)
                    {
                        val candidateMeasurable = candidate as Measurable
                        if (androidx.compose.ui.layout.a_2.f(candidateMeasurable) != null
                            && androidx.compose.ui.layout.a_2.f(candidateMeasurable) == androidx.compose.ui.layout.a_2.f(measurable))
                        {
                            match = candidate
                            break
                        }
                    }
                    // A measurable with neither its own key nor a layout-id match is skipped, and
                    // the loop goes on to the next one.
                    key = (match as Measurable?) ?: continue
                }
                else
                {
                    key = measurable
                }
                // A missing frame or placeable for a found key ends the whole placement pass at
                // once, so any remaining measurables are not placed.
                val frame = frameCache.get(key) as w2.p_2? ?: return Unit
                val placeable = measurer.b.get(key) as Placeable? ?: return Unit
                // A measurable placed through a substitute key is placed using the result of its
                // own a(...) call, built from the cached placeable's l and m values, rather than
                // the substitute's placeable.
                if (!frameCache.containsKey(measurable))
                {
                    l7.j_2.J(placementScope, measurable.a(m2.l_2.d(placeable.l, placeable.m)), frame)
                }
                else
                {
                    l7.j_2.J(placementScope, placeable, frame)
                }
            }
            // Layout debug dump; BOUNDS is never null, so this does not run
            if (r2.t_2.BOUNDS == null)
            {
                // The dump starts with the root's bounds, then appends one block per child.
                // Children whose companion is not a Measurable appear only when they are
                // guidelines.
                val builder = StringBuilder("{   root: {interpolated: { left:  0,  top:  0,")
                builder.append("  right:   " + root.t() + " ,")
                builder.append("  bottom:  " + root.n() + " ,")
                builder.append(" } }")
                for (widget in root.x0 as ArrayList<z2.h_2>)
                {
                    val companion = widget.j0_2
                    if (companion !is Measurable)
                    {
                        if (widget is z2.m_2)
                        {
                            builder.append(" " + widget.l + ": {")
                            // B0 equal to 0 labels the guideline 'hGuideline'; any other value
                            // labels it 'vGuideline'.
                            if (widget.B0 == 0)
                            {
                                builder.append(" type: 'hGuideline', ")
                            }
                            else
                            {
                                builder.append(" type: 'vGuideline', ")
                            }
                            builder.append(" interpolated: ")
                            val left = widget.u()
                            val top = widget.v()
                            val x = widget.u()
                            val right = widget.t() + x
                            val y = widget.v()
                            builder.append(" { left: " + left + ", top: " + top + ", right: " + right
                                    + ", bottom: " + (widget.n() + y) + " }")
                            builder.append("}, ")
                        }
                        continue
                    }
                    // A widget with no name takes its companion's layout id as a string, and stays
                    // null when there is none.
                    if (widget.l == null)
                    {
                        var layoutId: Any? = androidx.compose.ui.layout.a_2.f(companion)
                        if (layoutId == null)
                        {
                            companion.h()
                            layoutId = null
                        }
                        widget.l = layoutId?.toString()
                    }
                    val cached = frameCache.get(companion) as w2.p_2?
                    val frame = cached?.a?.k ?: continue
                    builder.append(" " + widget.l + ": {")
                    builder.append(" interpolated : ")
                    builder.append("{\n")
                    w2.p_2.b(builder, "left", frame.b)
                    w2.p_2.b(builder, "top", frame.c)
                    w2.p_2.b(builder, "right", frame.d)
                    w2.p_2.b(builder, "bottom", frame.e)
                    w2.p_2.a(builder, "pivotX", frame.f)
                    w2.p_2.a(builder, "pivotY", frame.g)
                    w2.p_2.a(builder, "rotationX", frame.h)
                    w2.p_2.a(builder, "rotationY", frame.i)
                    w2.p_2.a(builder, "rotationZ", frame.j)
                    w2.p_2.a(builder, "translationX", frame.k)
                    w2.p_2.a(builder, "translationY", frame.l)
                    w2.p_2.a(builder, "translationZ", frame.m)
                    w2.p_2.a(builder, "scaleX", frame.n)
                    w2.p_2.a(builder, "scaleY", frame.o)
                    w2.p_2.a(builder, "alpha", frame.p)
                    w2.p_2.b(builder, "visibility", frame.q)
                    w2.p_2.a(builder, "interpolatedPos", Float.NaN)
                    val anchorWidget = frame.a
                    if (anchorWidget != null)
                    {
                        for (type in z2.d_2.values())
                        {
                            val anchor = anchorWidget.l(type)
                            if (anchor != null && anchor.f != null)
                            {
                                builder.append("Anchor")
                                builder.append(type.name)
                                builder.append(": ['")
                                var targetId: String? = anchor.f.d.l
                                // An anchor target without an id is written as "#PARENT".
                                if (targetId == null)
                                {
                                    targetId = "#PARENT"
                                }
                                builder.append(targetId)
                                builder.append("', '")
                                builder.append(anchor.f.e.name)
                                builder.append("', '")
                                builder.append(anchor.g)
                                builder.append("'],\n")
                            }
                        }
                    }
                    w2.p_2.a(builder, "phone_orientation", Float.NaN)
                    w2.p_2.a(builder, "phone_orientation", Float.NaN)
                    val custom = frame.r
                    // Custom attributes are written only when there are any. Each known type code
                    // appends a different field, and any other code appends just the name and ":
                    // ".
                    if (custom.size != 0)
                    {
                        builder.append("custom : {\n")
                        for (name in custom.keys as Set<String>)
                        {
                            val variable = custom.get(name) as t2.a_2
                            builder.append(name)
                            builder.append(": ")
                            when (variable.b)
                            {
                                900 ->
                                {
                                    builder.append(variable.c)
                                    builder.append(",\n")
                                }
                                901, 905 ->
                                {
                                    builder.append(variable.d)
                                    builder.append(",\n")
                                }
                                902 ->
                                {
                                    builder.append("'")
                                    builder.append(t2.a_2.a(variable.c))
                                    builder.append("',\n")
                                }
                                903 ->
                                {
                                    builder.append("'")
                                    builder.append(variable.e_3)
                                    builder.append("',\n")
                                }
                                904 ->
                                {
                                    builder.append("'")
                                    builder.append(variable.f)
                                    builder.append("',\n")
                                }
                            }
                        }
                        builder.append("}\n")
                    }
                    builder.append("}\n")
                    builder.append("}, ")
                }
                // The finished text stays in the local builder and is not passed anywhere else.
                builder.append(" }")
            }
            return Unit
        }

        23 ->
        {
            onItemClick((p1 as Number).toInt())
            return Unit
        }

        24 ->
        {
            buildLazyList(p1 as LazyListScope)
            return Unit
        }

        26 ->
        {
            onFocusChanged(p1 as FocusState)
            return Unit
        }

        27 ->
        {
            onCheckedChange(p1 as Boolean)
            return Unit
        }

    }
    return Unit
}

/**
 * Kind 3 (the forgot-PIN OTP screen) and, through else, kind 17 (the sign-up OTP screen) start the
 * captured SMS retriever client. Each attaches only a success listener, built for its fragment
 * with the callback kind shown.
 */
fun DispatchingCallback.startSmsRetrieval()
{
    when (selector)
    {
        3 ->
        {
            val task: Task<Void> = (captured as SmsRetrieverClient).startSmsRetriever()
            val callback = OtpForgotPinCallbacks(target as OtpForgotPinFragment, 15)
            task.addOnSuccessListener(callback)
        }
        else ->
        {
            val task: Task<Void> = (captured as SmsRetrieverClient).startSmsRetriever()
            val callback = OtpCallbacks(target as OTPFragment, 8)
            task.addOnSuccessListener(callback)
        }
    }
}
