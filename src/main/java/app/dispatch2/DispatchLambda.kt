/*
 * Runs one of many unrelated one-argument callbacks. The callback is chosen by the integer kind
 * fixed at construction, and target holds the object that callback works on. invoke(Any?) switches
 * on kind, casts target and the argument to the types that branch needs, and returns either a
 * computed value or Unit. The bank-selection, image-picking and Throwable kinds are passed on to
 * onBankSelected, onImagePicked and invoke(Throwable?), and each of those switches on kind again.
 * A target or argument of the wrong type for its kind fails with a ClassCastException.
 */
package app.dispatch2

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.node.LayoutNode
import app.util2.BankingUtils
import app.files.isUnderSizeLimit
import app.lazylist.addContent
import app.listener.PlayerListener
import app.map.MarkerController
import app.picker.BankPickerLambdas
import banking.ui.BankPickerSheet
import app.picker.BankPickerSingletons
import app.player.Player
import app.youtube.view.YouTubePlayerHandle
import app.request.RequesterHolder
import app.router.JtRouter
import app.ui.showToast
import app.upload.ImagePickerFragment
import app.bookings.ui2.UploadSheetFragment
import com.google.android.gms.maps.model.Marker
import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.banking.model.BankDropdownModel
import com.brisaza.banking.view.BankAccountDetailsFragment
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.banking.view.BankAccountTitleFragment
import com.brisaza.base.Loading
import com.brisaza.bookings.R as BookingsR
import com.brisaza.bookings.view.TripDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.cashbook.view.CashbookActivity
import com.brisaza.common.R as CommonR
import com.brisaza.core.base.BaseActivity
import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.model.Customer
import java.io.File
import java.util.concurrent.CancellationException
import f1.a
import f1.c
import f1.f
import f1.g
import f1.h
import f1.i
import f1.l
import f1.r
import f1.s
import f1.u
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.FragmentNavigator
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadType

/**
 * kind never changes after construction, and it alone decides how target is cast and what type the
 * argument must be; the Lambda arity of 1 matches the single Any? parameter of invoke.
 */
class DispatchLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Writes the chosen bank into the selectedBank state of the fragment held in target. Kinds 21
     * and 22 cast target to the details and edit fragments; any other kind, which from invoke
     * means 23, treats target as the title fragment and reaches its view model through a lazy
     * value.
     */
    fun onBankSelected(model: BankDropdownModel) {
        when (kind) {
            21 -> {
                (target as BankAccountDetailsFragment).bankViewModel.selectedBank.value = model
            }
            22 -> {
                val fragment = target as BankAccountEditFragment
                fragment.bankViewModel.selectedBank.value = model
            }
            else -> {
                (target as BankAccountTitleFragment).bankViewModelLazy.value.selectedBank.value = model
            }
        }
    }

    /**
     * A picked file is stored only when isUnderSizeLimit passes; otherwise the smaller-picture
     * toast is shown. file must not be null, because the !! throws on null. Kind 26 acts on the
     * image picker fragment. Any other kind, which from invoke means 27, acts on the upload sheet,
     * which also sets isExpanded to true after storing the file.
     */
    fun onImagePicked(file: File?) {
        when (kind) {
            26 -> {
                if (isUnderSizeLimit(file!!)) {
                    (target as ImagePickerFragment).selectedImage.value = file
                } else {
                    // requireContext throws if the fragment is not attached to a context when a
                    // too-large file arrives.
                    val notNullContext = (target as ImagePickerFragment).requireContext()
                    showToast(CommonR.string.please_use_smaller_pic, notNullContext)
                }
            }
            else -> {
                if (isUnderSizeLimit(file!!)) {
                    (target as UploadSheetFragment).selectedImage.value = file
                    (target as UploadSheetFragment).isExpanded.value = true
                } else {
                    val notNullContext = (target as UploadSheetFragment).requireContext()
                    showToast(CommonR.string.please_use_smaller_pic, notNullContext)
                }
            }
        }
    }

    /**
     * Kinds 9, 13, 14, 15 and 18 re-enter the Throwable overload. Kinds 21 to 23 and 26 to 27 call
     * the helpers above. Every other kind does its work inline, and any kind above 28 or below 0
     * reaches the final else branch.
     */
    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                (target as p0.h_2).b(arg as Modifier.Element)
                return true
            }
            1 -> {
                val canvas = arg as f1.q_2
                val content = target as u1.k1_2
                // Draws under read observation while attached; otherwise remembers that drawing was skipped.
                if (content.t.D()) {
                    val snapshotObserver = (u1.g_2.z(content.t) as v1.y_2).snapshotObserver
                    snapshotObserver.a(content, NodeActionLambda.Action8, v.u0_2(13, content, canvas))
                    content.K = false
                } else {
                    content.K = true
                }
                return Unit
            }
            2 -> {
                val w = target as v1.w1_2
                return c.c_2(w, 5)
            }
            3 -> {
                // Only the caller whose compareAndSet turns the flag from false to true makes the
                // call to o; while the flag stays true, later invocations do nothing and still
                // return Unit.
                if (v1.b2_2.b.compareAndSet(false, true)) {
                    (target as tn.i_2).o(Unit)
                }
                return Unit
            }
            4 -> {
                z1.t_2.f(arg as SemanticsPropertyReceiver, (target as z1.g_2).a)
                return Unit
            }
            5 -> {
                // Builds a copy of the request with its first field set to null and fields b
                // through e kept, then returns the value the resolver gives for that copy.
                val request = arg as g2.m0_2
                val resolver = target as g2.t_2
                val b = request.b
                val c = request.c
                val d = request.d
                val e = request.e
                val data = g2.m0_2(null, b, c, d, e)
                return resolver.a(data).value
            }
            6 -> {
                a0.h_2.D(arg)
                throw NullPointerException()
            }
            7 -> {
                (target as LayoutNode).U(arg as Density)
                return Unit
            }
            8 -> {
                val scope = arg as GraphicsLayerScope
                val params = target as w2.p_2
                // Only values that are set (not NaN) are applied to the layer scope.
                if (!params.f.isNaN() || !params.g.isNaN()) {
                    // Each unset axis defaults to 0.5f; for example, f = 0.2 with g NaN builds the
                    // pivot from (0.2, 0.5).
                    val pivot =
                        androidx.compose.ui.graphics.a_2.g(
                            if (params.f.isNaN()) 0.5f else params.f,
                            if (!params.g.isNaN()) params.g else 0.5f
                        )
                    (scope as f1.m0_2).r(pivot)
                }

                if (!params.h.isNaN()) {
                    (scope as f1.m0_2).c(params.h)
                }
                if (!params.i.isNaN()) {
                    (scope as f1.m0_2).f(params.i)
                }
                if (!params.j.isNaN()) {
                    (scope as f1.m0_2).g(params.j)
                }
                if (!params.k.isNaN()) {
                    (scope as f1.m0_2).s(params.k)
                }
                if (!params.l.isNaN()) {
                    (scope as f1.m0_2).u(params.l)
                }
                if (!params.m.isNaN()) {
                    (scope as f1.m0_2).l(params.m)
                }
                // Both values are written together when either one is set, using 1.0f for the one
                // that is NaN; for example, n = 2 with o NaN writes 2 and then 1.
                if (!params.n.isNaN() || !params.o.isNaN()) {
                    (scope as f1.m0_2).h(if (params.n.isNaN()) 1.0f else params.n)
                    (scope as f1.m0_2).i(if (!params.o.isNaN()) params.o else 1.0f)
                }
                if (!params.p.isNaN()) {
                    (scope as f1.m0_2).a(params.p)
                }
                return Unit
            }
            9 -> {
                // The argument must be a Throwable or null; invoke(Throwable?) switches on the
                // same kind to choose the handling.
                invoke(arg as Throwable?)
                return Unit
            }
            10 -> {
                // Returns true only when key appears in none of k, the argument names gathered
                // from every value of h, or d; a key found anywhere in that combined list gives
                // false.
                val key = arg as String
                val link = target as NavDeepLink
                val existing = link.d
                val listCalled = (link.h.value as Map<*, *>).values.flatMap { (it as u4.w_2).b }
                val remaining = listCalled.plus(existing)
                val k = link.k.value as List<*>
                return k.plus(remaining).contains(key).not()
            }
            11 -> {
                val entry = arg as u4.o_2
                return b.d_2(2, target as FragmentNavigator, entry)
            }
            12 -> {
                // The load states are only cast; the result depends solely on whether target is
                // null.
                arg as CombinedLoadStates
                return (target as LoadType?) == null
            }
            13 -> {
                invoke(arg as Throwable?)
                return Unit
            }
            14 -> {
                invoke(arg as Throwable?)
                return Unit
            }
            15 -> {
                invoke(arg as Throwable?)
                return Unit
            }
            16 -> {
                (target as h6.i_2).v = true
                return Unit
            }
            17 -> {
                val marker = arg as Marker
                (target as MarkerController).let {
                    return BankingUtils.findItemForMarker(it.markers, marker)
                }
            }
            18 -> {
                invoke(arg as Throwable?)
                return Unit
            }
            19 -> {
                val player = arg as Player
                (player as YouTubePlayerHandle).add(target as PlayerListener)
                return Unit
            }
            20 -> {
                val loading = arg as Loading?
                val inProgress = loading?.isInProgress
                if (inProgress == true) {
                    val activity = (target as AccountProfileFragment).activity
                    (activity as BaseActivity<*>).showLoadingDialog(null)
                } else if (inProgress == false) {
                    val activity = (target as AccountProfileFragment).activity
                    (activity as BaseActivity<*>).dismissLoadingDialog()
                }
                return Unit
            }
            21 -> {
                onBankSelected(arg as BankDropdownModel)
                return Unit
            }
            22 -> {
                onBankSelected(arg as BankDropdownModel)
                return Unit
            }
            23 -> {
                onBankSelected(arg as BankDropdownModel)
                return Unit
            }
            24 -> {
                // Emits one list item per bank, using the shared key and content-type lambdas, and
                // then appends the footer after them. bankList.value must not be null or the !!
                // throws; toList turns the value into a list before it is passed to items.
                val scope = arg as LazyListScope
                val sheet = target as BankPickerSheet
                val value = sheet.bankList.value!!
                val list = value.toList()
                scope.items(
                    list,
                    key = BankPickerLambdas.itemKey,
                    contentType = BankPickerLambdas.itemContentType
                ) { item ->
                    sheet.BankItem(item)
                }
                scope.addContent(BankPickerSingletons.footer)
                return Unit
            }
            25 -> {
                (target as TripDetailFragment).let {
                    // A null argument throws on !!, false returns Unit without doing anything, and
                    // only true goes on to the digitize flow.
                    if ((arg as Boolean?)!!) {
                        val shipment = it.viewModel.digitizedTrip.value

                        if (shipment != null) {
                            // The Customer uses the trip's customer id and name, with an empty
                            // string for a missing name and for the four other fields, and is
                            // selected in the ledger view model before navigation.
                            val value1 = Customer(
                                shipment.customerId, shipment.customerName ?: "", "", "", "", ""
                            )

                            it.ledgerViewModel.value.selectedCustomer.value = value1
                        }
                        val directions =
                            u4.a_2(BookingsR.id.action_TripDetailFragment_to_digitize)
                        // The trip is read again and put into the bundle under DIGITIZED_TRIP; it
                        // is null when no trip is set, and navigation happens either way.
                        val digitizedShipment = it.viewModel.digitizedTrip.value
                        val bundle = Bundle()
                        bundle.putParcelable("DIGITIZED_TRIP", digitizedShipment)
                        JtRouter.navigate(it, directions, bundle)
                    }
                    return Unit
                }
            }
            26 -> {
                onImagePicked(arg as File?)
                return Unit
            }
            27 -> {
                onImagePicked(arg as File?)
                return Unit
            }
            28 -> {
                (target as BookingsViewModel).selectionEvents.h(arg as Pair<Any?, Any?>)
                return Unit
            }
            else -> {
                // Every kind not matched above expects an IntervalType argument and a
                // CashbookActivity target. The interval is set before loadCashbook is called, and
                // then a Cashbook_Filters event is logged whose interval_type is the enum's
                // toString.
                val type = arg as IntervalType
                (target as CashbookActivity).let { it ->
                    it.viewModel.value.intervalType.value = type
                    it.viewModel.value.loadCashbook()

                    val bundle = Bundle()
                    bundle.putString("interval_type", type.toString())
                    it.viewModel.value.analytics.logEvent("Cashbook_Filters", bundle)
                }
                return Unit
            }
        }
    }

    /**
     * Handles the kinds that invoke(Any?) sends here; a null arg takes the no-error path. Kind 18,
     * and any kind not listed here, falls to the RequesterHolder branch.
     */
    fun invoke(arg: Throwable?) {
        when (kind) {
            9 -> {
                // A non-null throwable is wrapped and passed to g.C first; the close check below
                // runs whether or not there was a throwable.
                arg?.let {
                    (target as b4.t0_2).g.C(b4.u0_2(it))
                }
                val store = target as b4.t0_2
                // Closes the stored value only when m is not the very same object as tm.n_2.a; the
                // check uses identity (!==), not equals.
                if (store.i.m !== tm.n_2.a) {
                    (store.i.value as d4.i_2).close()
                }
                return
            }
            13 -> {
                ((target as h9.a_2).b as un.s0_2).g(null)
                return
            }
            14 -> {
                (target as x4.p3_2).e(null)
                return
            }
            15 -> {
                // Null requires l to be done already, and require throws IllegalArgumentException
                // if it is not. A CancellationException calls cancel(true) on l. Any other
                // throwable is passed to l.j, unwrapped to its cause when it has one.
                if (arg == null) {
                    require((target as p5.r_2).l.isDone)
                } else if (arg is CancellationException) {
                    (target as p5.r_2).l.cancel(true)
                } else {
                    (target as p5.r_2).l.j(arg.cause ?: arg)
                }
                return
            }
            else -> {
                // Clears the notifier with null and then finishes the requester; when requester is
                // null, only the clear happens.
                target as RequesterHolder
                target.notifier.clear(null)
                target.requester?.finish()
                return
            }
        }
    }

}
