/*
 * Works as one two-argument invoke object serving many call sites, with contentIndex choosing the
 * behavior. Indices 0 to 17 render one screen's Compose content for the object held in target, and
 * any other index runs a comparison step over coroutine context elements meant for use in a fold.
 * Each rendering case first tests the flags bitmask and, when that test and composer.H() both
 * pass, calls composer.V() and emits nothing else. Otherwise the case casts target to the expected
 * fragment, sheet or dialog. It then either hands the composer to that type's content function or
 * builds a box, column or row sequence inline and emits content into it. Both target and
 * contentIndex are fixed at construction, so a mismatched pair only shows up as a
 * ClassCastException when invoke runs.
 */
package app.dashboard.ui

import app.reports.ReportActionHandler
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.hilt2.DiscountApprovedDialog
import app.hilt2.ProofPendingDialog
import app.hilt2.RejectedDialog
import com.intuit.sdp.R.dimen
import com.brisaza.banking.R.string
import com.brisaza.common.R.color
import com.brisaza.common.model.ShipmentModel
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.brisaza.trucker.dashboard.home.view.SetPinCodeFragment
import com.brisaza.trucker.dashboard.home.view.TermsAndConditionsDialogFragment
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import com.brisaza.trucker.dashboard.preference.view.PreferencesSelectionSheet
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import com.brisaza.trucker.dashboard.shipment.view.BidUpdatedFragment
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import com.brisaza.trucker.dashboard.shipment.view.ShipmentActionWithBackoutSheet
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import com.brisaza.trucker.dashboard.tutorials.view.VideoPlayerFragment
import com.brisaza.tyres.views.StartProcess
import java.io.File
import player.PlayerState
import app.shipment.ui.BidSheet
import app.shipment.ui.ShipmentBackoutSelectionHandler
import app.shipment.ui.ShipmentModelActionHandler
import app.shipment.ui.VehicleSelectionSheet
import app.tyres.ui.BottomSheetFragment
import app.tyres.ui.PhotoUploadDialog
import utils.ToastUtils
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater

/**
 * Holds the object to render or compare against in target and a fixed contentIndex, both set once
 * in the constructor and read on every invoke. The type that target must have depends on the
 * index: case 0 needs a SetPinCodeFragment, case 14 a BottomSheetFragment and the fold path a
 * vn.z_2. Any other type throws ClassCastException at use time, not at construction. The base
 * constructor receives 2, matching the two parameters of invoke.
 */
@Suppress("INACCESSIBLE_TYPE")
class ComposeContentLambda(
    val target: Any,
    val contentIndex: Int
) : kotlin.jvm.internal.m_2(2), gn.e_2<Any, Any, Any> {

    /**
     * Dispatches on contentIndex alone, never on the argument types. For 0 to 17, p1 must be a
     * Composer and p2 a Number whose Int value is the flags word; for example, p2 = 2L becomes 2.
     * Any other index takes the fold branch, which returns an Int directly, so callers get Unit
     * for indices 0 to 17 and an Int otherwise.
     */
    override fun invoke(p1: Any, p2: Any): Any {
       when (contentIndex) {
            // These eighteen values must stay in step with renderContent: its cases 0 to 16 plus
            // its else branch, which handles 17. A rendering case added there without its index
            // being listed here sends that index down the fold path instead.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 
            10, 11, 12, 13, 14, 15, 16, 17 -> 
                renderContent(p1 as Composer, (p2 as Number).toInt())
            else -> {
                // Folds over the emitting context and compares each element with the collector's context
                val acc = (p1 as Number).toInt()
                // On this path p1 must be a Number and p2 a CoroutineContext.Element. Any other pair throws
                // ClassCastException.
                val currentElement = p2 as CoroutineContext.Element
                // The element's key decides which of the two comparison rules below applies.
                val key = currentElement.key
                // Casting target to vn.z_2 means the fold path only works when this instance was
                // built with a vn.z_2 target; a fragment target throws ClassCastException here.
                // The result of m.a0 for the same key is what the current element is compared
                // with.
                val fallback = (target as vn.z_2).m.a0(key)
                
                // The key is compared by identity, not equality, to select the Job rule. For this
                // key the element itself must be a Job, or the cast just below throws
                // ClassCastException.
                if (key === rn.x_2.m) {
                    // For this key the value from m.a0 must be a Job or null. Null means there is
                    // no parent to match, and both the loop and the count below handle that case.
                    val parentJob = fallback as Job?
                    var element = currentElement as Job?
                    while (element != null) {
                        // The walk climbs parents only while each element is a wn.t_2. It stops on
                        // reaching parentJob, on the first element that is not a wn.t_2, or when
                        // parent gives null. Example: job C is a wn.t_2 whose parent P is
                        // parentJob; C fails the identity test, the walk moves to P, and the next
                        // pass breaks with element === parentJob.
                        if (element === parentJob || element !is wn.t_2) break
                        element = element.parent
                    }
                    
                    // After the walk, element must be the very same object as parentJob. If both
                    // are null the check passes. If the walk stopped on a job that is not a
                    // wn.t_2, or ran out of parents before meeting parentJob, the
                    // IllegalStateException below is thrown.
                    if (element !== parentJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $element, expected child of $parentJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching job adds one only when a parent job exists. Example: acc 2 with a
                    // non-null parentJob gives 3, and acc 2 with parentJob null stays 2.
                    return if (parentJob != null) acc + 1 else acc
                }
                
                // Every other key is matched by identity against the value from m.a0. Example: acc
                // 4 with the same object gives 5. A different object, even an equal but separate
                // one, gives Integer.MIN_VALUE whatever acc was.
                return if (currentElement !== fallback) Integer.MIN_VALUE else acc + 1
            }
        }
        
        // Every rendering index returns Unit. The fold path has already returned its Int
        // count.
        return Unit
    }

    // Renders the composable content selected by contentIndex; skips when nothing changed
    fun renderContent(input: Composer, flags: Int) {
        // The catch rethrows the same Throwable unchanged. Exceptions from any case, such as a
        // ClassCastException from a cast or a NullPointerException from a !! below, therefore
        // reach the caller as thrown.
        try {
            // Every case opens with the same flags test. flags and 11 keeps bits 0, 1 and 3, and
            // equals 2 only when bit 1 is set and bits 0 and 3 are clear. Example: flags 2 gives
            // 2, flags 3 gives 3 and flags 10 gives 10, so only the first can go on to
            // composer.H().
            when (contentIndex) {
                // Builds its layout inline instead of delegating. It makes a modifier from
                // z0.n_2.b with the screen_background color, a box policy from y.q_2.c with
                // z0.a_2.l, and then emits the view model's content through b_2.E.
                0 -> {
                    val composer = input as n0.r_2
                    if ((flags and 11) == 2 && composer.H()) {
                        composer.V()
                    } else {
                        val modifier = androidx.compose.foundation.a_2.f(z0.n_2.b, kotlin.jvm.internal.l_2.m(color.screen_background, composer), f1.k0.a)
                        // lazyViewModel.value must already be a ForgotPasswordViewModel. Any other
                        // value throws ClassCastException before any composer call in this case
                        // runs.
                        val vm = (target as SetPinCodeFragment).lazyViewModel.value as ForgotPasswordViewModel
                        
                        // The steps from here through the F call recur step for step in cases 2,
                        // 3, 4, 11 and 14, with only the policy, alignment and modifier swapped. A
                        // change to this sequence has to be repeated in each of them.
                        composer.a0(733328855)
                        val policy = y.q_2.c(z0.a_2.l, false, composer)
                        composer.a0(-1323940314)
                        val density = composer.P
                        val layoutDirection = composer.p()
                        val content = u1.k_2.b
                        val composedModifier = androidx.compose.ui.layout.a_2.k(modifier)
                        
                        if (composer.a !is Applier<*>) q5.j0.k1()
                        composer.d0()
                        // composer.O picks between o(content), given the u1.k_2.b value, and o0();
                        // exactly one of the two runs on each pass.
                        if (composer.O) composer.o(content) else composer.o0()
                        
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, policy, u1.k_2.f)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, layoutDirection, u1.k_2.e)
                        
                        val setter = u1.k_2.i
                        // The density step is the only one in this sequence that can be skipped.
                        // The policy and layout direction b2 calls above run on every pass that
                        // reaches them.
                        if (composer.O || !al.g_2.O0(composer.Q(), density)) {
                            a0.h_2.z(density, composer, density, setter)
                        }
                        
                        org.jsoup.parser.b_2.F(composer, composedModifier, composer, 0, 2058660585)
                        
                        com.facebook.imagepipeline.nativecode.b_2.E(vm, composer, 8, 0)
                        
                        // The booleans false, true, false, false are the same ones that cases 2
                        // and 11 pass one by one to composer.u; case 3 ends with this same call.
                        org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    }
                }
                // Delegates all content to composeTermsDialog with the fixed flags 8. The incoming
                // flags are only used for the test above, as in cases 5 to 8, 12, 13, 15, 16 and
                // the else branch.
                1 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        val vm = target as TermsAndConditionsDialogFragment
                        TermsAndConditionsDialogFragment.composeTermsDialog(vm, input, 8)
                    }
                }
                // Uses the same box sequence as case 0 around the notifications content. It ends
                // with four explicit composer.u calls instead of b_2.H.
                2 -> {
                    val composer = input as n0.r_2
                    if ((flags and 11) == 2 && composer.H()) {
                        composer.V()
                    } else {
                        val modifier = androidx.compose.foundation.a_2.f(z0.n_2.b, kotlin.jvm.internal.l_2.m(color.screen_background, composer), f1.k0.a)
                        val fragment = target as NotificationsFragment
                        
                        composer.a0(733328855)
                        val boxPolicy = y.q_2.c(z0.a_2.l, false, composer)
                        composer.a0(-1323940314)
                        val density = composer.P
                        val layoutDirection = composer.p()
                        val content = u1.k_2.b
                        val composedModifier = androidx.compose.ui.layout.a_2.k(modifier)
                        
                        if (composer.a !is Applier<*>) q5.j0.k1()
                        composer.d0()
                        if (composer.O) composer.o(content) else composer.o0()
                        
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, u1.k_2.f)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, layoutDirection, u1.k_2.e)
                        
                        val setter = u1.k_2.i
                        if (composer.O || !al.g_2.O0(composer.Q(), density)) {
                            a0.h_2.z(density, composer, density, setter)
                        }
                        
                        org.jsoup.parser.b_2.F(composer, composedModifier, composer, 0, 2058660585)
                        
                        // The fragment's own NotificationsContent receives the composer and a
                        // fixed 8, not this method's flags.
                        fragment.NotificationsContent(composer, 8)
                        composer.u(false)
                        composer.u(true)
                        composer.u(false)
                        composer.u(false)
                    }
                }
                // Lays out a column instead of a box. The policy comes from y.v_2.a with y.l_2.c
                // and z0.a_2.x, under a shape built from two 16sdp values and the bottom_sheet_bg
                // color.
                3 -> {
                    val composer = input as n0.r_2
                    if ((flags and 11) == 2 && composer.H()) {
                        composer.V()
                    } else {
                        val basePadding = androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f)
                        val dialogShape = e0.h_2.c(
                            y5.f_2.m(dimen._16sdp, composer),
                            y5.f_2.m(dimen._16sdp, composer),
                            0f, 0f, 12
                        )
                        val modifier = androidx.compose.foundation.a_2.f(
                            androidx.compose.ui.draw.a_2.b(basePadding, dialogShape),
                            kotlin.jvm.internal.l_2.m(color.bottom_sheet_bg, composer),
                            f1.k0.a
                        )
                        // Despite its name, vm holds the sheet itself. It is passed as the first
                        // argument and is also the owner of the lazyViewModel read below.
                        val vm = target as PreferencesSelectionSheet
                        
                        composer.a0(-483455358)
                        val columnPolicy = y.v_2.a(y.l_2.c, z0.a_2.x, composer)
                        composer.a0(-1323940314)
                        val density = composer.P
                        val layoutDirection = composer.p()
                        val content = u1.k_2.b
                        val composedModifier = androidx.compose.ui.layout.a_2.k(modifier)
                        
                        if (composer.a !is Applier<*>) q5.j0.k1()
                        composer.d0()
                        if (composer.O) composer.o(content) else composer.o0()
                        
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, u1.k_2.f)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, layoutDirection, u1.k_2.e)
                        
                        val setter = u1.k_2.i
                        if (composer.O || !al.g_2.O0(composer.Q(), density)) {
                            a0.h_2.z(density, composer, density, setter)
                        }
                        
                        org.jsoup.parser.b_2.F(composer, composedModifier, composer, 0, 2058660585)
                        
                        // Two casts in a row. lazyViewModel.value must be a Lazy, and its value
                        // must be a PreferenceViewModel. Either mismatch throws
                        // ClassCastException.
                        PreferencesSelectionSheet.sheetContent(
                            vm,
                            (vm.lazyViewModel.value as Lazy<*>).value as PreferenceViewModel,
                            composer, 72, 0
                        )
                        
                        org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    }
                }
                // The only rendering case that keeps values through the composer and nests two
                // layout sequences, a row inside a box.
                4 -> {
                    val composer = input as n0.r_2
                    if ((flags and 11) == 2 && composer.H()) {
                        composer.V()
                    } else {
                        // Each kept value is read back first. Only when the read gives the
                        // n0.m_2.l sentinel is a fresh value built and handed to l0; any other
                        // read is reused as is, so later passes see the objects stored earlier.
                        composer.a0(-1485492613)
                        var rememberedId = composer.Q()
                        if (rememberedId === n0.m_2.l) {
                            // The first kept value starts from 0L through l_2.w with n0.o3_2.a. It
                            // is later given to the add-bank handler as selectedBankId.
                            rememberedId = kotlin.jvm.internal.l_2.w(0L, n0.o3_2.a)
                            composer.l0(rememberedId)
                        }
                        val selectedBankId = rememberedId as androidx.compose.runtime.MutableState<*>
                        // b_2.q receives the composer, false and its own key, and its result goes
                        // through the same sentinel test as the first value.
                        var rememberedEditing = org.jsoup.parser.b_2.q(composer, false, -1485492539)
                        if (rememberedEditing === n0.m_2.l) {
                            rememberedEditing = false
                            composer.l0(rememberedEditing)
                        }
                        // Nothing in this case stores anything but false, so isEditing is false
                        // when the stored value comes from this code, and the button below is then
                        // shown. A read that is not a Boolean throws ClassCastException.
                        val isEditing = rememberedEditing as Boolean
                        composer.u(false)
                        
                        val fragment = target as BidUpdatedFragment
                        
                        composer.a0(733328855)
                        val boxPolicy = y.q_2.c(z0.a_2.l, false, composer)
                        composer.a0(-1323940314)
                        val density = composer.P
                        val layoutDirection = composer.p()
                        val content = u1.k_2.b
                        val composedModifier = androidx.compose.ui.layout.a_2.k(z0.n_2.b)
                        
                        if (composer.a !is Applier<*>) q5.j0.k1()
                        composer.d0()
                        if (composer.O) composer.o(content) else composer.o0()
                        
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, u1.k_2.f)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, layoutDirection, u1.k_2.e)
                        
                        val setter = u1.k_2.i
                        if (composer.O || !al.g_2.O0(composer.Q(), density)) {
                            a0.h_2.z(density, composer, density, setter)
                        }
                        
                        org.jsoup.parser.b_2.F(composer, composedModifier, composer, 0, 2058660585)
                        
                        val colPolicy = androidx.compose.foundation.layout.b_2.a
                        // selectedShipment may be null here. Unlike cases 5 to 9, this case checks
                        // for null and simply leaves out the details.
                        val shipment = fragment.shipmentViewModel().selectedShipment
                        // This a0 and the u(false) after the if stay outside the null check, so
                        // they run whether or not the details are shown.
                        composer.a0(-347204129)
                        if (shipment != null) {
                            fragment.ShipmentDetails(shipment, composer, ShipmentModel.`$stable` or 0x40)
                        }
                        composer.u(false)
                        
                        val rowModifier = androidx.compose.foundation.layout.d_2.e(colPolicy.a(
                            z0.n_2.b,
                            z0.a_2.s
                        ), 1.0f)
                        
                        // The row from y.c1_2.a nests inside the box and reuses content and setter
                        // from the box sequence. Only density, layout direction and modifier are
                        // read again for it.
                        composer.a0(693286680)
                        val rowPolicy = y.c1_2.a(
                            y.l_2.e,
                            z0.a_2.u,
                            composer
                        )
                        
                        composer.a0(-1323940314)
                        val rowDensity = composer.P
                        val rowLayoutDirection = composer.p()
                        val composedRowModifier = androidx.compose.ui.layout.a_2.k(rowModifier)
                        
                        if (composer.a !is Applier<*>) q5.j0.k1()
                        composer.d0()
                        if (composer.O) composer.o(content) else composer.o0()
                        
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, u1.k_2.f)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLayoutDirection, u1.k_2.e)
                        
                        if (composer.O || !al.g_2.O0(composer.Q(), rowDensity)) {
                            a0.h_2.z(rowDensity, composer, rowDensity, setter)
                        }
                        
                        org.jsoup.parser.b_2.F(composer, composedRowModifier, composer, 0, 2058660585)
                        composer.a0(-347203656)
                        
                        // The add-bank button is built only when isEditing is false. Otherwise the
                        // row stays empty apart from its opening and closing calls.
                        if (!isEditing) {
                            val buttonModifier = androidx.compose.foundation.layout.d_2.e(
                                androidx.compose.foundation.layout.a_2.u(
                                    z0.n_2.b,
                                    0f, 0f, 0f,
                                    y5.f_2.m(dimen._6sdp, composer),
                                    7
                                ),
                                0.9f
                            )
                            
                            // Handler index 26, together with the kept selectedBankId state and
                            // the fragment, is given to b_2.q as its action. The same state object
                            // is passed on every pass because it comes from the sentinel block
                            // above.
                            val handler = ReportActionHandler(26, selectedBankId, fragment)
                            
                            com.facebook.imagepipeline.nativecode.b_2.q(
                                buttonModifier,
                                string.add_bank_account,
                                null, null, null, true, null, null, null,
                                handler,
                                composer, 196608, 476
                            )
                        }
                        
                        // One H call for each layout sequence opened in this case, row first and
                        // then box. The u(false) that follows comes after the a0 that preceded the
                        // isEditing test.
                        org.jsoup.parser.b_2.H(composer, false, false, true, false)
                        org.jsoup.parser.b_2.H(composer, false, false, true, false)
                        composer.u(false)
                    }
                }
                // selectedShipment!! throws NullPointerException when no shipment is selected, and
                // cases 6, 7, 8 and 9 share this requirement.
                5 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        val fragment = target as VehicleSelectionSheet
                        val shipment = fragment.shipmentViewModel().selectedShipment!!
                        // The flags ShipmentModel.$stable or 0x40 set bit 6 on top of whatever
                        // $stable holds; for example, a $stable of 0 gives 64.
                        VehicleSelectionSheet.SheetContent(fragment, shipment, input, ShipmentModel.`$stable` or 0x40)
                    }
                }
                6 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        val fragment = target as EditTonnageBidFragment
                        val shipment = fragment.shipmentViewModel().selectedShipment!!
                        // The argument order differs from the neighboring cases: flags come first,
                        // then the composer, the shipment and false. This case ORs in 560 instead
                        // of 0x40.
                        fragment.TonnageBidContent(ShipmentModel.`$stable` or 560, input, shipment, false)
                    }
                }
                7 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        // Has the same shape as case 5, with BidSheet as the target and its
                        // SheetContent as the callee.
                        val fragment = target as BidSheet
                        val shipment = fragment.shipmentViewModel().selectedShipment!!
                        BidSheet.SheetContent(fragment, shipment, input, ShipmentModel.`$stable` or 0x40)
                    }
                }
                8 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        // Has the same shape again, calling VehicleBidContent on
                        // EditVehicleBidFragment.
                        val fragment = target as EditVehicleBidFragment
                        val shipment = fragment.shipmentViewModel().selectedShipment!!
                        EditVehicleBidFragment.VehicleBidContent(fragment, shipment, input, ShipmentModel.`$stable` or 0x40)
                    }
                }
                9 -> {
                    val composer = input as n0.r_2
                    if ((flags and 11) == 2 && composer.H()) {
                        composer.V()
                    } else {
                        // The state comes from the same sentinel pattern as in case 4, starting
                        // from V1(0L). One object is given to both handlers below, so both hold
                        // the same state.
                        composer.a0(1684985998)
                        var remembered = composer.Q()
                        if (remembered === n0.m_2.l) {
                            remembered = com.facebook.imagepipeline.nativecode.b_2.V1(0L)
                            composer.l0(remembered)
                        }
                        val rating = remembered as MutableState<Any?>
                        composer.u(false)
                        val fragment = target as ShipmentActionWithBackoutSheet
                        val shipment = fragment.shipmentViewModel().selectedShipment!!
                        // The two handlers differ only by index, 0 and 1. ActionContent receives
                        // them as separate arguments, with the flags ShipmentModel.$stable or
                        // 4096.
                        val backHandler = ShipmentBackoutSelectionHandler(rating, fragment, 0)
                        val cancelHandler = ShipmentBackoutSelectionHandler(rating, fragment, 1)
                        ShipmentActionWithBackoutSheet.ActionContent(fragment, shipment, backHandler, cancelHandler, composer, ShipmentModel.`$stable` or 4096)
                    }
                }
                10 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        // No shipment is read here, so this case needs no selection. The view
                        // model itself is passed on as actions.
                        val fragment = target as ShipmentFragment
                        val actions = fragment.shipmentViewModel()
                        
                        // Three handlers on the same fragment, told apart by index 1, 2 and 3 and
                        // passed in that order. ShipmentScreen then receives 32776 and 0 as flags.
                        val onAction = ShipmentModelActionHandler(fragment, 1)
                        val onUpdate = ShipmentModelActionHandler(fragment, 2)
                        val onDelete = ShipmentModelActionHandler(fragment, 3)
                        
                        ShipmentFragment.ShipmentScreen(fragment, actions, onAction, onUpdate, onDelete, input, 32776, 0)
                    }
                }
                // Uses the box sequence from case 0 with a black background and z0.a_2.p instead
                // of z0.a_2.l for the box policy.
                11 -> {
                    val composer = input as n0.r_2
                    if ((flags and 11) == 2 && composer.H()) {
                        composer.V()
                    } else {
                        val modifier = androidx.compose.foundation.a_2.f(
                            z0.n_2.b,
                            kotlin.jvm.internal.l_2.m(color.black, composer),
                            f1.k0.a
                        )
                        val fragment = target as VideoPlayerFragment
                        
                        composer.a0(733328855)
                        val boxPolicy = y.q_2.c(z0.a_2.p, false, composer)
                        composer.a0(-1323940314)
                        val density = composer.P
                        val layoutDirection = composer.p()
                        val content = u1.k_2.b
                        val composedModifier = androidx.compose.ui.layout.a_2.k(modifier)
                        
                        if (composer.a !is Applier<*>) q5.j0.k1()
                        composer.d0()
                        if (composer.O) {
                            composer.o(content)
                        } else {
                            composer.o0()
                        }
                        
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, u1.k_2.f)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, layoutDirection, u1.k_2.e)
                        
                        val setter = u1.k_2.i
                        if (composer.O || !al.g_2.O0(composer.Q(), density)) {
                            a0.h_2.z(density, composer, density, setter)
                        }
                        
                        org.jsoup.parser.b_2.F(composer, composedModifier, composer, 0, 2058660585)
                        
                        val playerState = fragment.lazyPlayerState
                        // lazyPlayerState.value must be a PlayerState or a ClassCastException is
                        // thrown. Its source goes to ToastUtils.show along with 0 and the
                        // composer.
                        ToastUtils.show(0, composer, (playerState.value as PlayerState).source)
                        
                        composer.u(false)
                        composer.u(true)
                        composer.u(false)
                        composer.u(false)
                    }
                }
                12 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        // Cases 12, 13, 15, 16 and the else branch follow one pattern: cast target
                        // to the expected class, then call its content function with the composer
                        // and flags 8.
                        val dialog = target as PhotoUploadDialog
                        PhotoUploadDialog.DialogContent(dialog, input, 8)
                    }
                }
                13 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        val tyreScreen = target as StartProcess
                        StartProcess.ProcessContent(tyreScreen, input, 8)
                    }
                }
                14 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        val fragment = target as BottomSheetFragment
                        // When the fragment has no arguments or no FILE_PATH string, this case
                        // emits nothing at all, because the whole layout sits inside the null
                        // check below.
                        val filePath = fragment.arguments?.getString("FILE_PATH")
                        
                        if (filePath != null) {
                            // f1.s_2.b fills the color slot that the other box cases fill with a
                            // resource color read through the composer.
                            val modifier = androidx.compose.foundation.a_2.f(
                                z0.n_2.b,
                                f1.s_2.b,
                                f1.k0.a
                            )
                            val composer = input as n0.r_2
                            
                            composer.a0(733328855)
                            val boxPolicy = y.q_2.c(z0.a_2.p, false, composer)
                            composer.a0(-1323940314)
                            val density = composer.P
                            val layoutDirection = composer.p()
                            val content = u1.k_2.b
                            val composedModifier = androidx.compose.ui.layout.a_2.k(modifier)
                            
                            if (composer.a !is Applier<*>) q5.j0.k1()
                            composer.d0()
                            if (composer.O) {
                                composer.o(content)
                            } else {
                                composer.o0()
                            }
                            
                            com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, u1.k_2.f)
                            com.facebook.imagepipeline.nativecode.b_2.b2(composer, layoutDirection, u1.k_2.e)
                            
                            val setter = u1.k_2.i
                            if (composer.O || !al.g_2.O0(composer.Q(), density)) {
                                a0.h_2.z(density, composer, density, setter)
                            }
                            
                            // Invoking composedModifier with a SkippableUpdater, followed by
                            // a0(2058660585), takes the place of the single b_2.F call used in the
                            // other box cases. F receives the same 2058660585 there.
                            composedModifier(SkippableUpdater<Any?>(composer), composer, 0)
                            composer.a0(2058660585)
                            
                            // The decode runs inside the content body and no result is stored, so
                            // the file is read again on every pass that gets this far. A missing
                            // or unreadable file throws, and the catch above passes that on.
                            val imageUri = Uri.fromFile(File(filePath))
                            val bitmap: Bitmap?
                            
                            @Suppress("DEPRECATION")
                            if (Build.VERSION.SDK_INT < 28) {
                                bitmap = MediaStore.Images.Media.getBitmap(
                                    fragment.getContext()?.getContentResolver(),
                                    imageUri
                                )
                            } else {
                                val source = ImageDecoder.createSource(
                                    fragment.requireContext().getContentResolver(),
                                    imageUri
                                )
                                bitmap = ImageDecoder.decodeBitmap(source)
                            }
                            
                            // This a0 is opened before the bitmap check, so it runs whether or not
                            // an image is drawn.
                            composer.a0(976495258)
                            
                            if (bitmap != null) {
                                val imageModifier = androidx.compose.foundation.layout.d_2.c(z0.n_2.b, 1.0f)
                                val bitmapImage = f1.e_2(bitmap)
                                androidx.compose.foundation.a_2.d(bitmapImage, imageModifier, composer, 440)
                            }
                            
                            // Closes with the same H pattern used for the row and box in case 4.
                            // The u(false) after it follows the a0 that was opened before the
                            // bitmap check.
                            org.jsoup.parser.b_2.H(composer, false, false, true, false)
                            composer.u(false)
                        }
                    }
                }
                15 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        val dialog = target as DiscountApprovedDialog
                        DiscountApprovedDialog.DialogContent(dialog, input, 8)
                    }
                }
                16 -> {
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        val dialog = target as ProofPendingDialog
                        ProofPendingDialog.DialogContent(dialog, input, 8)
                    }
                }
                else -> {
                    // The else branch handles index 17 from invoke. It also catches any other
                    // index if renderContent is called directly, so such a call needs a
                    // RejectedDialog target.
                    if ((flags and 11) == 2 && (input as n0.r_2).H()) {
                        (input as n0.r_2).V()
                    } else {
                        val dialog = target as RejectedDialog
                        RejectedDialog.DialogContent(dialog, input, 8)
                    }
                }
            }
        } catch (e: Throwable) {
            throw e
        }
    }
}
