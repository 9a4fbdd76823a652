/*
 * Bundles many screen behaviours into one two-argument function object. The kind passed at
 * construction picks the behaviour, and receiver, capture and flag carry that behaviour's inputs.
 * invoke sends kinds 0 and 1 to handleDrag, which hands a value built from the two Float arguments
 * and capture to ok.n_2.s0, with receiver cast to a CoroutineScope. Every other kind goes to
 * renderContent, which draws inline or delegates to one of the private render methods. Each kind
 * casts receiver and capture to its own types, so a wrong pairing fails only when that kind runs.
 * Every render path starts with the same early return on the changed mask, then keeps each a0 call
 * followed by its u(false) or org.jsoup.parser.b_2.H call in the order shown.
 */
package app.compose.lambda

import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.ComposeView
import com.intuit.sdp.R as SdpR
import com.brisaza.base.DateTimeUtils
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.PostedBid
import com.brisaza.taltarix.revamp.main.SuppliersFragment
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.loanbook.view.LoanBookEntityFragment
import com.brisaza.ledger.settlement.view.SettlementEntityFragment
import com.brisaza.ledger.settlement.view.SettlementEntryFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesResponse
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment
import com.brisaza.trucker.dashboard.tutorials.view.VideoTutorialsFragment
import com.brisaza.tyres.model.TyresDataItems
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater

/**
 * Two-argument lambda shared by several screens. Kinds 0 and 1 scroll by a pair of offsets,
 * every other kind renders composable content with the given composer.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent(
    val receiver: Any?,
    val capture: Any?,
    val flag: Boolean,
    val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Forwards to the primary constructor with flag and capture in swapped positions. The fields
     * end up identical, so only the argument order at the call site decides which overload is
     * used.
     */
    constructor(receiver: Any?, flag: Boolean, capture: Any?, kind: Int) : this(receiver, capture, flag, kind)

    /**
     * A third argument order, with flag first, that also forwards to the primary constructor. All
     * three overloads share the same four-argument arity, so they differ only in where the Boolean
     * sits. Moving the Boolean position in a call site silently picks another overload and still
     * builds the same object.
     */
    constructor(flag: Boolean, receiver: Any?, capture: Any?, kind: Int) : this(receiver, capture, flag, kind)

    /**
     * Kinds 0 and 1 return the Boolean from handleDrag, which is always true. Every other kind
     * returns Unit. For kinds 0 and 1 both arguments must be Numbers. Otherwise p1 must be an
     * Composer and p2 a Number whose Int value is used, so a Float 2.9 becomes 2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The explicit arms 2 through 19 and the else arm do the same thing; the per-kind choice
        // happens again inside renderContent. Any kind below 0 or above 19 lands in else here and
        // in the else branch of renderContent as well. For example, kind 25 draws the tyre card
        // and expects receiver to be a Function1 and capture to be TyresDataItems.
        return when (kind) {
            // Each argument goes through Number before toFloat, so an Int 3 arrives in handleDrag
            // as 3.0f and a Double 1.75 as 1.75f. A null or a non-Number argument throws at this
            // cast, before handleDrag runs.
            0 -> handleDrag((p1 as Number).toFloat(), (p2 as Number).toFloat())
            1 -> handleDrag((p1 as Number).toFloat(), (p2 as Number).toFloat())
            // renderContent returns Unit, and the explicit Unit keeps each arm's value as Any so
            // the when fits the declared return type.
            2 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            3 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            4 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            5 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            6 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            7 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            8 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            9 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            10 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            11 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            12 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            13 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            14 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            15 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            16 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            17 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            18 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            19 -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
            else -> { renderContent(p1 as Composer, (p2 as Number).toInt()); Unit }
        }
    }

    /**
     * Kind 2. The opening test masks changed with 0xb, binary 1011, so bit 2 is ignored. changed
     * values 2 and 6 both give 2 and reach the H() check, while 3 and 10 give 3 and 10 and always
     * draw. Only when H() returns true does V() run, and the method then returns before anything
     * else is emitted. Every other render path in this class starts with the same test.
     */
    private fun renderPaddedContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        // Declared once without a value so that each flag branch below can assign it together with
        // its own a0 key.
        val composerImpl: n0.r_2
        val padding: Float
        // flag picks between i0.p1_2.B and i0.p1_2.A as the source of the padding value. Each
        // branch uses its own a0 key, so the two choices never share a key.
        if (flag) {
            composerImpl = composer as n0.r_2
            composerImpl.a0(-1945695304)
            padding = i0.p1_2.B(composerImpl)
        } else {
            composerImpl = composer as n0.r_2
            composerImpl.a0(-1945695281)
            padding = i0.p1_2.A(composerImpl)
        }
        // This single u(false) follows whichever a0 call the branch above made. Both branches rely
        // on it, so adding a call between them must keep that pairing.
        composerImpl.u(false)
        // Here receiver must be a Function3 and capture a RowScope. Both go straight into i0.h0_2
        // with 2.
        y5.f_2.a(
            i0.b1_2.a.provides(padding),
            rn.d0_2.t(composer, -1705995688, i0.h0_2(receiver as Function3<Any?, Any?, Any?, Unit>, capture as RowScope, 2)),
            composer,
            48
        )
    }

    /**
     * Kind 5. flag true shows the select_fleet text with 8sdp passed to a_2.s. flag false shows
     * the vehicle that the CashbookViewmodel held in capture reports as selected. Each branch is
     * wrapped in its own a0 key and closes with u(false).
     */
    private fun renderVehicleSection(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        val base = z0.n_2.b
        // receiver is only cast to ColumnScope where it is used. With flag false and no selected
        // vehicle, a receiver of another type does not throw.
        val columnScope = receiver
        if (flag) {
            val composerImpl = composer as n0.r_2
            composerImpl.a0(-1473636220)
            com.facebook.imagepipeline.nativecode.b_2.A(
                u.j0.G(
                    columnScope as ColumnScope,
                    androidx.compose.foundation.layout.a_2.s(base, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), 0.0f, 2)
                ),
                LedgerR.string.select_fleet,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    CommonR.color.text_color_ledger,
                    CommonR.dimen.normal_text, 0, null, 0L, 0, composerImpl, 0, 262140
                ),
                0, 0, false, null, composerImpl, 0, 120
            )
            composerImpl.u(false)
        } else {
            val composerImpl = composer as n0.r_2
            composerImpl.a0(-1473635605)
            // capture is read only when flag is false, so in the flag-true branch it may hold any
            // value, including null.
            val viewModel = capture as CashbookViewmodel
            val vehicle = viewModel.selectedVehicle()
            // A null selectedVehicle draws nothing, but the a0 and u(false) pair around this
            // branch still runs. The branch therefore keeps the same structure whether or not a
            // vehicle exists.
            if (vehicle != null) {
                val modifier = androidx.compose.foundation.layout.a_2.u(
                    u.j0.G(columnScope as ColumnScope, base),
                    y5.f_2.m(SdpR.dimen._16sdp, composerImpl), 0.0f, 0.0f, 0.0f, 14
                )
                y9.a_2.e(vehicle, viewModel.translator, modifier, false, composerImpl, Vehicle.`$stable` or 0xc40, 0)
            }
            composerImpl.u(false)
        }
    }

    /**
     * Kind 6. receiver must be a List and capture a CashbookViewmodel. A full-width row is laid
     * out with z0.a_2.v alignment. Each category is drawn by mo.l_2.b with flag and the view
     * model, and 0.3f is passed to u.j0.H for the item.
     */
    private fun renderCategoryList(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        val base = z0.n_2.b
        val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
        val centerVertically = z0.a_2.v
        // The cast checks only that receiver is a List. Each element is cast to
        // LedgerTransactionCategory inside the loop, so a bad element throws at its own index,
        // after the earlier items have been emitted.
        val categories = receiver as List<*>
        val viewModel = capture as CashbookViewmodel
        val composerImpl = composer as n0.r_2
        composerImpl.a0(693286680)
        val policy = y.c1_2.a(y.l_2.a, centerVertically, composerImpl)
        composerImpl.a0(-1323940314)
        // The value of P is read before the d0 and o or o0 calls. It is compared against Q()
        // afterwards, so this read has to stay ahead of those calls.
        val hash = composerImpl.P
        val locals = composerImpl.p()
        val factory = u1.k_2.b
        val content = androidx.compose.ui.layout.a_2.k(rowModifier)
        // When composerImpl.a is not an Applier, q5.j0.k1() is called and a NullPointerException
        // follows. The throw guarantees the method stops here even if k1 returns normally.
        if (composerImpl.a !is Applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        // Exactly one of o(factory) and o0() runs, chosen by O. The factory is u1.k_2.b, read once
        // at the start of this layout block.
        if (composerImpl.O) {
            composerImpl.o(factory)
        } else {
            composerImpl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, policy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, locals, u1.k_2.e)
        val setHash = u1.k_2.i
        // a0.h_2.z runs when O is true or when Q() no longer matches the hash read from P. When
        // neither holds, the call is skipped.
        if (composerImpl.O || composerImpl.Q() != hash) {
            a0.h_2.z(hash, composerImpl, hash, setHash)
        }
        a0.h_2.B(0, content, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        val rowScope = y.e1_2.a
        composerImpl.a0(-1597536814)
        // For n categories this emits n items and n − 1 dividers. For example, with three
        // categories, the divider is drawn after index 0 and after index 1. An empty list emits
        // nothing inside the row, and a single category gets no divider.
        categories.forEachIndexed { index, category ->
            mo.l_2.b(
                flag, viewModel, category as LedgerTransactionCategory, u.j0.H(rowScope, base, 0.3f), composerImpl,
                (LedgerTransactionCategory.`$stable` shl 6) or 0x40, 0
            )
            // This a0 key wraps the optional divider, and the u(false) after the if is reached on
            // every item. The key is therefore paired the same way whether or not a divider is
            // drawn.
            composerImpl.a0(-2027603809)
            // vertical divider between categories, not after the last one
            if (index != categories.size - 1) {
                i0.p1_2.c(
                    androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.d_2.g(base, y5.f_2.m(SdpR.dimen._16sdp, composerImpl)),
                        y5.f_2.m(SdpR.dimen._1sdp, composerImpl)
                    ),
                    0L, 0.0f, 0.0f, composerImpl, 0, 14
                )
            }
            composerImpl.u(false)
        }
        org.jsoup.parser.b_2.H(composerImpl, false, false, true, false)
        composerImpl.u(false)
    }

    /**
     * Kind 7. receiver must be an hd.a_2 and capture a Function1. A row is built with z0.a_2.u
     * alignment, a column with z0.a_2.x alignment is nested inside it, and ca.a_2.T is drawn
     * inside the column with flag and the callback. The two H calls at the end follow the column
     * and the row in that order.
     */
    private fun renderSupplierPanel(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        // Both casts run before any layout call, so a wrong receiver or capture throws before the
        // row starts.
        val panelData = receiver as hd.a_2
        val onAction = capture as Function1<Any?, Unit>
        val composerImpl = composer as n0.r_2
        composerImpl.a0(693286680)
        val base = z0.n_2.b
        val rowPolicy = y.c1_2.a(y.l_2.a, z0.a_2.u, composerImpl)
        composerImpl.a0(-1323940314)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.p()
        val factory = u1.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.k(base)
        // composerImpl.a is checked once and the result is reused for the nested column check
        // below. The inner test therefore repeats the outcome of the first, without reading a
        // again.
        val hasApplier = composerImpl.a is Applier
        if (!hasApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(factory)
        } else {
            composerImpl.o0()
        }
        val setPolicy = u1.k_2.f
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setPolicy)
        val setLocals = u1.k_2.e
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
        val setHash = u1.k_2.i
        if (composerImpl.O || composerImpl.Q() != rowHash) {
            a0.h_2.z(rowHash, composerImpl, rowHash, setHash)
        }
        a0.h_2.B(0, rowContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        composerImpl.a0(-483455358)
        val columnPolicy = y.v_2.a(y.l_2.c, z0.a_2.x, composerImpl)
        composerImpl.a0(-1323940314)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.p()
        val columnContent = androidx.compose.ui.layout.a_2.k(base)
        if (!hasApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(factory)
        } else {
            composerImpl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.Q() != columnHash) {
            a0.h_2.z(columnHash, composerImpl, columnHash, setHash)
        }
        a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        // panelData, flag and onAction are the only inputs taken from this object. The remaining
        // arguments are fixed constants.
        ca.a_2.T(null, 0.0f, panelData, flag, onAction, false, false, composerImpl, 512, 99)
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
    }

    /**
     * This is kind 9. It lays out report, WhatsApp and SMS cells separated by vertical dividers.
     * receiver must be a Function2 and capture a TaltaRixViewModel. Only the WhatsApp and SMS
     * cells depend on flag; the report cell's modifier is built with false in place of flag.
     */
    private fun renderContactActions(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        // The padded modifier takes full width with 1.0f, and 16sdp is passed to a_2.s. A
        // transparent colour and the f1.k0.a shape are then applied through a_2.f, which gives the
        // row modifier used for the outer row.
        val base = z0.n_2.b
        val paddedModifier = androidx.compose.foundation.layout.a_2.s(
            androidx.compose.foundation.layout.d_2.e(base, 1.0f),
            y5.f_2.m(SdpR.dimen._16sdp, composer), 0.0f, 2
        )
        // The colour is resolved through kotlin.jvm.internal.l_2.m with the plain composer, before
        // composer is cast to n0.r_2 below. The same colour is resolved again for each cell.
        val transparent = kotlin.jvm.internal.l_2.m(CommonR.color.transparent, composer)
        val rectangle = f1.k0.a
        val rowModifier = androidx.compose.foundation.a_2.f(paddedModifier, transparent, rectangle)
        val spaceEvenly = y.l_2.f
        val centerVertically = z0.a_2.v
        val onReport = receiver as Function2<Any?, Any?, Unit>
        val viewModel = capture as TaltaRixViewModel
        val composerImpl = composer as n0.r_2
        composerImpl.a0(693286680)
        val rowPolicy = y.c1_2.a(spaceEvenly, centerVertically, composerImpl)
        composerImpl.a0(-1323940314)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.p()
        val factory = u1.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
        val hasApplier = composerImpl.a is Applier
        if (!hasApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(factory)
        } else {
            composerImpl.o0()
        }
        val setPolicy = u1.k_2.f
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setPolicy)
        val setLocals = u1.k_2.e
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
        val setHash = u1.k_2.i
        if (composerImpl.O || composerImpl.Q() != rowHash) {
            a0.h_2.z(rowHash, composerImpl, rowHash, setHash)
        }
        a0.h_2.B(0, rowContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        val rowScope = y.e1_2.a
        val reportBackground = androidx.compose.foundation.a_2.f(
            u.j0.H(rowScope, base, 1.0f),
            kotlin.jvm.internal.l_2.m(CommonR.color.transparent, composerImpl), rectangle
        )
        composerImpl.a0(-1842021950)
        // The click handler is rebuilt when g reports onReport as changed, or when Q() returns
        // n0.m_2.l. Otherwise the value from Q() is reused and cast to Function0, so a stored
        // value of another type would throw here.
        val reportChanged = composerImpl.g(onReport)
        val cachedClick = composerImpl.Q()
        // u.j0.i receives onReport, the constant 1 and the composer. The surrounding
        // a0(-1842021950) and u(false) bracket only this choice.
        val reportClick = (if (reportChanged || cachedClick == n0.m_2.l) u.j0.i(onReport, 1, composerImpl) else cachedClick) as Function0<Unit>
        composerImpl.u(false)
        val reportModifier = androidx.compose.foundation.a_2.m(reportBackground, false, reportClick, 7)
        val center = y.l_2.e
        composerImpl.a0(693286680)
        val reportPolicy = y.c1_2.a(center, centerVertically, composerImpl)
        composerImpl.a0(-1323940314)
        val reportHash = composerImpl.P
        val reportLocals = composerImpl.p()
        val reportContent = androidx.compose.ui.layout.a_2.k(reportModifier)
        if (!hasApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(factory)
        } else {
            composerImpl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, reportPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, reportLocals, setLocals)
        if (composerImpl.O || composerImpl.Q() != reportHash) {
            a0.h_2.z(reportHash, composerImpl, reportHash, setHash)
        }
        a0.h_2.B(0, reportContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        val reportIconModifier = androidx.compose.foundation.layout.a_2.u(base, 0.0f, 0.0f, y5.f_2.m(SdpR.dimen._6sdp, composerImpl), 0.0f, 11)
        val reportIcon = LedgerR.drawable.ic_report
        val unspecifiedTint = f1.s_2.g
        com.facebook.imagepipeline.nativecode.b_2.u(reportIconModifier, reportIcon, null, unspecifiedTint, composerImpl, 3072, 4)
        val reportText = com.facebook.imagepipeline.nativecode.b_2.d2(LedgerR.string.report, composerImpl)
        com.facebook.imagepipeline.nativecode.b_2.B(
            androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.d_2.r(base, null, 3),
                0.0f, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), 1
            ),
            reportText,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                CommonR.color.light_gray_text_color,
                CommonR.dimen.small, 0, null, 0L, 0, composerImpl, 0, 262140
            ),
            0, 0, false, null, composerImpl, 0, 120
        )
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
        i0.p1_2.c(
            androidx.compose.foundation.layout.d_2.n(
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.a_2.f(base, kotlin.jvm.internal.l_2.m(CommonR.color.transparent, composerImpl), rectangle),
                    y5.f_2.m(SdpR.dimen._16sdp, composerImpl)
                ),
                y5.f_2.m(SdpR.dimen._1sdp, composerImpl)
            ),
            0L, 0.0f, 0.0f, composerImpl, 0, 14
        )
        // The Context is read through m with v1.c1_2.b and cast. Both click handlers below receive
        // it, so a non-Context value throws before either cell is built.
        val context = composerImpl.m(v1.c1_2.b) as Context
        val whatsappBackground = androidx.compose.foundation.a_2.f(
            u.j0.H(rowScope, base, 1.0f),
            kotlin.jvm.internal.l_2.m(CommonR.color.transparent, composerImpl), rectangle
        )
        // The WhatsApp and SMS handlers are both built by ph.i_2 from the same onReport, view
        // model and context. They differ only in the trailing 0 here and the 1 for SMS.
        val whatsappClick = ph.i_2(onReport, viewModel, context, 0)
        val enabled = flag
        val whatsappModifier = androidx.compose.foundation.a_2.m(whatsappBackground, enabled, whatsappClick, 6)
        composerImpl.a0(693286680)
        val whatsappPolicy = y.c1_2.a(center, centerVertically, composerImpl)
        composerImpl.a0(-1323940314)
        val whatsappHash = composerImpl.P
        val whatsappLocals = composerImpl.p()
        val whatsappContent = androidx.compose.ui.layout.a_2.k(whatsappModifier)
        if (!hasApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(factory)
        } else {
            composerImpl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, whatsappPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, whatsappLocals, setLocals)
        if (composerImpl.O || composerImpl.Q() != whatsappHash) {
            a0.h_2.z(whatsappHash, composerImpl, whatsappHash, setHash)
        }
        a0.h_2.B(0, whatsappContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        // When flag is false, WhatsApp swaps to the disabled drawable and keeps the unspecified
        // tint. SMS instead keeps one drawable and changes only its tint.
        com.facebook.imagepipeline.nativecode.b_2.u(
            androidx.compose.foundation.layout.a_2.u(base, 0.0f, 0.0f, y5.f_2.m(SdpR.dimen._6sdp, composerImpl), 0.0f, 11),
            if (enabled) LedgerR.drawable.ic_whatsapp else LedgerR.drawable.ic_whatsapp_disabled,
            null, unspecifiedTint, composerImpl, 3072, 4
        )
        val whatsappText = com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.taltarix.R.string.whatsapp, composerImpl)
        com.facebook.imagepipeline.nativecode.b_2.B(
            androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.d_2.r(base, null, 3),
                0.0f, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), 1
            ),
            whatsappText,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                CommonR.color.light_gray_text_color,
                CommonR.dimen.small, 0, null, 0L, 0, composerImpl, 0, 262140
            ),
            0, 0, false, null, composerImpl, 0, 120
        )
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
        i0.p1_2.c(
            androidx.compose.foundation.layout.d_2.n(
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.a_2.f(base, kotlin.jvm.internal.l_2.m(CommonR.color.transparent, composerImpl), rectangle),
                    y5.f_2.m(SdpR.dimen._16sdp, composerImpl)
                ),
                y5.f_2.m(SdpR.dimen._1sdp, composerImpl)
            ),
            0L, 0.0f, 0.0f, composerImpl, 0, 14
        )
        // The SMS cell is built like the WhatsApp cell. It has the same full-size weight through
        // u.j0.H, a transparent background and flag as the second a_2.m argument.
        val smsModifier = androidx.compose.foundation.a_2.m(
            androidx.compose.foundation.a_2.f(
                u.j0.H(rowScope, base, 1.0f),
                kotlin.jvm.internal.l_2.m(CommonR.color.transparent, composerImpl), rectangle
            ),
            enabled, ph.i_2(onReport, viewModel, context, 1), 6
        )
        composerImpl.a0(693286680)
        val smsPolicy = y.c1_2.a(center, centerVertically, composerImpl)
        composerImpl.a0(-1323940314)
        val smsHash = composerImpl.P
        val smsLocals = composerImpl.p()
        val smsContent = androidx.compose.ui.layout.a_2.k(smsModifier)
        if (!hasApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(factory)
        } else {
            composerImpl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, smsPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, smsLocals, setLocals)
        if (composerImpl.O || composerImpl.Q() != smsHash) {
            a0.h_2.z(smsHash, composerImpl, smsHash, setHash)
        }
        a0.h_2.B(0, smsContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        val smsIconModifier = androidx.compose.foundation.layout.a_2.u(base, 0.0f, 0.0f, y5.f_2.m(SdpR.dimen._6sdp, composerImpl), 0.0f, 11)
        val smsIcon = LedgerR.drawable.ic_chat_sms
        composerImpl.a0(67697795)
        // With flag true the tint is f1.s_2.g, the same value the report and WhatsApp icons use.
        // With flag false it is the light grey text colour. The a0(67697795) and u(false) pair
        // wraps only this choice.
        val smsTint = if (enabled) unspecifiedTint else kotlin.jvm.internal.l_2.m(CommonR.color.light_gray_text_color, composerImpl)
        composerImpl.u(false)
        com.facebook.imagepipeline.nativecode.b_2.u(smsIconModifier, smsIcon, null, smsTint, composerImpl, 0, 4)
        val smsText = com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.taltarix.R.string.sms, composerImpl)
        com.facebook.imagepipeline.nativecode.b_2.B(
            androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.d_2.r(base, null, 3),
                0.0f, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), 1
            ),
            smsText,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                CommonR.color.light_gray_text_color,
                CommonR.dimen.small, 0, null, 0L, 0, composerImpl, 0, 262140
            ),
            0, 0, false, null, composerImpl, 0, 120
        )
        // Each cell opened with a0(693286680) is followed by one H(false, true, false, false)
        // call. This one follows the SMS cell, and the next one follows the outer row opened at
        // the start.
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
    }

    /**
     * Kind 10. receiver must be the pay mode String and capture a LedgerDetailsResponse. A column
     * with 8sdp spacing shows the pay mode label and value. When dueDate is present, it also shows
     * a spaced-between row holding the due date label and the formatted date.
     */
    private fun renderPaymentInfo(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n0.r_2
            if (composerImpl.H()) {
                composerImpl.V()
                return
            }
        }
        val base = z0.n_2.b
        val columnModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.d_2.e(base, 1.0f),
            y5.f_2.m(SdpR.dimen._12sdp, composer)
        )
        val spacing = y.l_2.h(y5.f_2.m(SdpR.dimen._8sdp, composer))
        // payMode must be non-empty when it is neither cash nor credit, since first() throws
        // NoSuchElementException on an empty string.
        val payMode = receiver as String
        val details = capture as LedgerDetailsResponse
        val composerImpl = composer as n0.r_2
        composerImpl.a0(-483455358)
        val columnPolicy = y.v_2.a(spacing, z0.a_2.x, composerImpl)
        composerImpl.a0(-1323940314)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.p()
        val factory = u1.k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
        val hasApplier = composerImpl.a is Applier
        if (!hasApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(factory)
        } else {
            composerImpl.o0()
        }
        val setPolicy = u1.k_2.f
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setPolicy)
        val setLocals = u1.k_2.e
        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocals, setLocals)
        val setHash = u1.k_2.i
        if (composerImpl.O || composerImpl.Q() != columnHash) {
            a0.h_2.z(columnHash, composerImpl, columnHash, setHash)
        }
        a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
        val payModeLabel = com.facebook.imagepipeline.nativecode.b_2.d2(LedgerR.string.pay_mode, composerImpl)
        // Using Locale.ROOT keeps case mapping independent of the device language. "credit"
        // therefore always becomes "CREDIT" and matches below, even under locales whose i maps to
        // a dotted capital.
        val locale = Locale.ROOT
        val upperMode = payMode.uppercase(locale)
        val payModeText: String
        // The match is case-insensitive, so "cash", "Cash" and "CASH" all show the cash string
        // resource, and likewise for credit. Each resource branch has its own a0 key.
        if (upperMode == "CASH") {
            composerImpl.a0(354288416)
            payModeText = com.facebook.imagepipeline.nativecode.b_2.d2(LedgerR.string.cash, composerImpl)
            composerImpl.u(false)
        } else if (upperMode == "CREDIT") {
            composerImpl.a0(354288532)
            payModeText = com.facebook.imagepipeline.nativecode.b_2.d2(LedgerR.string.credit, composerImpl)
            composerImpl.u(false)
        } else {
            composerImpl.a0(354288609)
            composerImpl.u(false)
            // other modes are shown capitalized
            val firstLetter = payMode.first().toString().uppercase(locale)
            // For example, "upi" becomes "U" plus "pi", giving "Upi", and "BANK_TRANSFER" becomes
            // "Bank_transfer". Only the first character is raised, and everything after it is
            // lowered.
            val rest = payMode.substring(1).lowercase(locale)
            payModeText = firstLetter + rest
        }
        q5.j0.T(payModeLabel, payModeText, 0, 0, androidx.compose.foundation.layout.d_2.e(base, 1.0f), composerImpl, 24576, 12)
        // A null dueDate skips the whole row. The a0(455280262) call before the check is still
        // followed by the H call at the end, so both outcomes keep the same pairing.
        val dueDate = details.dueDate
        composerImpl.a0(455280262)
        if (dueDate != null) {
            // details.dueDate is read again here rather than the local value checked above, and
            // flag is passed to ee.d_2.c as its second argument.
            val formattedDueDate = ee.d_2.c(details.dueDate, flag)
            val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val centerVertically = z0.a_2.v
            val spaceBetween = y.l_2.g
            composerImpl.a0(693286680)
            val rowPolicy = y.c1_2.a(spaceBetween, centerVertically, composerImpl)
            composerImpl.a0(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (!hasApplier) {
                q5.j0.k1()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(factory)
            } else {
                composerImpl.o0()
            }
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setPolicy)
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.Q() != rowHash) {
                a0.h_2.z(rowHash, composerImpl, rowHash, setHash)
            }
            a0.h_2.B(0, rowContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
            al.g_2.f(0, 0, 0, 30, composerImpl, null, com.facebook.imagepipeline.nativecode.b_2.d2(LedgerR.string.due_date, composerImpl), false)
            al.g_2.e(formattedDueDate, null, 0, false, composerImpl, 0, 14)
            org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
        }
        org.jsoup.parser.b_2.H(composerImpl, false, false, true, false)
        composerImpl.u(false)
    }

    /**
     * Called by invoke for kinds 0 and 1, and it returns true on every path. Kind 0 passes both
     * offsets to v.m2_2, y before x, together with flag and capture. Any other kind, including
     * kinds above 1 if called directly, takes the else branch and needs capture to be a b0.n0_2.
     */
    fun handleDrag(x: Float, y: Float): Boolean {
        when (kind) {
            // Both branches cast receiver to CoroutineScope and pass the built value to ok.n_2.s0
            // with two nulls and the constant 3.
            0 -> {
                ok.n_2.s0(receiver as CoroutineScope, null, null, v.m2_2(flag, capture as v.r2_2, y, x, null), 3)
                return true
            }
            else -> {
                // Only one offset is used here. For example, with x = 5 and y = −3, flag true
                // passes −3 and flag false passes 5.
                val delta = if (flag) y else x
                ok.n_2.s0(receiver as CoroutineScope, null, null, b0.q0_2(capture as b0.n0_2, delta, null), 3)
                return true
            }
        }
    }

    /**
     * Kinds 2, 5, 6, 7, 9 and 10 delegate to private methods, and the others are drawn inline. The
     * alignment and modifier values below are read for every kind before the when, even by kinds
     * that do not use them.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val centerVertically = z0.a_2.v
        val top = z0.a_2.u
        val start = z0.a_2.x
        // zero is the fixed first Int passed to each org.jsoup.parser.b_2.F call in the inline
        // kinds below.
        val zero: Int = 0
        val base = z0.n_2.b
        val centerHorizontally = z0.a_2.y
        when (kind) {
            2 -> {
                renderPaddedContent(composer, changed)
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // This is kind 3. receiver must be a BookingReAssignmentBottomSheet and capture a
                // SoftwareKeyboardController. The list state is obtained afresh from z.n0_2.a on every call.
                val listState = z.n0_2.a(composer)
                // The list fills the full width, 0.6f is passed to d_2.b, and 8sdp goes to a_2.s.
                // The content lambda w.q0_2 receives receiver, capture, flag and the tag 3.
                ca.a_2.F(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.6f),
                        y5.f_2.m(SdpR.dimen._8sdp, composer), 0.0f, 2
                    ),
                    listState, null, false, null, centerHorizontally, null, false,
                    w.q0_2(receiver as BookingReAssignmentBottomSheet, capture as SoftwareKeyboardController, flag, 3), composer, 196608, 220
                )
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Kind 4 mirrors kind 3 with 0.8f and no extra padding. receiver must be a y4.d_2
                // and capture an EntitySelectionSheet, both handed to w.q0_2 with the tag 4. The
                // trailing Int differs from kind 3 by 6.
                ca.a_2.F(
                    androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.8f),
                    z.n0_2.a(composer), null, false, null, centerHorizontally, null, false,
                    w.q0_2(receiver as y4.d_2, capture as EntitySelectionSheet, flag, 4), composer, 196614, 220
                )
                return
            }
            5 -> {
                renderVehicleSection(composer, changed)
                return
            }
            6 -> {
                renderCategoryList(composer, changed)
                return
            }
            7 -> {
                renderSupplierPanel(composer, changed)
                return
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // This is kind 8. receiver must be a MutableState<Any?> and capture a SuppliersFragment, and
                // both are handed to two separate content lambdas.
                val state = receiver as MutableState<Any?>
                val fragment = capture as SuppliersFragment
                // The two content lambdas are built through rn.d0_2.t with distinct integer keys,
                // 959284343 and −1752449343. Only the second one, from f0.n2_2, receives flag.
                i0.p5_2.b(
                    null, null, null, null, null,
                    rn.d0_2.t(composer, 959284343, xm.e_2(1, state, fragment)), 0, false, null, false,
                    null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    rn.d0_2.t(composer, -1752449343, f0.n2_2(fragment, flag, state, 2)), composer, 196608, 12582912, 131039
                )
                return
            }
            9 -> {
                renderContactActions(composer, changed)
                return
            }
            10 -> {
                renderPaymentInfo(composer, changed)
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Kinds 11, 12, 13 and 19 pass flag as the first argument of cf.c_2.a with the
                // trailing 2, while kinds 15 and 18 pass it second with the trailing 1. Keep that
                // position when adding a screen. Here receiver must be a LoanBookEntityFragment
                // and capture a ComposeView, both wrapped by vh.o_2 with 2.
                cf.c_2.a(
                    flag, false,
                    rn.d0_2.t(composer, 248370608, vh.o_2(receiver as LoanBookEntityFragment, capture as ComposeView, 2)), composer, 384,
                    2
                )
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // receiver must be a SettlementEntityFragment and capture a ComposeView. ih.j_2
                // takes 5 as its first argument here, while kinds 13, 15, 18 and 19 pass 6, 13, 22
                // and 28.
                cf.c_2.a(
                    flag, false,
                    rn.d0_2.t(composer, -171885440, ih.j_2(5, receiver as SettlementEntityFragment, capture as ComposeView)), composer,
                    384, 2
                )
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                cf.c_2.a(
                    flag, false,
                    rn.d0_2.t(composer, -329506380, ih.j_2(6, receiver as SettlementEntryFragment, capture as ComposeView)), composer,
                    384, 2
                )
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Kind 14 follows the same two-branch layout as kind 5 with its own a0 keys. flag
                // false reads the selected vehicle from a LedgerCommonViewModel and draws it
                // through l7.p_2.d instead of y9.a_2.e.
                if (flag) {
                    val composerImpl = composer as n0.r_2
                    composerImpl.a0(-1392888114)
                    com.facebook.imagepipeline.nativecode.b_2.A(
                        u.j0.G(
                            receiver as ColumnScope,
                            androidx.compose.foundation.layout.a_2.s(base, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), 0.0f, 2)
                        ),
                        LedgerR.string.select_fleet,
                        com.facebook.imagepipeline.nativecode.b_2.c1(
                            CommonR.color.text_color_ledger,
                            CommonR.dimen.normal_text, 0, null, 0L, 0, composerImpl, 0, 262140
                        ),
                        0, 0, false, null, composerImpl, 0, 120
                    )
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as n0.r_2
                    composerImpl.a0(-1392887510)
                    val model = capture as LedgerCommonViewModel
                    val vehicle = model.selectedVehicle()
                    if (vehicle != null) {
                        val modifier = androidx.compose.foundation.layout.a_2.u(
                            u.j0.G(receiver as ColumnScope, base),
                            y5.f_2.m(SdpR.dimen._16sdp, composerImpl), 0.0f, 0.0f, 0.0f, 14
                        )
                        l7.p_2.d(vehicle, model.translator, modifier, false, composerImpl, Vehicle.`$stable` or 0xc40, 0)
                    }
                    composerImpl.u(false)
                }
                return
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // flag goes in the second position here with the trailing 1, unlike kinds 11 to
                // 13. receiver must be a CreateTransactionFragment, and ih.j_2 receives 13 first.
                cf.c_2.a(
                    false, flag,
                    rn.d0_2.t(composer, 629943673, ih.j_2(13, receiver as CreateTransactionFragment, capture as ComposeView)), composer,
                    384, 1
                )
                return
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // receiver is used only for its translator, and capture must be a PostedBid. flag
                // is the first argument of l7.p_2.c.
                val modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val translator = (receiver as LedgerCommonViewModel).translator
                l7.p_2.c(flag, capture as PostedBid, translator, modifier, false, composer, (PostedBid.`$stable` shl 3) or 0xe00, 16)
                return
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Kind 17 draws a rates table. A white full-width column holds a primary-colour
                // header, with route on one side and vehicle and rate on the other. One block
                // follows per DailyRatesResponse, holding a route line, the vehicle type and one
                // line per weight with its daily rate.
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val white = kotlin.jvm.internal.l_2.m(CommonR.color.white, composer)
                val rectangle = f1.k0.a
                val columnModifier = androidx.compose.foundation.a_2.f(fullWidth, white, rectangle)
                val model = receiver as DailyRatesViewModel
                // The Boolean l on this captured object sets the row stripe. This method flips it
                // but never resets it, so the stripe carries across groups and across repeated
                // calls. For example, starting from false with groups of two and one responses,
                // the rows come out yellowish, white, yellowish, and l is left true.
                val rowToggle = capture as kotlin.jvm.internal.u_2
                val composerImpl = composer as n0.r_2
                composerImpl.a0(-483455358)
                val columnPolicy = y.v_2.a(y.l_2.c, start, composerImpl)
                composerImpl.a0(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val factory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                val hasApplier = composerImpl.a is Applier
                if (!hasApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.o0()
                }
                val setPolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setPolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocals, setLocals)
                val setHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != columnHash) {
                    a0.h_2.z(columnHash, composerImpl, columnHash, setHash)
                }
                // org.jsoup.parser.b_2.F gets the composer twice, with zero and 2058660585, in the
                // place where the non-inline render methods call a0.h_2.B with a SkippableUpdater.
                org.jsoup.parser.b_2.F(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val headerBackground = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                    kotlin.jvm.internal.l_2.m(CommonR.color.colorPrimary, composerImpl), rectangle
                )
                val headerVertical = y5.f_2.m(SdpR.dimen._12sdp, composerImpl)
                val headerModifier = androidx.compose.foundation.layout.a_2.r(headerBackground, y5.f_2.m(SdpR.dimen._12sdp, composerImpl), headerVertical)
                val spaceBetween = y.l_2.g
                composerImpl.a0(693286680)
                val headerPolicy = y.c1_2.a(spaceBetween, top, composerImpl)
                composerImpl.a0(-1323940314)
                val headerHash = composerImpl.P
                val headerLocals = composerImpl.p()
                val headerContent = androidx.compose.ui.layout.a_2.k(headerModifier)
                if (!hasApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, headerPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, headerLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != headerHash) {
                    a0.h_2.z(headerHash, composerImpl, headerHash, setHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, headerContent, composerImpl, zero, 2058660585)
                val routeTitle = com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.trucker.R.string.route, composerImpl)
                al.g_2.j(CommonR.color.white, 0, 0, 26, composerImpl, null, routeTitle, false)
                // The header text is joined from the vehicle and rate strings with " & " between
                // them through org.jsoup.parser.b_2.s. Both strings are resolved on each call.
                val vehicleRateTitle = org.jsoup.parser.b_2.s(
                    com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.vehicle, composerImpl),
                    " & ",
                    com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.rate, composerImpl)
                )
                al.g_2.j(CommonR.color.white, 0, 0, 26, composerImpl, null, vehicleRateTitle, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                composerImpl.a0(669471163)
                // The iterator is cast to MutableListIterator on every pass, including before the first
                // hasNext(), so any other iterator type throws even when rates is empty. Each
                // element must be a list of DailyRatesResponse.
                val iterator = model.rates.listIterator()
                while (true) {
                    val groupIterator = iterator as MutableListIterator<Any?>
                    if (!groupIterator.hasNext()) {
                        break
                    }
                    // Each group must be a List of DailyRatesResponse. The cast is unchecked, so a
                    // wrong element type surfaces only where a response field is read.
                    val group = groupIterator.next() as List<DailyRatesResponse>
                    composerImpl.a0(-1794131707)
                    for (response in group) {
                        // alternate the row background
                        rowToggle.l = rowToggle.l xor true
                        val rowWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                        val rowColor: Long
                        if (rowToggle.l) {
                            composerImpl.a0(-350827482)
                            rowColor = kotlin.jvm.internal.l_2.m(CommonR.color.yellowish_bg_color, composerImpl)
                        } else {
                            composerImpl.a0(-350827424)
                            rowColor = kotlin.jvm.internal.l_2.m(CommonR.color.white, composerImpl)
                        }
                        composerImpl.u(false)
                        val rowBackground = androidx.compose.foundation.a_2.f(rowWidth, rowColor, rectangle)
                        val rowVertical = y5.f_2.m(SdpR.dimen._12sdp, composerImpl)
                        val rowModifier = androidx.compose.foundation.layout.a_2.r(rowBackground, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), rowVertical)
                        composerImpl.a0(-483455358)
                        val entryPolicy = y.v_2.a(y.l_2.c, start, composerImpl)
                        composerImpl.a0(-1323940314)
                        val entryHash = composerImpl.P
                        val entryLocals = composerImpl.p()
                        val entryFactory = u1.k_2.b
                        val entryContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                        if (!hasApplier) {
                            q5.j0.k1()
                            throw NullPointerException()
                        }
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.o(entryFactory)
                        } else {
                            composerImpl.o0()
                        }
                        val entrySetPolicy = u1.k_2.f
                        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, entryPolicy, entrySetPolicy)
                        val entrySetLocals = u1.k_2.e
                        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, entryLocals, entrySetLocals)
                        val entrySetHash = u1.k_2.i
                        if (composerImpl.O || composerImpl.Q() != entryHash) {
                            a0.h_2.z(entryHash, composerImpl, entryHash, entrySetHash)
                        }
                        org.jsoup.parser.b_2.F(composerImpl, entryContent, composerImpl, zero, 2058660585)
                        val routeRowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                        val routeRowArrangement = y.l_2.g
                        composerImpl.a0(693286680)
                        val routeRowPolicy = y.c1_2.a(routeRowArrangement, top, composerImpl)
                        composerImpl.a0(-1323940314)
                        val routeRowHash = composerImpl.P
                        val routeRowLocals = composerImpl.p()
                        val routeRowContent = androidx.compose.ui.layout.a_2.k(routeRowModifier)
                        if (!hasApplier) {
                            q5.j0.k1()
                            throw NullPointerException()
                        }
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.o(entryFactory)
                        } else {
                            composerImpl.o0()
                        }
                        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, routeRowPolicy, entrySetPolicy)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, routeRowLocals, entrySetLocals)
                        if (composerImpl.O || composerImpl.Q() != routeRowHash) {
                            a0.h_2.z(routeRowHash, composerImpl, routeRowHash, entrySetHash)
                        }
                        org.jsoup.parser.b_2.F(composerImpl, routeRowContent, composerImpl, zero, 2058660585)
                        val citiesSpacing = y.l_2.h(4f)
                        composerImpl.a0(693286680)
                        val citiesPolicy = y.c1_2.a(citiesSpacing, centerVertically, composerImpl)
                        composerImpl.a0(-1323940314)
                        val citiesHash = composerImpl.P
                        val citiesLocals = composerImpl.p()
                        val citiesContent = androidx.compose.ui.layout.a_2.k(base)
                        if (!hasApplier) {
                            q5.j0.k1()
                            throw NullPointerException()
                        }
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.o(entryFactory)
                        } else {
                            composerImpl.o0()
                        }
                        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, citiesPolicy, entrySetPolicy)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, citiesLocals, entrySetLocals)
                        if (composerImpl.O || composerImpl.Q() != citiesHash) {
                            a0.h_2.z(citiesHash, composerImpl, citiesHash, entrySetHash)
                        }
                        org.jsoup.parser.b_2.F(composerImpl, citiesContent, composerImpl, zero, 2058660585)
                        val partnerPickUpCity = response.partnerPickUpCity
                        val translator = model.translator
                        al.g_2.e(translator.translate(partnerPickUpCity), null, 0, false, composerImpl, 0, 14)
                        val arrowModifier = androidx.compose.foundation.layout.d_2.k(base, 16f)
                        // mirror the arrow when the flag is set
                        val arrowScale: Float
                        if (flag) {
                            arrowScale = -1.0f
                        } else {
                            arrowScale = 1.0f
                        }
                        com.facebook.imagepipeline.nativecode.b_2.u(
                            androidx.compose.ui.draw.a_2.h(arrowModifier, arrowScale, arrowScale),
                            CommonR.drawable.ic_arrow_forward_black_24dp, null,
                            kotlin.jvm.internal.l_2.m(CommonR.color.black, composerImpl), composerImpl, 0, 4
                        )
                        al.g_2.e(translator.translate(response.partnerDropOffCity), null, 0, false, composerImpl, 0, 14)
                        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                        al.g_2.j(0, 0, 0, 30, composerImpl, null, translator.translate(response.vehicleType), false)
                        org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(base, 12f), composerImpl)
                        composerImpl.a0(-1794128459)
                        // response.weight and response.dailyRate are read at the same index.
                        // dailyRate must have an entry at every index that weight has. Each weight
                        // entry is cast to String before it is formatted into weight_in_tonne.
                        response.weight.forEachIndexed { index, weightItem ->
                            val weight = weightItem as String
                            val weightRowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                            val weightRowArrangement = y.l_2.g
                            composerImpl.a0(693286680)
                            val weightRowPolicy = y.c1_2.a(weightRowArrangement, top, composerImpl)
                            composerImpl.a0(-1323940314)
                            val weightRowHash = composerImpl.P
                            val weightRowLocals = composerImpl.p()
                            val weightFactory = u1.k_2.b
                            val weightRowContent = androidx.compose.ui.layout.a_2.k(weightRowModifier)
                            if (!hasApplier) {
                                q5.j0.k1()
                                throw NullPointerException()
                            }
                            composerImpl.d0()
                            if (composerImpl.O) {
                                composerImpl.o(weightFactory)
                            } else {
                                composerImpl.o0()
                            }
                            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, weightRowPolicy, u1.k_2.f)
                            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, weightRowLocals, u1.k_2.e)
                            val weightSetHash = u1.k_2.i
                            if (composerImpl.O || composerImpl.Q() != weightRowHash) {
                                a0.h_2.z(weightRowHash, composerImpl, weightRowHash, weightSetHash)
                            }
                            org.jsoup.parser.b_2.F(composerImpl, weightRowContent, composerImpl, zero, 2058660585)
                            al.g_2.j(
                                0, 0, 0, 30, composerImpl, null,
                                com.facebook.imagepipeline.nativecode.b_2.e2(CommonR.string.weight_in_tonne, arrayOf<Any?>(weight), composerImpl),
                                false
                            )
                            composerImpl.a0(465231383)
                            // rateOrDash starts as "-" and becomes the stored rate only on the
                            // non-error path below.
                            var rate = response.dailyRate[index] as String?
                            var rateOrDash = "-"
                            // A null rate is replaced by "-" only for the "#VALUE!" test. That
                            // test fails, so the else branch still formats "-" through p5.n0_2.n
                            // with the currency code.
                            if (rate == null) {
                                rate = "-"
                            }
                            // Three cases reach the label. "#VALUE!" shows a plain "-". A null
                            // rate shows "-" passed through p5.n0_2.n. A value such as "1200"
                            // shows p5.n0_2.n("1200", currency code).
                            val rateText: String
                            // spreadsheet error values are shown as a dash
                            if (rate == "#VALUE!") {
                                rateText = "-"
                            } else {
                                val dailyRate = response.dailyRate[index] as String?
                                if (dailyRate != null) {
                                    rateOrDash = dailyRate
                                }
                                // model.currency.code() is read for each weight line, inside the
                                // a0(465231383) and u(false) pair.
                                rateText = p5.n0_2.n(rateOrDash, model.currency.code(), composerImpl)
                            }
                            composerImpl.u(false)
                            al.g_2.j(0, 0, 0, 30, composerImpl, null, rateText, false)
                            org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                            // After each weight line, org.jsoup.parser.b_2.C receives 4sdp and
                            // base, so every weight line, including the last, is followed by it.
                            org.jsoup.parser.b_2.C(SdpR.dimen._4sdp, composerImpl, base, composerImpl)
                        }
                        org.jsoup.parser.b_2.H(composerImpl, false, false, true, false)
                        composerImpl.u(false)
                    }
                    composerImpl.u(false)
                }
                org.jsoup.parser.b_2.H(composerImpl, false, false, true, false)
                composerImpl.u(false)
                return
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                cf.c_2.a(
                    false, flag,
                    rn.d0_2.t(composer, 2049903977, ih.j_2(22, receiver as DeleteAccountFragment, capture as ComposeView)), composer, 384,
                    1
                )
                return
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                cf.c_2.a(
                    flag, false,
                    rn.d0_2.t(composer, -1371569770, ih.j_2(28, receiver as VideoTutorialsFragment, capture as ComposeView)), composer,
                    384, 2
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // The else kind draws a tyre request card. receiver must be a Function1 and
                // capture a TyresDataItems. The card is a column holding the request number, then
                // a row with a 0.95f-width details column and a navigate icon.
                val paddedBase = androidx.compose.foundation.layout.a_2.q(base, y5.f_2.m(SdpR.dimen._12sdp, composer))
                val onItemClick = receiver as Function1<Any?, Unit>
                val items = capture as TyresDataItems
                // tl.a_2 wraps the callback and the item with 0. false and 7 are the remaining
                // a_2.m arguments, as in the report cell of kind 9.
                val cardModifier = androidx.compose.foundation.a_2.m(paddedBase, false, tl.a_2(onItemClick, items, 0), 7)
                val composerImpl = composer as n0.r_2
                composerImpl.a0(-483455358)
                val columnArrangement = y.l_2.c
                val columnPolicy = y.v_2.a(columnArrangement, start, composerImpl)
                composerImpl.a0(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val factory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(cardModifier)
                val hasApplier = composerImpl.a is Applier
                if (!hasApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.o0()
                }
                val setPolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setPolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocals, setLocals)
                val setHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != columnHash) {
                    a0.h_2.z(columnHash, composerImpl, columnHash, setHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val requestModifier = androidx.compose.foundation.layout.a_2.s(base, 0.0f, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), 1)
                // The request line formats items.id into the request string resource. The card's
                // click handler from tl.a_2 also receives items.
                val requestText = com.facebook.imagepipeline.nativecode.b_2.e2(
                    com.brisaza.tyres.R.string.request,
                    arrayOf<Any?>(items.id), composerImpl
                )
                val textLight = CommonR.color.text_light
                val mediumWeight = g2.d0_2.q
                com.facebook.imagepipeline.nativecode.b_2.B(
                    requestModifier, requestText,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        textLight,
                        CommonR.dimen.normal_text, 0, mediumWeight, 0L, 0, composerImpl, 24576, 262124
                    ),
                    0, 0, false, null, composerImpl, 0, 120
                )
                val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                composerImpl.a0(693286680)
                val rowArrangement = y.l_2.a
                val rowPolicy = y.c1_2.a(rowArrangement, top, composerImpl)
                composerImpl.a0(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != rowHash) {
                    a0.h_2.z(rowHash, composerImpl, rowHash, setHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, rowContent, composerImpl, zero, 2058660585)
                // 0.95f goes to d_2.e for the details column, which sits in the same row as the
                // navigate icon drawn after it.
                val detailsModifier = androidx.compose.foundation.layout.d_2.e(base, 0.95f)
                composerImpl.a0(-483455358)
                val detailsPolicy = y.v_2.a(columnArrangement, start, composerImpl)
                composerImpl.a0(-1323940314)
                val detailsHash = composerImpl.P
                val detailsLocals = composerImpl.p()
                val detailsContent = androidx.compose.ui.layout.a_2.k(detailsModifier)
                if (!hasApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, detailsPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, detailsLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != detailsHash) {
                    a0.h_2.z(detailsHash, composerImpl, detailsHash, setHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, detailsContent, composerImpl, zero, 2058660585)
                val amountModifier = androidx.compose.foundation.layout.a_2.s(base, 0.0f, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), 1)
                // discountAmount goes through ee.u_2.a before it is formatted into rs_with_amount.
                // It is drawn with the green colour, the large text size and the bold weight
                // g2.d0_2.u.
                val amountText = com.facebook.imagepipeline.nativecode.b_2.e2(
                    CommonR.string.rs_with_amount,
                    arrayOf<Any?>(ee.u_2.a(items.discountAmount)), composerImpl
                )
                val colorGreen = CommonR.color.colorGreen
                val boldWeight = g2.d0_2.u
                com.facebook.imagepipeline.nativecode.b_2.B(
                    amountModifier, amountText,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        colorGreen,
                        CommonR.dimen.large_text, 0, boldWeight, 0L, 0, composerImpl, 24576, 262124
                    ),
                    0, 0, false, null, composerImpl, 0, 120
                )
                composerImpl.a0(693286680)
                val discountPolicy = y.c1_2.a(rowArrangement, top, composerImpl)
                composerImpl.a0(-1323940314)
                val discountHash = composerImpl.P
                val discountLocals = composerImpl.p()
                val discountContent = androidx.compose.ui.layout.a_2.k(base)
                if (!hasApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, discountPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, discountLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != discountHash) {
                    a0.h_2.z(discountHash, composerImpl, discountHash, setHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, discountContent, composerImpl, zero, 2058660585)
                val discountModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val discountStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
                    0,
                    CommonR.dimen.normal_text, 0, null, 0L, 0, composerImpl, 0, 262141
                )
                composerImpl.a0(425717796)
                // The discount line is built in three runs: tyre_discount in the light colour, a
                // plain space, then availed in green at the large size and bold weight. Each
                // styled run sits inside its own a0 and u(false) pair.
                val builder = b2.d_2()
                composerImpl.a0(425717851)
                // The value returned by g is handed to e in the finally block, so e runs even when
                // the string lookup inside try throws.
                val lightStyle = builder.g(
                    b2.b0_2(
                        kotlin.jvm.internal.l_2.m(CommonR.color.text_light, composerImpl), 0L, null, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, 65534
                    )
                )
                try {
                    builder.c(com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.tyres.R.string.tyre_discount, composerImpl))
                } finally {
                    builder.e(lightStyle)
                }
                composerImpl.u(false)
                // The space is appended between the two styled runs, outside both g and e pairs,
                // so it takes the base style from discountStyle.
                builder.c(" ")
                composerImpl.a0(425718265)
                val green = kotlin.jvm.internal.l_2.m(CommonR.color.colorGreen, composerImpl)
                val largeSize = p5.n0_2.A(y5.f_2.m(CommonR.dimen.large_text, composerImpl), 4294967296L)
                val greenStyle = builder.g(
                    b2.b0_2(
                        green, largeSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65528
                    )
                )
                try {
                    builder.c(com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.tyres.R.string.availed, composerImpl))
                } finally {
                    builder.e(greenStyle)
                }
                composerImpl.u(false)
                // h() produces the finished text from the builder once both runs are appended. The
                // text is then passed to b_2.p with the full-width modifier and the normal-size
                // style.
                val discountText = builder.h()
                composerImpl.u(false)
                com.facebook.imagepipeline.nativecode.b_2.p(discountModifier, discountText, discountStyle, 0, 0, false, null, composerImpl, 6, 120)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                // creationDate goes through DateTimeUtils.formatDateAndTime and is placed into
                // submitted_at. All text-style arguments are zero or null, and the mask is 262143.
                com.facebook.imagepipeline.nativecode.b_2.B(
                    androidx.compose.foundation.layout.a_2.s(base, 0.0f, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), 1),
                    com.facebook.imagepipeline.nativecode.b_2.e2(
                        com.brisaza.tyres.R.string.submitted_at,
                        arrayOf<Any?>(DateTimeUtils.formatDateAndTime(items.creationDate)), composerImpl
                    ),
                    com.facebook.imagepipeline.nativecode.b_2.c1(0, 0, 0, null, 0L, 0, composerImpl, 0, 262143),
                    0, 0, false, null, composerImpl, 0, 120
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                val navigateIcon = CommonR.drawable.ic_navigate
                val iconModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
                // mirror the icon when the flag is set
                val iconScale: Float
                if (flag) {
                    iconScale = -1.0f
                } else {
                    iconScale = 1.0f
                }
                // The navigate icon gets its scale through a_2.h, with −1 for both axes when flag
                // is set. It is then chained with a VerticalAlignElement for the z0.a_2.v
                // alignment. The two H calls that follow close the details column and the card in
                // turn.
                com.facebook.imagepipeline.nativecode.b_2.v(
                    navigateIcon,
                    androidx.compose.ui.draw.a_2.h(iconModifier, iconScale, iconScale).a(VerticalAlignElement(centerVertically)),
                    null, null, 0.0f, null, composerImpl, 0, 60
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                return
            }
        }
    }
}
