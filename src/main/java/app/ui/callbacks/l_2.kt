/*
 * Packs many unrelated one-argument callbacks into one Lambda: the selector l picks the body, and
 * m and n carry whatever that body captured. invoke(Any?) is the single entry point. It either
 * runs a short body inline or casts its argument and forwards it to a helper: a for paged item
 * lookups, e for tab changes, f for search submits, g for navigation directions, i for lazy list
 * content, and invoke(Throwable?) for completion handlers. Each helper repeats the when on l, and
 * its else branch takes every selector it does not name. So m, n and the argument must have the
 * types that branch casts to, or a ClassCastException results.
 */
package app.ui.callbacks

import ea.j
import android.os.Bundle
import android.os.CancellationSignal
import adapter.DiffListAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import cashbookui.CategorySheetSingletons
import cashbookui.SytaRenActionContent
import cashbookui.SytaRenContent
import cashbookui.SytaRenSingletons
import cashbookui.SheetItemLambdas
import com.brisaza.banking.R
import com.brisaza.banking.enums.VerificationReviewType
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.view.BankAccountCNICFragment
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.R as BookingsR
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.cashbook.view.bottomsheets.EntryCategorySheet
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Vehicle
import com.brisaza.customer.data.repo.CustomerTabs
import com.brisaza.customer.ui.view.add_customer.AddCustomerFragment
import com.brisaza.customer.ui.view.edit_customer.EditCustomerFragment
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.digitize.view.DigitizeDriverSelectionSheet
import com.brisaza.digitize.view.DigitizeFragment
import com.brisaza.fleet.view.AddVehicleFragment
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import customerdetailui.DetailItemLambdas
import customerdetailui.DetailSingletons
import customerlistui.CustomerListItemContent
import customerlistui.CustomerListItemLambdas
import customerlistui.CustomerListSingletons
import customerui.ListingRefreshTask
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import app.livedata.SingleLiveEvent
import androidx.compose.runtime.MutableState
import q5.j0
import u4.d0_2
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.compose.lambda.u0_2
import app.view.u1_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.paging.LoadState
import androidx.compose.foundation.lazy.LazyListScope
import z.l
import kotlinx.coroutines.Job
import androidx.navigation.NavDestination
import kotlinx.coroutines.Deferred

// Several one-argument lambda bodies in one class; [l] selects the body, [m] and [n] hold the captured values.
class l_2(@JvmField val l: Int, @JvmField val m: Any?, @JvmField val n: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Looks up index i in the snapshot returned by d() of the captured y4.d_2. A null entry
     * returns y4.i_2(i) and n is not called. Selector 3 passes only the item to n, while 4 (the
     * else branch) passes the index and the item; for example, i = 2 with item x calls n(2, x).
     * Whatever n returns goes back through invoke.
     */
    fun a(i: Int): Any? {
        val l1 = l
        val n1 = n
        val m1 = m
        when (l1) {
            3 -> {
                val o2 = (m1 as y4.d_2).d().get(i)
                return if (o2 == null) y4.i_2(i) else (n1 as (Any?) -> Any?).invoke(o2)
            }
            else -> {
                val o2 = (m1 as y4.d_2).d().get(i)
                return if (o2 == null) y4.i_2(i) else (n1 as (Int, Any?) -> Any?).invoke(i, o2)
            }
        }
    }

    /**
     * Acts only when the new index i differs from j() on the captured ea.q_2, so reselecting the
     * current tab does nothing. Selector 14 switches the BookingFragment tab, and selector 26 (the
     * else branch) refreshes the customer listing according to which CustomerTabs type i equals.
     */
    fun e(i: Int) {
        val l1 = l
        val n1 = n
        val m1 = m
        when (l1) {
            14 -> {
                if ((m1 as ea.q_2).j() != i) {
                    val fragment = n1 as BookingFragment
                    val integer: Int? = i
                    fragment.switchTab(integer)
                }
                return
            }
            else -> {
                if ((m1 as ea.q_2).j() != i) {
                    val fragment = n1 as CustomerAndDemandAddaListingFragment
                    val integer: Int? = i
                    val type = CustomerTabs.CUSTOMERS.type
                    // i is never null here, so the null checks never pass. i equal to the
                    // CUSTOMERS type fetches customer entities, i equal to DEMAND_ADDA refreshes
                    // that view model, and any other value falls through to a ListingRefreshTask
                    // handed to ok.n_2.s0.
                    if (integer == null || integer != type) {
                        val type1 = CustomerTabs.DEMAND_ADDA.type
                        if (integer == null || integer != type1) {
                            ok.n_2.s0(j0.f1(fragment), null, null, ListingRefreshTask(fragment, null), 3)
                        } else {
                            fragment.demandAddaViewModel.refresh()
                        }
                    } else {
                        fragment.ledgerViewModel.fetchEntities(Entity.CUSTOMER.tag)
                    }
                }
                return
            }
        }
    }

    /**
     * Handles a submitted search text and then hides the keyboard through u1_2.a() when a
     * controller was captured; a null controller just skips that step.
     */
    fun f(s: String) {
        val l1 = l
        val n1 = n
        val m1 = m
        when (l1) {
            16 -> {
                // s only decides whether both selection indices are reset to -1 when h0 accepts
                // it; the query itself is read from sheet.searchText below.
                if (pn.j_2.h0(s)) {
                    val sheet = m1 as BookingReAssignmentBottomSheet
                    sheet.viewModel.selectedIndex.value = -1
                    sheet.viewModel.lastSelectedIndex.value = -1
                }
                val sheet = m1 as BookingReAssignmentBottomSheet
                val phoneQuery = BookingReAssignmentBottomSheet.isPhoneQuery(sheet)
                val searchState = sheet.searchText
                // A phone query is stored and run with searchByPhone(false), and a false result
                // shows the phone_error string; a name query has no such check.
                if (phoneQuery) {
                    sheet.viewModel.phoneQuery.a(searchState.value)
                    if (!sheet.viewModel.searchByPhone(false)) {
                        val context = sheet.requireContext()
                        ca.a_2.x1(CommonR.string.phone_error, context)
                    }
                } else {
                    sheet.viewModel.nameQuery.a(searchState.value)
                    sheet.viewModel.searchByName(false)
                }
                val controller = n1 as SoftwareKeyboardController?
                if (controller != null) {
                    (controller as u1_2).a()
                }
                return
            }
            else -> {
                val sheet = m1 as DigitizeDriverSelectionSheet
                // Unlike selector 16, the driver search uses s directly with the drivers tag.
                sheet.ledgerViewModel.searchEntities(Entity.DRIVERS.tag, s)
                val controller = n1 as SoftwareKeyboardController?
                if (controller != null) {
                    (controller as u1_2).a()
                }
                return
            }
        }
    }

    /**
     * Every case hands the fragment and the direction to Z1 together with the captured MutableState<Any?>.
     */
    fun g(direction: d0_2) {
        val l1 = l
        val n1 = n
        val m1 = m
        when (l1) {
            10 -> {
                com.facebook.imagepipeline.nativecode.b_2.Z1(m1 as MutableState<Any?>, u0_2(21, n1 as BankAccountCNICFragment, direction))
                return
            }
            11 -> {
                com.facebook.imagepipeline.nativecode.b_2.Z1(m1 as MutableState<Any?>, u0_2(23, n1 as BankAccountEditFragment, direction))
                return
            }
            22 -> {
                com.facebook.imagepipeline.nativecode.b_2.Z1(m1 as MutableState<Any?>, ud.q_2(15, n1 as AddCustomerFragment, direction))
                return
            }
            25 -> {
                com.facebook.imagepipeline.nativecode.b_2.Z1(m1 as MutableState<Any?>, ud.q_2(20, n1 as EditCustomerFragment, direction))
                return
            }
            28 -> {
                com.facebook.imagepipeline.nativecode.b_2.Z1(m1 as MutableState<Any?>, ud.q_2(23, n1 as DigitizeFragment, direction))
                return
            }
            else -> {
                // Every selector not listed above lands here, so n must be an AddVehicleFragment.
                // Between cases, only the id given to u0_2 or ud.q_2 and the fragment type differ.
                com.facebook.imagepipeline.nativecode.b_2.Z1(m1 as MutableState<Any?>, ud.q_2(24, n1 as AddVehicleFragment, direction))
                return
            }
        }
    }

    /**
     * Adds items to a LazyListScope. Selectors 17 and 23 read a paged y4.d_2, 18 reads a plain
     * List, and 24 (the else branch) reads the entries of a CustomerDetailViewModel. Single items
     * go through u.j0.e, and whole lists go through y4.h_2.b or the l call on z.k_2 with a count
     * and index and item lambdas.
     */
    fun i(scope: LazyListScope) {
        val l1 = l
        val n1 = n
        val m1 = m
        when (l1) {
            17 -> {
                val items = m1 as y4.d_2
                // Header content 0 is used only when there are no items and e().a is not a LoadState.NotLoading.
                // Otherwise a selected vehicle gives contents 1 and 2, and no vehicle gives
                // content 3 followed by the items.
                if (items.c() <= 0 && items.e().a !is LoadState.NotLoading) {
                    val content = SytaRenContent(n1 as EntitySelectionSheet, 0)
                    u.j0.e(scope, v0.d_2(content, true, 1352546935))
                } else {
                    val sheet = n1 as EntitySelectionSheet
                    if ((sheet.selectedVehicle.value as Vehicle?) != null) {
                        val content = SytaRenContent(sheet, 1)
                        u.j0.e(scope, v0.d_2(content, true, 361689115))
                        val content1 = SytaRenContent(sheet, 2)
                        u.j0.e(scope, v0.d_2(content1, true, 1731071250))
                    } else {
                        val content = SytaRenContent(sheet, 3)
                        u.j0.e(scope, v0.d_2(content, true, -2110621980))
                        val itemLambda = SheetItemLambdas.entityItemLambda
                        val itemContent = j2.c_2(sheet, 2)
                        y4.h_2.b(scope, items, itemLambda, v0.d_2(itemContent, true, 841235147))
                    }
                }
                // This check is separate from the header choice, so zero items add the empty state
                // after either header. For example, zero items in a NotLoading state with no
                // vehicle give content 3, no rows, then the empty state.
                if (items.c() == 0) {
                    u.j0.e(scope, SytaRenSingletons.emptyState)
                }
                // The action content and the footer are added in every case of this selector,
                // after any rows.
                val sheet = n1 as EntitySelectionSheet
                val actionContent = SytaRenActionContent(items, sheet, 0)
                u.j0.e(scope, v0.d_2(actionContent, true, 847793003))
                u.j0.e(scope, SytaRenSingletons.footer)
                return
            }
            18 -> {
                val list = m1 as List<*>
                val sheet = n1 as EntryCategorySheet
                val itemLambda = SheetItemLambdas.categoryItemLambda
                // The list size is the count given to l, and the footer is added whether or not
                // the list is empty.
                val size = list.size
                val indexLambda = gd.d_2(17, list, itemLambda)
                val itemContent = y4.g_2(4, list, sheet)
                val content = v0.d_2(itemContent, true, -632812321)
                (scope as z.k_2).l(size, null, indexLambda, content)
                u.j0.e(scope, CategorySheetSingletons.footer)
                return
            }
            23 -> {
                val items = m1 as y4.d_2
                // Emptiness is tested with c(), but the row count comes from a() of the d()
                // snapshot. This selector adds no footer.
                if (items.c() <= 0) {
                    u.j0.e(scope, DetailSingletons.emptyState)
                } else {
                    val snapshot = items.d()
                    val model = n1 as CustomerDetailViewModel
                    val itemLambda = DetailItemLambdas.entryLambda
                    val count = snapshot.a()
                    val indexLambda = gd.d_2(19, snapshot, itemLambda)
                    val itemContent = y4.g_2(6, snapshot, model)
                    val content = v0.d_2(itemContent, true, -632812321)
                    (scope as z.k_2).l(count, null, indexLambda, content)
                }
                return
            }
            else -> {
                val model = m1 as CustomerDetailViewModel
                // The empty state replaces the rows when entries is empty, while the footer is
                // added in both cases.
                if (model.entries.isEmpty()) {
                    u.j0.e(scope, CustomerListSingletons.emptyState)
                } else {
                    val onItem = n1 as (Any?) -> Any?
                    val itemLambda = CustomerListItemLambdas.entryLambda
                    val entries = model.entries
                    val size = entries.size
                    val indexLambda = gd.d_2(21, entries, itemLambda)
                    val itemContent = CustomerListItemContent(0, entries, onItem)
                    val content = v0.d_2(itemContent, true, -632812321)
                    (scope as z.k_2).l(size, null, indexLambda, content)
                }
                u.j0.e(scope, CustomerListSingletons.footer)
                return
            }
        }
    }

    /**
     * Completion handler: selector 5 forwards the outcome of a Deferred into the captured
     * androidx.concurrent.futures.k_2, and 8 (the else branch) cancels a signal and a Job.
     */
    fun invoke(e2: Throwable?) {
        val l1 = l
        val n1 = n
        val m1 = m
        when (l1) {
            5 -> {
                if (e2 != null) {
                    // kotlinx.coroutines' CancellationException is an alias of this
                    // java.util.concurrent type, so coroutine cancellation takes the cancel path
                    // rather than setException.
                    if (e2 is CancellationException) {
                        val completer = m1 as androidx.concurrent.futures.k_2
                        // d is set before the future is touched. a, b and c are cleared only when
                        // cancel, setException or set returns true; otherwise they keep their
                        // values.
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.m.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        val completer = m1 as androidx.concurrent.futures.k_2
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.m.setException(e2)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    val completer = m1 as androidx.concurrent.futures.k_2
                    // A null cause is taken as normal completion, so getCompleted() reads n's
                    // value, and this happens before d is set.
                    val o2 = (n1 as Deferred<Any?>).getCompleted()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.m.set(o2)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
                return
            }
            else -> {
                // When a signal was captured it is cancelled first; c(null) is then called on the
                // Job either way.
                val signal = m1 as CancellationSignal?
                if (signal != null) {
                    signal.cancel()
                }
                (n1 as Job).cancel(null)
                return
            }
        }
    }

    /**
     * Main entry: the argument is cast to the type each selector expects. Selectors 3 and 4 return
     * a's result, and every other branch returns Unit.
     */
    override fun invoke(o2: Any?): Any? {
        val unit = Unit
        val l1 = l
        val n1 = n
        val m1 = m
        when (l1) {
            1 -> {
                // Options builder: r is always applied. When the destination is an NavGraph, popUpTo
                // (d and e) is set only if no entry of its x0 hierarchy equals the parent m of the
                // controller's current destination. With no current destination, m is null, no
                // entry matches, and popUpTo is set.
                val builder = o2 as NavOptionsBuilder
                builder.a(u4.c_2.r)
                val destination = m1 as NavDestination
                if (destination is NavGraph) {
                    val hierarchy = on.l_2.x0(destination, u4.c_2.t)
                    val controller = n1 as u4.u_2
                    val iterator = hierarchy.iterator()
                    var current: NavDestination
                    var currentDestination: NavDestination?
                    do {
                        if (!iterator.hasNext()) {
                            // With no matching entry, the popUpTo target d comes from field s of
                            // sb.e_2.v(controller.j()). A fresh PopUpToBuilder is configured by
                            // u4.c_2.s before its a is copied into e.
                            val s = sb.e_2.v(controller.j()).s
                            val s1 = u4.c_2.s
                            builder.d = s
                            val popUpTo = PopUpToBuilder()
                            s1.invoke(popUpTo)
                            builder.e = popUpTo.a
                            return unit
                        }
                        current = iterator.next() as NavDestination
                        // h() is read again on each pass, so each hierarchy entry is compared with
                        // the parent m of whatever destination is current at that moment.
                        currentDestination = controller.h()
                    } while (current != currentDestination?.m)
                }
                return unit
            }
            3 -> return a((o2 as Number).toInt())
            4 -> return a((o2 as Number).toInt())
            5 -> {
                invoke(o2 as Throwable?)
                return unit
            }
            8 -> {
                invoke(o2 as Throwable?)
                return unit
            }
            9 -> {
                val result = o2 as e.a_2
                val resultCode = result.l
                // A code of -1, the value of Activity.RESULT_OK, forwards that code and result.m
                // to h().i of the z9.x_2 under the Login request code. Any other code finishes the
                // captured activity.
                if (resultCode == -1) {
                    (m1 as z9.x_2).h().i(q9.g_2.Login.toRequestCode(), resultCode, result.m)
                } else {
                    (n1 as FragmentActivity).finish()
                }
                return unit
            }
            10 -> {
                g(o2 as d0_2)
                return unit
            }
            11 -> {
                g(o2 as d0_2)
                return unit
            }
            12 -> {
                // affidavitRequired is only ever set to true, and only when the argument is true
                // and the affidavit flag is non-null and false. For example, true with
                // isAffidavitSigned false sets it, while true with null, or false with any flag,
                // leaves it unchanged.
                val booleanValue = o2 as Boolean
                val affidavitSigned = (m1 as BankAccountModel).isAffidavitSigned
                if (affidavitSigned != null) {
                    val model = n1 as BankViewModel
                    val booleanValue1: Boolean = affidavitSigned
                    if (booleanValue && !booleanValue1) {
                        model.affidavitRequired.value = booleanValue
                    }
                }
                return unit
            }
            13 -> {
                val model = o2 as BankAccountModel
                val verificationStatusId = model.verificationStatusId
                val type = VerificationReviewType.PENDING.type
                val direction: u4.a_2
                // Status routing: PENDING checks completeness below, REJECTED and UNVERIFIED go to
                // the edit screen, and any other status, including null, goes to details.
                if (verificationStatusId == null || verificationStatusId != type) {
                    val type1 = VerificationReviewType.REJECTED.type
                    direction = if (verificationStatusId == null || verificationStatusId != type1) {
                        val type2 = VerificationReviewType.UNVERIFIED.type
                        if (verificationStatusId == null || verificationStatusId != type2) {
                            u4.a_2(R.id.action_BankAccountListFragment_to_BankAccountDetailsFragment)
                        } else {
                            u4.a_2(R.id.action_BankAccountListFragment_to_BankAccountEditFragment)
                        }
                    } else {
                        u4.a_2(R.id.action_BankAccountListFragment_to_BankAccountEditFragment)
                    }
                } else {
                    // A pending account opens the details only when no field is an empty string and the affidavit is not unsigned.
                    var complete = false
                    val cnic = model.cnic
                    // Null fields pass these checks. So a pending account with every field null
                    // opens details, while a pending account with an empty iban opens edit.
                    if (cnic == null || cnic.length != 0) {
                        val iban = model.iban
                        if (iban == null || iban.length != 0) {
                            val accountTitle = model.accountTitle
                            if (accountTitle == null || accountTitle.length != 0) {
                                val affidavitSigned = model.isAffidavitSigned
                                if (affidavitSigned == null || affidavitSigned) {
                                    val bankName = model.bankName
                                    if (bankName == null || bankName.length != 0) {
                                        val cnicS3FileUrl = model.cnicS3FileUrl
                                        if (cnicS3FileUrl == null || cnicS3FileUrl.length != 0) {
                                            complete = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    direction = if (complete) {
                        u4.a_2(R.id.action_BankAccountListFragment_to_BankAccountDetailsFragment)
                    } else {
                        u4.a_2(R.id.action_BankAccountListFragment_to_BankAccountEditFragment)
                    }
                }
                val navigate = n1 as (Any?, Any?) -> Any?
                val bundle = Bundle()
                // The whole model travels under the SELECTED_BANK_ACCOUNT key, together with the
                // chosen direction, to the captured two-argument navigate lambda.
                bundle.putParcelable("SELECTED_BANK_ACCOUNT", model)
                navigate.invoke(direction, bundle)
                return unit
            }
            14 -> {
                e((o2 as Number).toInt())
                return unit
            }
            15 -> {
                // selectedShipmentId is updated only for a non-null id, but navigation to the trip
                // details runs either way, leaving the previous selection in place when id is
                // null.
                val id1 = (m1 as DigitizeShipmentRequest).id
                if (id1 != null) {
                    val fragment = n1 as BookingFragment
                    val intValue = id1.toInt()
                    val model: BookingsViewModel = fragment.viewModel
                    val integer: Int? = intValue
                    model.selectedShipmentId.value = integer
                }
                j0.B1(n1 as BookingFragment, u4.a_2(BookingsR.id.action_BookingFragment_to_TripDetailFragment), null)
                return unit
            }
            16 -> {
                f(o2 as String)
                return unit
            }
            17 -> {
                i(o2 as LazyListScope)
                return unit
            }
            18 -> {
                i(o2 as LazyListScope)
                return unit
            }
            19 -> {
                val state = m1 as MutableState<Any?>
                // The state must hold a Boolean, or the cast throws. It is flipped before the
                // callback runs, so the callback sees the new value.
                state.value = !(state.value as Boolean)
                (n1 as () -> Any?).invoke()
                return unit
            }
            20 -> {
                // compareAndSet lets the value through only while pending is true and clears the
                // flag atomically, so one setting of pending delivers to at most one observer
                // call.
                if ((m1 as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (n1 as Observer<Any?>).onChanged(o2)
                }
                return unit
            }
            21 -> {
                val adapter = m1 as DiffListAdapter
                val list = n1 as List<*>
                // The adapter's items list is cleared and refilled in place, keeping the same
                // ArrayList instance; the cast requires items to be an ArrayList.
                val items = adapter.items as ArrayList<Any?>
                items.clear()
                items.addAll(list)
                return unit
            }
            22 -> {
                g(o2 as d0_2)
                return unit
            }
            23 -> {
                i(o2 as LazyListScope)
                return unit
            }
            24 -> {
                i(o2 as LazyListScope)
                return unit
            }
            25 -> {
                g(o2 as d0_2)
                return unit
            }
            26 -> {
                e((o2 as Number).toInt())
                return unit
            }
            27 -> {
                f(o2 as String)
                return unit
            }
            28 -> {
                g(o2 as d0_2)
                return unit
            }
            else -> {
                // The final else also reaches g, whose own else casts n to AddVehicleFragment.
                g(o2 as d0_2)
                return unit
            }
        }
    }
}
