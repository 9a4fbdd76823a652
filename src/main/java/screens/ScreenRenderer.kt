/*
 * Renders one of many Compose screen pieces, or runs one of two non-UI tasks, depending on the
 * integer screenId fixed at construction. As a two-argument function, invoke handles three cases:
 * id 0 computes column widths and positions for a vertical grid, id 12 updates a cashbook view
 * model and then calls a navigation callback, and every other id casts its arguments to a Composer
 * and an int mask and passes them to render. render then picks a body by screenId. Each body casts
 * capturedArg1 to capturedArg3 to the types it expects, so the caller must supply them in that
 * branch's order, or the cast fails with ClassCastException when the body runs.
 */
package screens

import screens.a_2
import androidx.compose.foundation.lazy.grid.GridCells
import screens.h0_2
import a0.h_2
import android.content.Context
import android.os.Bundle
import attachments.AttachmentButtonContent
import attachments.OverlayContent
import bottomsheets.CancellationChargesSingletons
import bottomsheets.FocusRequestEffect
import bottomsheets.ReassignOptionClick
import cashbookentry.CashbookSingletons
import cashbookentry.DatePickerClick
import cashbookentry.EntryPlaceholder
import cashbookentry.EntryValueChange
import cashbooklist.CashbookSections
import com.intuit.sdp.R
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.bookings.view.bottomsheet.CancellationChargesBottomSheet
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.digitize.view.DigitizeFragment
import com.brisaza.fleet.view.VehicleDetailFragment
import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.taltarix.model.TaltaRixStats
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.filter.LedgerFiltersFragment
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.LedgerListing
import com.brisaza.ledgercommon.model.LinkedTransactionsDto
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import contactcard.ContactCardContent
import contacts.CallAction
import createtransaction.CreateTransactionGuestAction
import digitize.DigitizeGuestAction
import digitize.LedgerFieldPlaceholder
import app.compose.wrappers.n1_2
import app.compose.wrappers.o1_2
import fleetdetail.FleetActionContent
import fleetdetail.FleetSingletons
import fleetdetail.VehicleDetailContent
import app.ui.b1_2
import app.ui.e3_2
import app.ui.n4_2
import app.ui.n7_2
import app.ui.p1_2
import app.ui.r3_2
import app.ui.x7_2
import app.ui.y6_2
import java.text.SimpleDateFormat
import java.util.Locale
import khatastats.StatsClickAction
import ledgeractions.EditSettlementClick
import ledgeractions.TransactionDetailAction
import ledgerinput.LedgerValueChange
import ledgernotes.LedgerNotesSingletons
import listcontent.ListItemsContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import sheetactions.OptionLabel
import sheetactions.SheetDismissAction
import transactiondetail.TransactionDetailSingletons
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.platform.AndroidUriHandler
import y.c1_2
import y.e1_2
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier

/**
 * Composable bodies and the grid column size calculation, chosen by [screenId].
 */
class ScreenRenderer(
    @JvmField val screenId: Int,
    @JvmField val capturedArg1: Any?,
    @JvmField val capturedArg2: Any?,
    @JvmField val capturedArg3: Any?,
) : kotlin.jvm.internal.m_2(2), gn.e_2 {

    /**
     * This constructor reorders its arguments. padding becomes capturedArg1, state becomes
     * capturedArg2 and content stays capturedArg3. renderThemedContainer relies on exactly this
     * order: it casts capturedArg1 to PaddingValues, capturedArg2 to State<Any?> and capturedArg3 to gn.f_2.
     */
    constructor(state: MutableState<Any?>, padding: PaddingValues, content: Function<*>, screenId: Int) :
        this(screenId, padding, state, content)

    /**
     * Builds its content from all three captured values. The State is read for its current value
     * and cast to f1.s_2, and that value's field a goes through f1.s_2.d and b1_2.a.b to form the
     * first argument to y5.f_2.a. The padding and the gn.f_2 content are wrapped by i0.m0_2 and
     * handed to rn.d0_2.t under the key -1699085201. Because State.value is read during
     * composition, a new value in that State makes this body run again.
     */
    private fun renderThemedContainer(composer: Composer, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3 of changed, and impl.H() is consulted only when the
        // result is exactly 2. If H() then returns true, impl.V() is called and the method returns
        // without emitting anything. Example: changed = 2 or 6 masks to 2 and reaches the check,
        // while changed = 0, 1, 3 or 10 masks to 0, 1, 3 or 10, so the body always runs. Every
        // body in this class, named or inline, opens with this same guard.
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        // The trailing 48 is the flag word passed with these two arguments; keep it in step if the
        // argument list of y5.f_2.a is changed.
        y5.f_2.a(
            b1_2.a.b(f1.s_2.d(((capturedArg2 as State<Any?>).value as f1.s_2).a)),
            rn.d0_2.t(composer, -1699085201, i0.m0_2(capturedArg1 as PaddingValues, capturedArg3 as gn.f_2, 1)),
            composer,
            48,
        )
    }

    /**
     * Emits one column node whose modifier chain starts from capturedArg1, then calls the captured
     * gn.f_2 content with y.x_2.a, the composer and 6. The column holds whatever that content
     * emits. capturedArg1 must be a Modifier, capturedArg2 a ScrollState and capturedArg3 a
     * gn.f_2, or the casts below throw.
     */
    private fun renderColumnContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        // The column uses the scroll state from capturedArg2. Its height is sized with IntrinsicSize.Max
        // before scrolling is applied.
        val scrolled = androidx.compose.foundation.a_2.q(
            androidx.compose.foundation.layout.a_2.x(
                androidx.compose.foundation.layout.a_2.s(capturedArg1 as Modifier, 0.0f, r3_2.d, 1),
                IntrinsicSize.Max,
            ),
            capturedArg2 as ScrollState,
            false,
            14,
        )
        // The content is cast before any node is opened, so a wrong type fails before impl is
        // touched for this column.
        val content = capturedArg3 as gn.f_2
        val impl = composer as n0.r_2
        // Every layout node in this class is emitted with the same sequence on impl, in this
        // order: impl.a0 with a node key, the measure policy, impl.a0(-1323940314), reading impl.P
        // and impl.p(), building content from the modifier, the Applier check, impl.d0,
        // impl.o(factory) or impl.o0, two b2 calls, the hash step, and h_2.B or b_2.F before the
        // children. The bodies differ only in keys, policies and modifiers, so keep each copy of
        // the sequence whole and in this order when editing.
        impl.a0(-483455358)
        val columnPolicy = y.v_2.a(y.l_2.c, z0.a_2.x, impl)
        impl.a0(-1323940314)
        // columnHash is taken from impl.P before the node is inserted and is compared with
        // impl.Q() at the hash step below.
        val columnHash = impl.P
        val columnLocals = impl.p()
        val factory = u1.k_2.b
        // The content handed to h_2.B is derived from the scrolled modifier, not from capturedArg1
        // directly, so the size and scroll settings above apply to this column.
        val columnContent = androidx.compose.ui.layout.a_2.k(scrolled)
        // The applier must be an Applier. If it is not, q5.j0.k1() runs and a NullPointerException
        // is thrown before any node is created.
        if (impl.a !is Applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        // impl.O selects the branch. When it is true, the node factory u1.k_2.b is handed to
        // impl.o; otherwise impl.o0 is called and the factory is not used on this pass.
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        // b2 is called twice, each time with a value and its setter from u1.k_2: first the measure
        // policy with u1.k_2.f, then the locals read from impl.p() with u1.k_2.e. The same order
        // is used for every node in the class.
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, u1.k_2.e)
        val setHash = u1.k_2.i
        // h_2.z runs with the hash and the setter u1.k_2.i only when impl.O is true or impl.Q()
        // differs from columnHash. Example: with O false and Q() equal to columnHash, the call is
        // skipped and nothing is written.
        if (impl.O || impl.Q() != columnHash) {
            h_2.z(columnHash, impl, columnHash, setHash)
        }
        // h_2.B receives 0, the content built from the modifier, a SkippableUpdater over impl,
        // impl itself and the key 2058660585. Children are emitted only after this call returns.
        h_2.B(0, columnContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        // The captured content runs here, inside the column, with y.x_2.a as its first argument
        // and 6 as its last.
        content.invoke(y.x_2.a, impl, 6)
        // impl.u(false) and b_2.G(impl, true, false, false) are the only calls after the content,
        // so anything added to this column must be emitted before them.
        impl.u(false)
        org.jsoup.parser.b_2.G(impl, true, false, false)
    }

    /**
     * Emits a box with the layout id "border". Its draw modifier comes from v.p_2, built from the
     * padding, the number 4 and the current border size, and the optional content runs inside the
     * box. capturedArg1 must be PaddingValues and capturedArg2 a MutableState holding an e1.f_2.
     */
    private fun renderBorderedBox(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val layoutIdModifier = androidx.compose.ui.layout.a_2.i("border")
        // The MutableState is read during composition, so storing a new e1.f_2 in it makes this
        // body run again; that value's field a is the size handed to v.p_2.
        val borderSize = ((capturedArg2 as MutableState<Any?>).value as e1.f_2).a
        val padding = capturedArg1 as PaddingValues
        val bordered = androidx.compose.ui.draw.a_2.f(layoutIdModifier, v.p_2(padding, 4, borderSize))
        val content = capturedArg3 as gn.e_2?
        val impl = composer as n0.r_2
        impl.a0(733328855)
        // This is the only box in the class whose policy is built with true as the second
        // argument; the boxes in renderContactRow, renderDimOverlay, renderPartyHeader and
        // renderKhataStats pass false.
        val boxPolicy = y.q_2.c(z0.a_2.l, true, impl)
        impl.a0(-1323940314)
        val boxHash = impl.P
        val boxLocals = impl.p()
        val factory = u1.k_2.b
        val boxContent = androidx.compose.ui.layout.a_2.k(bordered)
        if (impl.a !is Applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, boxPolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, boxLocals, u1.k_2.e)
        val setHash = u1.k_2.i
        if (impl.O || impl.Q() != boxHash) {
            h_2.z(boxHash, impl, boxHash, setHash)
        }
        h_2.B(0, boxContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        impl.a0(1661575907)
        // capturedArg3 may be null. The box is then emitted with no children and nothing is
        // thrown, and the impl.a0(1661575907) call above still runs, so the structure is the same
        // either way.
        if (content != null) {
            content.invoke(impl, 0)
        }
        // These closing calls come after the optional content and run whether or not it was
        // present.
        org.jsoup.parser.b_2.H(impl, false, false, true, false)
        impl.u(false)
    }

    /**
     * Has no node of its own. It passes the three captured values straight to v1.s1_2.a with flags
     * 72. capturedArg1 must be a v1.y_2, capturedArg2 an AndroidUriHandler and capturedArg3 a
     * gn.e_2.
     */
    private fun renderInputField(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        v1.s1_2.a(capturedArg1 as v1.y_2, capturedArg2 as AndroidUriHandler, capturedArg3 as gn.e_2, composer, 72)
    }

    /**
     * Lays out a padded row holding a column with the name and phone number, then a modifier built
     * with factor 1.0, then a round call button. capturedArg1 is the gn.c_2 call callback,
     * capturedArg2 the phone number and capturedArg3 the name; both strings may be null.
     */
    private fun renderContactRow(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val base = z0.n_2.b
        // The same 12sdp dimension is used twice: once for the row padding here and once, through
        // y.l_2.h, for the spacing between the row's children.
        val padded = androidx.compose.foundation.layout.a_2.q(base, y5.f_2.m(R.dimen._12sdp, composer))
        val centerVertically = z0.a_2.v
        val spacing = y.l_2.h(y5.f_2.m(R.dimen._12sdp, composer))
        val onCall = capturedArg1 as gn.c_2
        val phoneNumber = capturedArg2 as String?
        val name = capturedArg3 as String?
        val impl = composer as n0.r_2
        impl.a0(693286680)
        val rowPolicy = c1_2.a(spacing, centerVertically, impl)
        impl.a0(-1323940314)
        val rowHash = impl.P
        val rowLocals = impl.p()
        val factory = u1.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.k(padded)
        // validApplier is computed once and reused for the row, the column and the box below,
        // because all three nodes go through the same impl.
        val validApplier = impl.a is Applier
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        val setPolicy = u1.k_2.f
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, setPolicy)
        val setLocals = u1.k_2.e
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, setLocals)
        val setHash = u1.k_2.i
        if (impl.O || impl.Q() != rowHash) {
            h_2.z(rowHash, impl, rowHash, setHash)
        }
        h_2.B(0, rowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        val rowScope = e1_2.a
        com.facebook.imagepipeline.nativecode.b_2.Q(6, impl, "")
        impl.a0(-483455358)
        val columnPolicy = y.v_2.a(y.l_2.c, z0.a_2.x, impl)
        impl.a0(-1323940314)
        val columnHash = impl.P
        val columnLocals = impl.p()
        val columnContent = androidx.compose.ui.layout.a_2.k(base)
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
        if (impl.O || impl.Q() != columnHash) {
            h_2.z(columnHash, impl, columnHash, setHash)
        }
        h_2.B(0, columnContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        impl.a0(1600554143)
        // A null name skips its text call entirely rather than showing an empty string. With the
        // same rule for the phone number, the column holds zero, one or two texts.
        if (name != null) {
            al.g_2.e(name, null, 0, false, impl, 0, 14)
        }
        impl.u(false)
        impl.a0(148806360)
        // A null phone number likewise skips the grey text. The call button below is still
        // emitted, and its CallAction still receives the null number.
        if (phoneNumber != null) {
            al.g_2.j(CommonR.color.light_gray_text_color, 0, 0, 26, impl, null, phoneNumber, false)
        }
        org.jsoup.parser.b_2.H(impl, false, false, true, false)
        impl.u(false)
        // a_2.d receives a modifier built by u.j0.H from rowScope and base with factor 1.0. It
        // sits after the text column and before the button in the row.
        androidx.compose.foundation.layout.a_2.d(u.j0.H(rowScope, base, 1.0f), impl)
        // The button modifier starts from base sized to 30sdp, is clipped with e0.h_2.a, and is
        // filled with yellow_light through f1.k0.a. The click is added on top of it further down.
        val callButton = androidx.compose.foundation.a_2.f(
            androidx.compose.ui.draw.a_2.b(
                androidx.compose.foundation.layout.d_2.k(base, y5.f_2.m(R.dimen._30sdp, impl)),
                e0.h_2.a,
            ),
            kotlin.jvm.internal.l_2.m(CommonR.color.yellow_light, impl),
            f1.k0.a,
        )
        impl.a0(148806882)
        // The Kotlin or evaluates both impl.g calls on every pass. Replacing it with || would skip
        // the second call whenever the first returns true, so the set of calls made on impl would
        // vary from pass to pass.
        val callChanged = impl.g(onCall) or impl.g(phoneNumber)
        var remembered = impl.Q()
        // A new CallAction is built and given to impl.l0 only when either impl.g call returned
        // true or impl.Q() returned the n0.m_2.l object. On all other passes, the object returned
        // by impl.Q() is reused as the click handler.
        if (callChanged || remembered === n0.m_2.l) {
            remembered = CallAction(onCall, phoneNumber, 0)
            impl.l0(remembered)
        }
        val onClick = remembered as gn.a_2
        impl.u(false)
        // The click handler is attached after the size, clip and background, so the whole 30sdp
        // circle responds to the tap.
        val clickable = androidx.compose.foundation.a_2.m(callButton, false, onClick, 7)
        val center = z0.a_2.p
        impl.a0(733328855)
        val boxPolicy = y.q_2.c(center, false, impl)
        impl.a0(-1323940314)
        val boxHash = impl.P
        val boxLocals = impl.p()
        val boxContent = androidx.compose.ui.layout.a_2.k(clickable)
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, boxPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, boxLocals, setLocals)
        if (impl.O || impl.Q() != boxHash) {
            h_2.z(boxHash, impl, boxHash, setHash)
        }
        h_2.B(0, boxContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        // The icon inside the button is padded by 6sdp and tinted with primary_button_bg; the
        // trailing 4 is its flag word.
        com.facebook.imagepipeline.nativecode.b_2.u(
            androidx.compose.foundation.layout.a_2.q(base, y5.f_2.m(R.dimen._6sdp, impl)),
            CommonR.drawable.ic_call_new,
            null,
            kotlin.jvm.internal.l_2.m(CommonR.color.primary_button_bg, impl),
            impl,
            0,
            4,
        )
        // These two b_2.H calls come after the icon, one for each node still open at this point:
        // the box and the outer row.
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
    }

    /**
     * Shows two labelled cells side by side in a full-width row with 12f spacing. The first cell
     * shows the goods type from capturedArg1. The second shows a vehicle description taken from
     * the PostedBid in capturedArg3 and formatted by the BookingsViewModel in capturedArg2.
     */
    private fun renderVehicleInfo(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val base = z0.n_2.b
        // Unlike the padded rows elsewhere in this class, this row only fills the width and adds
        // no padding of its own.
        val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
        val spacing = y.l_2.h(12f)
        val centerVertically = z0.a_2.v
        val goodsType = capturedArg1 as String?
        val viewModel = capturedArg2 as BookingsViewModel
        val bid = capturedArg3 as PostedBid
        val impl = composer as n0.r_2
        impl.a0(693286680)
        val rowPolicy = c1_2.a(spacing, centerVertically, impl)
        impl.a0(-1323940314)
        val rowHash = impl.P
        val rowLocals = impl.p()
        val factory = u1.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.k(fullWidth)
        if (impl.a !is Applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, u1.k_2.e)
        val setHash = u1.k_2.i
        if (impl.O || impl.Q() != rowHash) {
            h_2.z(rowHash, impl, rowHash, setHash)
        }
        h_2.B(0, rowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        val rowScope = e1_2.a
        // goodsType may be null and is passed as is to ca.a_2.C, together with the resolved
        // goods_type title and the ic_home_grid icon. Both cells get factor 1.0 through u.j0.H on
        // d_2.p(base).
        ca.a_2.C(
            com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.goods_type, impl),
            goodsType,
            CommonR.drawable.ic_home_grid,
            u.j0.H(rowScope, androidx.compose.foundation.layout.d_2.p(base), 1.0f),
            false,
            impl,
            48,
            16,
        )
        val vehicleTypeTitle = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.vehicle_type, impl)
        // The vehicle type and its variant both go through the same vehicleTypeFormatter.format.
        // b_2.s then receives the first result, a single space and the second result, and its
        // return value is the text of the second cell.
        val vehicleType = viewModel.vehicleTypeFormatter.format(bid.vehicleType)
        val vehicleTypeVariant = bid.vehicleTypeVariant
        ca.a_2.C(
            vehicleTypeTitle,
            org.jsoup.parser.b_2.s(vehicleType, " ", viewModel.vehicleTypeFormatter.format(vehicleTypeVariant)),
            CommonR.drawable.ic_home_vehicle_type,
            u.j0.H(rowScope, androidx.compose.foundation.layout.d_2.p(base), 1.0f),
            false,
            impl,
            0,
            16,
        )
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
    }

    /**
     * Emits one y6_2.a option for each element of the captured list and marks as selected the one
     * whose index equals the current value of the MutableIntState. Each option's
     * ReassignOptionClick gets its index, the BookingReAssignmentBottomSheet and the same state
     * object.
     */
    private fun renderOptionList(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val options = capturedArg1 as List<*>
        val selectedIndex = capturedArg2 as MutableIntState
        val sheet = capturedArg3 as BookingReAssignmentBottomSheet
        // Each element is cast to String?, so a null entry reaches OptionLabel as null instead of
        // failing. selected compares the state's int value with the element index, so at most one
        // option is selected, and a value outside the list range, such as -1, selects none.
        // Example: with three options and intValue 1, only the second option is selected.
        options.forEachIndexed { index, option ->
            val label = option as String?
            val selected = (selectedIndex as MutableIntState).intValue == index
            // Both colours are looked up inside the loop, once per option on every pass, and are
            // the same for every row.
            val selectedColor = kotlin.jvm.internal.l_2.m(CommonR.color.colorPrimary, composer)
            val unselectedColor = kotlin.jvm.internal.l_2.m(CommonR.color.text_light, composer)
            // Every option's label goes through rn.d0_2.t with the same key, 1502811069, whatever
            // its index; the trailing 24576 and 108 are the flag words for this call.
            y6_2.a(
                selected,
                ReassignOptionClick(index, sheet, selectedIndex),
                null,
                false,
                rn.d0_2.t(composer, 1502811069, OptionLabel(label, 1)),
                null,
                null,
                selectedColor,
                unselectedColor,
                composer,
                24576,
                108,
            )
        }
    }

    /**
     * Builds a row with a rupees prefix and an amount text field. The field requests focus once,
     * hands the keyboard controller to the Done action, and writes edits into the captured
     * MutableState. capturedArg1 is the CancellationChargesBottomSheet, capturedArg2 the nullable
     * keyboard controller and capturedArg3 the amount state.
     */
    private fun renderCancellationCharges(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val centerVertically = z0.a_2.v
        val base = z0.n_2.b
        val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
        val sheet = capturedArg1 as CancellationChargesBottomSheet
        val keyboardController = capturedArg2 as SoftwareKeyboardController?
        val amountState = capturedArg3 as MutableState<Any?>
        val impl = composer as n0.r_2
        impl.a0(693286680)
        val rowPolicy = c1_2.a(y.l_2.a, centerVertically, impl)
        impl.a0(-1323940314)
        val rowHash = impl.P
        val rowLocals = impl.p()
        val factory = u1.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.k(fullWidth)
        if (impl.a !is Applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, u1.k_2.e)
        val setHash = u1.k_2.i
        if (impl.O || impl.Q() != rowHash) {
            h_2.z(rowHash, impl, rowHash, setHash)
        }
        h_2.B(0, rowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        // startPadded passes 10sdp as the first of the four values given to a_2.u and zero for the
        // rest.
        val startPadded = androidx.compose.foundation.layout.a_2.u(
            base, y5.f_2.m(R.dimen._10sdp, impl), 0.0f, 0.0f, 0.0f, 14,
        )
        // The prefix text is obtained by calling getString on the sheet on every pass, rather than
        // through the composable string lookup used elsewhere in the class.
        val rupees = sheet.getString(CommonR.string.rupees)
        com.facebook.imagepipeline.nativecode.b_2.B(
            startPadded,
            rupees,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                CommonR.color.darkGreen, CommonR.dimen.small, 0, null, 0L, 0, impl, 0, 262140,
            ),
            0,
            0,
            false,
            null,
            impl,
            0,
            120,
        )
        impl.a0(1338769864)
        // The d1.p_2 instance is created only when impl.Q() returns the n0.m_2.l object, and no
        // key is checked. The first instance is therefore kept for this slot and shared by the
        // field's focus modifier and FocusRequestEffect.
        var rememberedRequester = impl.Q()
        val empty = n0.m_2.l
        if (rememberedRequester === empty) {
            rememberedRequester = d1.p_2()
            impl.l0(rememberedRequester)
        }
        val focusRequester = rememberedRequester as d1.p_2
        impl.u(false)
        val fieldModifier = androidx.compose.foundation.layout.a_2.u(
            androidx.compose.ui.focus.a_2.j(base, focusRequester), 0f, 0.0f, 0.0f, 0.0f, 14,
        )
        // amountState.value is read during composition and cast to String?, so a null value
        // reaches the text field as null, and writing a new value makes this body run again.
        val amount = amountState.value as String?
        val keyboardOptions = o1_2(0, 3, 7, 19)
        impl.a0(1338770947)
        // The Done handler is rebuilt through b_2.x whenever impl.g(keyboardController) returns
        // true or the slot holds the n0.m_2.l object. The controller may be null and is passed to
        // b_2.x as it is.
        val keyboardChanged = impl.g(keyboardController)
        val rememberedDone = impl.Q()
        val onDone = (
            if (keyboardChanged || rememberedDone === empty) {
                // The index passed to b_2.x differs for each caller in this class: 5 here, then 6,
                // 7, 26 and 27 in the entry, notes and ledger bodies.
                org.jsoup.parser.b_2.x(keyboardController, 5, impl)
            } else {
                rememberedDone
            }
            ) as gn.c_2
        impl.u(false)
        // Only the first handler slot of n1_2 is filled, with onDone; the two nulls and the mask
        // 62 cover the rest.
        val keyboardActions = n1_2(onDone, null, null, 62)
        val green = kotlin.jvm.internal.l_2.m(CommonR.color.darkGreen, impl)
        val transparent = f1.s_2.f
        val colors = n7_2.f(green, transparent, f1.s_2.c, transparent, transparent, transparent, 0L, 0L, 0L, impl, 2096920)
        impl.a0(1338770334)
        val rememberedChange = impl.Q()
        // The value-change handler is built from amountState by h_2.i only while the slot holds
        // the n0.m_2.l object. No key is checked, so the first handler built is the one kept.
        val onValueChange = (
            if (rememberedChange === empty) h_2.i(amountState, 18, impl) else rememberedChange
            ) as gn.c_2
        impl.u(false)
        // The field takes the amount, the handler, the focus modifier,
        // CancellationChargesSingletons.placeholder, the keyboard options and actions, and the
        // colours, followed by three flag words.
        x7_2.b(
            amount, onValueChange, fieldModifier, false, false, null, null, CancellationChargesSingletons.placeholder,
            null, null, false, null, keyboardOptions, keyboardActions, false, 1, 0, null, null, colors, impl,
            12582960, 196992, 479096,
        )
        val unit = Unit
        impl.a0(1338771677)
        var rememberedEffect = impl.Q()
        // FocusRequestEffect is built once from focusRequester and passed to n0.t_2.c with Unit as
        // its first argument; Unit is the same object on every pass.
        if (rememberedEffect === empty) {
            rememberedEffect = FocusRequestEffect(focusRequester, null)
            impl.l0(rememberedEffect)
        }
        val focusEffect = rememberedEffect as gn.e_2
        impl.u(false)
        n0.t_2.c(unit, focusEffect, impl)
        // This run of impl.u calls, with true in the second position, ends the body in place of
        // the b_2.H calls used elsewhere; keep it as one unit when editing the nesting above.
        impl.u(false)
        impl.u(true)
        impl.u(false)
        impl.u(false)
    }

    /**
     * Emits the amount row of a cashbook entry: a currency label and an amount field coloured by
     * account type, a thin separator, and a clickable date row that opens the picker through
     * DatePickerClick. capturedArg1 is the CashbookViewmodel, capturedArg2 the Context and
     * capturedArg3 the picker's MutableState. Case 26 in render repeats this layout for the ledger
     * view model.
     */
    private fun renderCashbookEntry(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val base = z0.n_2.b
        val vertical = y5.f_2.m(R.dimen._12sdp, composer)
        // The row is padded by 8sdp and 12sdp through a_2.r and then made full width, so the
        // padding lies inside the full-width bounds.
        val padded = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.r(base, y5.f_2.m(R.dimen._8sdp, composer), vertical),
            1.0f,
        )
        val centerVertically = z0.a_2.v
        val viewModel = capturedArg1 as CashbookViewmodel
        val context = capturedArg2 as Context
        val datePickerState = capturedArg3 as MutableState<Any?>
        val impl = composer as n0.r_2
        impl.a0(693286680)
        val rowPolicy = c1_2.a(y.l_2.a, centerVertically, impl)
        impl.a0(-1323940314)
        val rowHash = impl.P
        val rowLocals = impl.p()
        val factory = u1.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.k(padded)
        val validApplier = impl.a is Applier
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        val setPolicy = u1.k_2.f
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, setPolicy)
        val setLocals = u1.k_2.e
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, setLocals)
        val setHash = u1.k_2.i
        if (impl.O || impl.Q() != rowHash) {
            h_2.z(rowHash, impl, rowHash, setHash)
        }
        h_2.B(0, rowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        val rowScope = e1_2.a
        val currencyPkr = com.brisaza.ledgercommon.R.string.currency_pkr
        // An account type of EXPENSE colours the currency label red, and any other value colours
        // it green.
        val type = viewModel.currentAccountType()
        val expense = AccountType.EXPENSE
        com.facebook.imagepipeline.nativecode.b_2.A(
            null,
            currencyPkr,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                if (type == expense) CommonR.color.colorRed else CommonR.color.colorGreen,
                CommonR.dimen.normal_text, 0, null, 0L, 0, impl, 0, 262140,
            ),
            0,
            0,
            false,
            null,
            impl,
            0,
            121,
        )
        // The keyboard controller is taken from impl.m(v1.s1_2.m) and cast to a nullable
        // SoftwareKeyboardController, so a null controller is accepted.
        val keyboardController = impl.m(v1.s1_2.m) as SoftwareKeyboardController?
        val amountModifier = u.j0.H(
            rowScope,
            androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                y5.f_2.m(R.dimen._4sdp, impl), 0.0f, 0.0f, 0.0f, 14,
            ),
            1.0f,
        )
        // The amount style calls currentAccountType() a second time, so the label and the field
        // follow the same red or green rule but from separate reads.
        val amount = viewModel.amount.value as String?
        val amountStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
            if (viewModel.currentAccountType() == expense) CommonR.color.colorRed else CommonR.color.colorGreen,
            CommonR.dimen.normal_text, 0, null, 0L, 0, impl, 0, 262140,
        )
        // Amount fields in this class share o1_2(0, 3, 7, 19) as keyboard options, while the notes
        // fields use o1_2(0, 1, 1, 19).
        val keyboardOptions = o1_2(0, 3, 7, 19)
        impl.a0(759379152)
        val keyboardChanged = impl.g(keyboardController)
        val rememberedDone = impl.Q()
        val onDone = (
            if (keyboardChanged || rememberedDone === n0.m_2.l) {
                org.jsoup.parser.b_2.x(keyboardController, 6, impl)
            } else {
                rememberedDone
            }
            ) as gn.c_2
        impl.u(false)
        val keyboardActions = n1_2(onDone, null, null, 62)
        // The amount field uses EntryValueChange(viewModel, 0) for edits and
        // EntryPlaceholder(viewModel, 0) for its placeholder. The notes field in renderLedgerNotes
        // uses index 1 of the same two classes.
        com.facebook.imagepipeline.nativecode.b_2.e(
            amount, EntryValueChange(viewModel, 0), amountModifier, false, false, amountStyle, keyboardOptions,
            keyboardActions, true, 0, 0, null, null, null, null,
            rn.d0_2.t(impl, -1703509083, EntryPlaceholder(viewModel, 0)), impl, 102236160, 196608, 32280,
        )
        // The separator between the amount and the date is drawn by p1_2.c on a modifier built
        // from 8sdp through a_2.s and sized with 16sdp and 1sdp.
        p1_2.c(
            androidx.compose.foundation.layout.d_2.n(
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.a_2.s(base, y5.f_2.m(R.dimen._8sdp, impl), 0.0f, 2),
                    y5.f_2.m(R.dimen._16sdp, impl),
                ),
                y5.f_2.m(R.dimen._1sdp, impl),
            ),
            0L, 0.0f, 0.0f, impl, 0, 14,
        )
        // The whole date row is clickable through DatePickerClick, built from the Context and the
        // picker state with index 0; case 26 builds the same click with index 3.
        val dateModifier = androidx.compose.foundation.a_2.m(
            androidx.compose.animation.a_2.a(base), false, DatePickerClick(context, datePickerState, 0), 7,
        )
        val arrangement = y.l_2.e
        impl.a0(693286680)
        val dateRowPolicy = c1_2.a(arrangement, centerVertically, impl)
        impl.a0(-1323940314)
        val dateRowHash = impl.P
        val dateRowLocals = impl.p()
        val dateRowContent = androidx.compose.ui.layout.a_2.k(dateModifier)
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, dateRowPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, dateRowLocals, setLocals)
        if (impl.O || impl.Q() != dateRowHash) {
            h_2.z(dateRowHash, impl, dateRowHash, setHash)
        }
        h_2.B(0, dateRowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        com.facebook.imagepipeline.nativecode.b_2.u(
            null,
            com.brisaza.ledgercommon.R.drawable.ic_date,
            null,
            kotlin.jvm.internal.l_2.m(CommonR.color.text_color_ledger, impl),
            impl,
            0,
            5,
        )
        val dateTextModifier = androidx.compose.foundation.layout.a_2.u(
            base, y5.f_2.m(R.dimen._8sdp, impl), 0.0f, 0.0f, 0.0f, 14,
        )
        // selectedDate() is read once per pass, and its result decides between formatted text and
        // the fallback resource.
        val date = viewModel.selectedDate()
        val formatted: String?
        if (date != null) {
            // A new SimpleDateFormat is created on each pass with Locale.US, so month names are
            // always in English whatever the device locale. The pattern gives the day without a
            // leading zero, the full month name and a four-digit year.
            formatted = SimpleDateFormat("d MMMM yyyy", Locale.US).format(date)
        } else {
            formatted = null
        }
        impl.a0(700736213)
        // A null date shows the date string resource instead. That lookup runs only when formatted
        // is null, but the impl.a0(700736213) and impl.u(false) pair around it runs on every pass.
        val dateText = formatted ?: com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.date, impl)
        impl.u(false)
        val small = CommonR.dimen.small
        com.facebook.imagepipeline.nativecode.b_2.B(
            dateTextModifier,
            dateText,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                CommonR.color.text_color_ledger, small, 5, null, 0L, 0, impl, 0, 262136,
            ),
            0,
            0,
            false,
            null,
            impl,
            0,
            120,
        )
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
    }

    /**
     * Emits a full-width, top-aligned row split by y.l_2.g: a notes field on the left and an
     * attachment area on the right. What the right side shows depends on whether
     * commonViewModel.session.value is null. capturedArg1 is the attachment callback, capturedArg2
     * the CashbookViewmodel and capturedArg3 the CommonViewModel.
     */
    private fun renderLedgerNotes(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val base = z0.n_2.b
        val padded = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.q(base, y5.f_2.m(R.dimen._8sdp, composer)),
            1.0f,
        )
        val top = z0.a_2.u
        val spaceBetween = y.l_2.g
        val onAttachmentClick = capturedArg1 as gn.c_2
        val viewModel = capturedArg2 as CashbookViewmodel
        val commonViewModel = capturedArg3 as CommonViewModel
        val impl = composer as n0.r_2
        impl.a0(693286680)
        val rowPolicy = c1_2.a(spaceBetween, top, impl)
        impl.a0(-1323940314)
        val rowHash = impl.P
        val rowLocals = impl.p()
        val factory = u1.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.k(padded)
        val validApplier = impl.a is Applier
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        val setPolicy = u1.k_2.f
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, setPolicy)
        val setLocals = u1.k_2.e
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, setLocals)
        val setHash = u1.k_2.i
        if (impl.O || impl.Q() != rowHash) {
            h_2.z(rowHash, impl, rowHash, setHash)
        }
        h_2.B(0, rowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        val rowScope = e1_2.a
        // The inner notes row is sized by u.j0.H with factor 1.0 within the outer row's scope,
        // leaving the attachment area to follow it.
        val weighted = u.j0.H(rowScope, base, 1.0f)
        val centerVertically = z0.a_2.v
        impl.a0(693286680)
        val notesRowPolicy = c1_2.a(y.l_2.a, centerVertically, impl)
        impl.a0(-1323940314)
        val notesRowHash = impl.P
        val notesRowLocals = impl.p()
        val notesRowContent = androidx.compose.ui.layout.a_2.k(weighted)
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, notesRowPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, notesRowLocals, setLocals)
        if (impl.O || impl.Q() != notesRowHash) {
            h_2.z(notesRowHash, impl, notesRowHash, setHash)
        }
        h_2.B(0, notesRowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        // The notes icon is offset by 4sdp as the second value given to a_2.u and tinted with
        // text_color_ledger.
        com.facebook.imagepipeline.nativecode.b_2.u(
            androidx.compose.foundation.layout.a_2.u(base, 0.0f, y5.f_2.m(R.dimen._4sdp, impl), 0.0f, 0.0f, 13),
            CommonR.drawable.ic_notes,
            null,
            kotlin.jvm.internal.l_2.m(CommonR.color.text_color_ledger, impl),
            impl,
            0,
            4,
        )
        val keyboardController = impl.m(v1.s1_2.m) as SoftwareKeyboardController?
        val notesModifier = androidx.compose.animation.a_2.a(
            u.j0.H(
                rowScope,
                androidx.compose.foundation.layout.a_2.u(base, 0.0f, y5.f_2.m(R.dimen._2sdp, impl), 0.0f, 0.0f, 13),
                1.0f,
            ),
        )
        // viewModel.notes.value is read during composition; edits go back through
        // EntryValueChange(viewModel, 1) and the placeholder comes from
        // EntryPlaceholder(viewModel, 1).
        val notes = viewModel.notes.value as String?
        val notesStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
            CommonR.color.black, CommonR.dimen.small, 0, null, 0L, 0, impl, 0, 262140,
        )
        val keyboardOptions = o1_2(0, 1, 1, 19)
        impl.a0(1799650473)
        val keyboardChanged = impl.g(keyboardController)
        val rememberedDone = impl.Q()
        val empty = n0.m_2.l
        val onDone = (
            if (keyboardChanged || rememberedDone === empty) {
                org.jsoup.parser.b_2.x(keyboardController, 7, impl)
            } else {
                rememberedDone
            }
            ) as gn.c_2
        impl.u(false)
        val keyboardActions = n1_2(onDone, null, null, 62)
        // Compared with the amount field, the notes call passes false and 6 where the amount field
        // passes true and 0, and it uses a different first flag word, 806879232.
        com.facebook.imagepipeline.nativecode.b_2.e(
            notes, EntryValueChange(viewModel, 1), notesModifier, false, false, notesStyle, keyboardOptions,
            keyboardActions, false, 6, 0, null, null, null, null,
            rn.d0_2.t(impl, -639133556, EntryPlaceholder(viewModel, 1)), impl, 806879232, 196608, 32024,
        )
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
        // The attachment area wraps its content through d_2.r(base, null, 3). Its click handler is
        // built by b_2.A(8, ...) from onAttachmentClick and rebuilt only when
        // impl.g(onAttachmentClick) returns true or the slot holds the n0.m_2.l object.
        val wrapped = androidx.compose.foundation.layout.d_2.r(base, null, 3)
        impl.a0(-1129778952)
        val clickChanged = impl.g(onAttachmentClick)
        val rememberedClick = impl.Q()
        val onClick = (
            if (clickChanged || rememberedClick === empty) {
                org.jsoup.parser.b_2.A(8, onAttachmentClick, impl)
            } else {
                rememberedClick
            }
            ) as gn.a_2
        impl.u(false)
        val attachModifier = androidx.compose.foundation.a_2.m(wrapped, false, onClick, 7)
        // b_2.z receives the 8sdp dimension, the row key 693286680 and centerVertically, and
        // returns the policy for the attachment row, so no separate impl.a0(693286680) call
        // appears before it.
        val attachPolicy = org.jsoup.parser.b_2.z(R.dimen._8sdp, impl, 693286680, centerVertically, impl)
        impl.a0(-1323940314)
        val attachHash = impl.P
        val attachLocals = impl.p()
        val attachContent = androidx.compose.ui.layout.a_2.k(attachModifier)
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, attachPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, attachLocals, setLocals)
        if (impl.O || impl.Q() != attachHash) {
            h_2.z(attachHash, impl, attachHash, setHash)
        }
        h_2.B(0, attachContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        // A vertical rule built by p1_2.c from 16sdp and 1sdp separates the notes field from the
        // attachment contents.
        p1_2.c(
            androidx.compose.foundation.layout.d_2.n(
                androidx.compose.foundation.layout.d_2.g(base, y5.f_2.m(R.dimen._16sdp, impl)),
                y5.f_2.m(R.dimen._1sdp, impl),
            ),
            0L, 0.0f, 0.0f, impl, 0, 14,
        )
        // The three ca.a_2.d calls get opposite tests of the same session value. For a null
        // session, the signed-out icon and text get true and the attachment button gets false; for
        // a non-null session, it is the other way round. Each call is made on every pass whichever
        // way the test goes.
        ca.a_2.d(
            rowScope, commonViewModel.session.value == null, null, null, null, null,
            CashbookSingletons.signedOutIcon, impl, 1572870, 30,
        )
        ca.a_2.d(
            rowScope, commonViewModel.session.value == null, null, null, null, null,
            CashbookSingletons.signedOutText, impl, 1572870, 30,
        )
        // AttachmentButtonContent receives the CommonViewModel and the raw onAttachmentClick, not
        // the wrapped onClick used for the row above.
        ca.a_2.d(
            rowScope, commonViewModel.session.value != null, null, null, null, null,
            rn.d0_2.t(impl, -1194927351, AttachmentButtonContent(commonViewModel, onAttachmentClick, 1)),
            impl, 1572870, 30,
        )
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
    }

    /**
     * Fills the whole area with resource black at 0.5f through f1.s_2.b and places ca.a_2.e over
     * it. ca.a_2.e gets true as its first argument and two transitions built from u.e_2.r(500, 0,
     * null, 6). OverlayContent receives index 2, the CashbookViewmodel, the MutableState and the
     * onDismiss callback.
     */
    private fun renderDimOverlay(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val dimmed = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.c(z0.n_2.b, 1.0f),
            f1.s_2.b(kotlin.jvm.internal.l_2.m(CommonR.color.black, composer), 0.5f),
            f1.k0.a,
        )
        val viewModel = capturedArg1 as CashbookViewmodel
        val state = capturedArg2 as MutableState<Any?>
        val onDismiss = capturedArg3 as gn.a_2
        val impl = composer as n0.r_2
        impl.a0(733328855)
        // The box policy uses z0.a_2.l with false, the same choice made in renderKhataStats and
        // for the initials circle in renderPartyHeader.
        val boxPolicy = y.q_2.c(z0.a_2.l, false, impl)
        impl.a0(-1323940314)
        val boxHash = impl.P
        val boxLocals = impl.p()
        val factory = u1.k_2.b
        val boxContent = androidx.compose.ui.layout.a_2.k(dimmed)
        if (impl.a !is Applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, boxPolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, boxLocals, u1.k_2.e)
        val setHash = u1.k_2.i
        if (impl.O || impl.Q() != boxHash) {
            h_2.z(boxHash, impl, boxHash, setHash)
        }
        h_2.B(0, boxContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        ca.a_2.e(
            true,
            null,
            androidx.compose.animation.b_2.d(u.e_2.r(500, 0, null, 6), 2),
            androidx.compose.animation.b_2.e(u.e_2.r(500, 0, null, 6), 2),
            null,
            rn.d0_2.t(impl, 1636846530, OverlayContent(2, viewModel, state, onDismiss)),
            impl,
            200070,
            18,
        )
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
    }

    /**
     * Emits h_2.y with a 40sdp dimension, then a full-size list on screen_background. The list
     * uses the LazyListState captured in capturedArg1, spaces items by 8sdp, and aligns them with
     * z0.a_2.y. Its items come from r2.l_2, built with 24, the CustomerDetailViewModel and the
     * gn.c_2 callback.
     */
    private fun renderCustomerDetail(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val base = z0.n_2.b
        h_2.y(R.dimen._40sdp, composer, base, composer)
        val background = androidx.compose.foundation.layout.d_2.c(
            androidx.compose.foundation.a_2.f(
                base, kotlin.jvm.internal.l_2.m(CommonR.color.screen_background, composer), f1.k0.a,
            ),
            1.0f,
        )
        // The list state is supplied by the caller, so the scroll position follows the captured
        // state object; cases 18 and 20 get theirs from z.n0_2.a instead.
        val listState = capturedArg1 as LazyListState
        ca.a_2.F(
            background,
            listState,
            null,
            false,
            y.l_2.h(y5.f_2.m(R.dimen._8sdp, composer)),
            z0.a_2.y,
            null,
            false,
            r2.l_2(24, capturedArg2 as CustomerDetailViewModel, capturedArg3 as gn.c_2),
            composer,
            196608,
            204,
        )
    }

    /**
     * Shows the guest prompt through b_2.g0. The guest_limit_reached id is passed unresolved as an
     * Int, while the prompt text is resolved to a String. The two actions are DigitizeGuestAction
     * variants 0 and 1 on the DigitizeFragment, and dismissal is SheetDismissAction(6, ...) over
     * the n4_2 sheet state and the coroutine scope. Case 28 repeats this with
     * CreateTransactionGuestAction and index 10.
     */
    private fun renderGuestPrompt(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val guestLimitReached = CommonR.string.guest_limit_reached
        val prompt = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.guest_login_prompt, composer)
        val fragment = capturedArg1 as DigitizeFragment
        val primaryAction = DigitizeGuestAction(fragment, 0)
        val secondaryAction = DigitizeGuestAction(fragment, 1)
        val scope = capturedArg2 as CoroutineScope
        val sheetState = capturedArg3 as n4_2
        com.facebook.imagepipeline.nativecode.b_2.g0(
            guestLimitReached, prompt, primaryAction, secondaryAction, SheetDismissAction(6, sheetState, scope),
            composer, 0,
        )
    }

    /**
     * Emits two ca.a_2.c calls in the captured ColumnScope, whose booleans are opposite tests of
     * commonViewModel.session.value, so for any session value exactly one of them gets true. A
     * non-null session pairs with FleetActionContent built on capturedArg3, and a null one with
     * FleetSingletons.signedOutContent.
     */
    private fun renderSelectionContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val columnScope = capturedArg1 as ColumnScope
        val commonViewModel = capturedArg2 as CommonViewModel
        // capturedArg3 is cast to f6.l_2 on every pass, even when the session is null and this
        // content gets false, so it must always hold an f6.l_2.
        ca.a_2.c(
            columnScope, commonViewModel.session.value != null, null, null, null, null,
            rn.d0_2.t(composer, -563844362, FleetActionContent(capturedArg3 as f6.l_2, 1)), composer, 1572864, 30,
        )
        ca.a_2.c(
            columnScope, commonViewModel.session.value == null, null, null, null, null,
            FleetSingletons.signedOutContent, composer, 1572864, 30,
        )
    }

    /**
     * Same shape as renderSelectionContent. A non-null session pairs with t.f_2(commonViewModel,
     * 12), and a null one with VehicleDetailContent(fragment, 4).
     */
    private fun renderVehicleActions(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val columnScope = capturedArg1 as ColumnScope
        val commonViewModel = capturedArg2 as CommonViewModel
        // Both contents are built before either boolean is used, so capturedArg3 must be a
        // VehicleDetailFragment on every pass, whatever the session state.
        ca.a_2.c(
            columnScope, commonViewModel.session.value != null, null, null, null, null,
            rn.d0_2.t(composer, -2146467546, t.f_2(commonViewModel, 12)), composer, 1572864, 30,
        )
        ca.a_2.c(
            columnScope, commonViewModel.session.value == null, null, null, null, null,
            rn.d0_2.t(composer, 251407887, VehicleDetailContent(capturedArg3 as VehicleDetailFragment, 4)),
            composer, 1572864, 30,
        )
    }

    /**
     * Emits a clickable full-width row: a 40sdp circle in initials_bg holding the ic_truck icon,
     * then a weighted column with the title from capturedArg2 and the subtitle from capturedArg3.
     * capturedArg1 is the gn.a_2 click callback.
     */
    private fun renderPartyHeader(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val base = z0.n_2.b
        val padded = androidx.compose.foundation.layout.a_2.s(
            androidx.compose.foundation.layout.d_2.e(base, 1.0f), y5.f_2.m(R.dimen._12sdp, composer), 0.0f, 2,
        )
        val impl = composer as n0.r_2
        impl.a0(-1556777646)
        val onClick = capturedArg1 as gn.a_2
        // The click wrapper from u.j0.g(onClick, 29, impl) is rebuilt only when impl.g(onClick)
        // returns true or the slot holds the n0.m_2.l object; otherwise the stored wrapper is
        // reused.
        val clickChanged = impl.g(onClick)
        val rememberedClick = impl.Q()
        val clickAction = (
            if (clickChanged || rememberedClick === n0.m_2.l) u.j0.g(onClick, 29, impl) else rememberedClick
            ) as gn.a_2
        impl.u(false)
        val clickable = androidx.compose.foundation.a_2.m(padded, false, clickAction, 7)
        val centerVertically = z0.a_2.v
        val title = capturedArg2 as String?
        val subtitle = capturedArg3 as String?
        impl.a0(693286680)
        val rowPolicy = c1_2.a(y.l_2.a, centerVertically, impl)
        impl.a0(-1323940314)
        val rowHash = impl.P
        val rowLocals = impl.p()
        val factory = u1.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.k(clickable)
        val validApplier = impl.a is Applier
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        val setPolicy = u1.k_2.f
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, setPolicy)
        val setLocals = u1.k_2.e
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, setLocals)
        val setHash = u1.k_2.i
        if (impl.O || impl.Q() != rowHash) {
            h_2.z(rowHash, impl, rowHash, setHash)
        }
        h_2.B(0, rowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        val rowScope = e1_2.a
        // The circle is base sized to 40sdp with initials_bg through e0.h_2.a, the same shape used
        // for the call button in renderContactRow.
        val circle = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.k(base, y5.f_2.m(R.dimen._40sdp, impl)),
            kotlin.jvm.internal.l_2.m(com.brisaza.ledgercommon.R.color.initials_bg, impl),
            e0.h_2.a,
        )
        impl.a0(733328855)
        val boxPolicy = y.q_2.c(z0.a_2.l, false, impl)
        impl.a0(-1323940314)
        val boxHash = impl.P
        val boxLocals = impl.p()
        val boxContent = androidx.compose.ui.layout.a_2.k(circle)
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, boxPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, boxLocals, setLocals)
        if (impl.O || impl.Q() != boxHash) {
            h_2.z(boxHash, impl, boxHash, setHash)
        }
        h_2.B(0, boxContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        // The truck icon is aligned by b_2.a.a with z0.a_2.p, sized to 30sdp and padded by 5sdp
        // inside the 40sdp circle; its tint argument is 0L.
        com.facebook.imagepipeline.nativecode.b_2.u(
            androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.k(
                    androidx.compose.foundation.layout.b_2.a.a(base, z0.a_2.p),
                    y5.f_2.m(R.dimen._30sdp, impl),
                ),
                y5.f_2.m(R.dimen._5sdp, impl),
            ),
            com.brisaza.core.R.drawable.ic_truck,
            null,
            0L,
            impl,
            384,
            8,
        )
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
        // The text column takes factor 1.0 within the row and starts 8sdp in, through the first
        // value given to a_2.u.
        val textModifier = androidx.compose.foundation.layout.a_2.u(
            u.j0.H(rowScope, base, 1.0f), y5.f_2.m(R.dimen._8sdp, impl), 0.0f, 0.0f, 0.0f, 14,
        )
        val start = z0.a_2.x
        val arrangement = y.l_2.e
        impl.a0(-483455358)
        val columnPolicy = y.v_2.a(arrangement, start, impl)
        impl.a0(-1323940314)
        val columnHash = impl.P
        val columnLocals = impl.p()
        val columnContent = androidx.compose.ui.layout.a_2.k(textModifier)
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
        if (impl.O || impl.Q() != columnHash) {
            h_2.z(columnHash, impl, columnHash, setHash)
        }
        h_2.B(0, columnContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        // Unlike renderContactRow, the title and subtitle are passed to al.g_2.e even when null,
        // so the column always makes two text calls.
        al.g_2.e(title, null, 0, false, impl, 0, 14)
        al.g_2.e(subtitle, null, 0, false, impl, 0, 14)
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
    }

    /**
     * Emits a full-width list, padded by 16sdp through a_2.s, with 16sdp content padding from
     * a_2.b and 8sdp spacing between items. Its items come from ListItemsContent(3, ...) over the
     * captured kotlin.jvm.internal.y_2, the ManageFleetViewModel and the EntryListingFragment.
     */
    private fun renderFleetList(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val padded = androidx.compose.foundation.layout.a_2.s(
            androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f), y5.f_2.m(R.dimen._16sdp, composer), 0.0f, 2,
        )
        // The list state is obtained here with z.n0_2.a(composer) rather than captured, unlike
        // renderCustomerDetail.
        val listState = z.n0_2.a(composer)
        val start = z0.a_2.x
        val spacing = y.l_2.h(y5.f_2.m(R.dimen._8sdp, composer))
        ca.a_2.F(
            padded,
            listState,
            androidx.compose.foundation.layout.a_2.b(0.0f, y5.f_2.m(R.dimen._16sdp, composer), 1),
            false,
            spacing,
            start,
            null,
            false,
            ListItemsContent(
                3,
                capturedArg1 as kotlin.jvm.internal.y_2,
                capturedArg2 as ManageFleetViewModel,
                capturedArg3 as EntryListingFragment,
            ),
            composer,
            196608,
            200,
        )
    }

    /**
     * Uses the same layout, padding and spacing as renderFleetList. Only the ListItemsContent
     * index 5 and the captured TaltaRixViewModel and u4.u_2 differ.
     */
    private fun renderTaltaRixList(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val padded = androidx.compose.foundation.layout.a_2.s(
            androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f), y5.f_2.m(R.dimen._16sdp, composer), 0.0f, 2,
        )
        val listState = z.n0_2.a(composer)
        val start = z0.a_2.x
        val spacing = y.l_2.h(y5.f_2.m(R.dimen._8sdp, composer))
        ca.a_2.F(
            padded,
            listState,
            androidx.compose.foundation.layout.a_2.b(0.0f, y5.f_2.m(R.dimen._16sdp, composer), 1),
            false,
            spacing,
            start,
            null,
            false,
            ListItemsContent(
                5,
                capturedArg1 as kotlin.jvm.internal.y_2,
                capturedArg2 as TaltaRixViewModel,
                capturedArg3 as u4.u_2,
            ),
            composer,
            196608,
            200,
        )
    }

    /**
     * Builds the same dimmed full-size box as renderDimOverlay, but its child is ca.a_2.X, fed
     * from viewModel.taltaRixStats instead of an animated overlay. capturedArg1 is the
     * TaltaRixViewModel, capturedArg2 the MutableState and capturedArg3 the onDismiss callback.
     */
    private fun renderKhataStats(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val dimmed = androidx.compose.foundation.a_2.f(
            androidx.compose.foundation.layout.d_2.c(z0.n_2.b, 1.0f),
            f1.s_2.b(kotlin.jvm.internal.l_2.m(CommonR.color.black, composer), 0.5f),
            f1.k0.a,
        )
        val viewModel = capturedArg1 as TaltaRixViewModel
        val state = capturedArg2 as MutableState<Any?>
        val onDismiss = capturedArg3 as gn.a_2
        val impl = composer as n0.r_2
        impl.a0(733328855)
        val boxPolicy = y.q_2.c(z0.a_2.l, false, impl)
        impl.a0(-1323940314)
        val boxHash = impl.P
        val boxLocals = impl.p()
        val factory = u1.k_2.b
        val boxContent = androidx.compose.ui.layout.a_2.k(dimmed)
        if (impl.a !is Applier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, boxPolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, boxLocals, u1.k_2.e)
        val setHash = u1.k_2.i
        if (impl.O || impl.Q() != boxHash) {
            h_2.z(boxHash, impl, boxHash, setHash)
        }
        h_2.B(0, boxContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        // taltaRixStats may be null and is passed on as it is. Tapping a stat goes through
        // StatsClickAction, which also receives onDismiss.
        ca.a_2.X(
            viewModel.taltaRixStats.value as TaltaRixStats?,
            state,
            StatsClickAction(viewModel, onDismiss, 1),
            viewModel,
            impl,
            4144,
        )
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
    }

    /**
     * Emits a clickable full-width row for a LedgerContact: the profile image, then a weighted
     * area with the name, the phone number and a card. The card's colour depends on whether the
     * contact has a fleet driver id, and ContactCardContent fills it with the contact and the
     * LedgerCommonViewModel.
     */
    private fun renderLedgerContactCard(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as n0.r_2
            if (impl.H()) {
                impl.V()
                return
            }
        }
        val base = z0.n_2.b
        val padded = androidx.compose.foundation.layout.a_2.s(
            androidx.compose.foundation.layout.d_2.e(base, 1.0f), y5.f_2.m(R.dimen._12sdp, composer), 0.0f, 2,
        )
        val impl = composer as n0.r_2
        impl.a0(-1195483696)
        val onClick = capturedArg1 as gn.a_2
        val clickChanged = impl.g(onClick)
        val rememberedClick = impl.Q()
        // The click wrapper comes from h_2.h(onClick, 12, impl) and is rebuilt only when
        // impl.g(onClick) returns true or the slot holds the n0.m_2.l object.
        val clickAction = (
            if (clickChanged || rememberedClick === n0.m_2.l) h_2.h(onClick, 12, impl) else rememberedClick
            ) as gn.a_2
        impl.u(false)
        val clickable = androidx.compose.foundation.a_2.m(padded, false, clickAction, 7)
        val centerVertically = z0.a_2.v
        val contact = capturedArg2 as LedgerContact
        val viewModel = capturedArg3 as LedgerCommonViewModel
        impl.a0(693286680)
        val startArrangement = y.l_2.a
        val rowPolicy = c1_2.a(startArrangement, centerVertically, impl)
        impl.a0(-1323940314)
        val rowHash = impl.P
        val rowLocals = impl.p()
        val factory = u1.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.k(clickable)
        val validApplier = impl.a is Applier
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        val setPolicy = u1.k_2.f
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, setPolicy)
        val setLocals = u1.k_2.e
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, setLocals)
        val setHash = u1.k_2.i
        if (impl.O || impl.Q() != rowHash) {
            h_2.z(rowHash, impl, rowHash, setHash)
        }
        h_2.B(0, rowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        val rowScope = e1_2.a
        // profileImageUrl is passed as it is, with an empty string as the last argument to b_2.a1.
        com.facebook.imagepipeline.nativecode.b_2.a1(0, 0, impl, contact.profileImageUrl, "")
        val detailsModifier = androidx.compose.foundation.layout.a_2.s(
            u.j0.H(rowScope, base, 1.0f), 0.0f, y5.f_2.m(R.dimen._8sdp, impl), 1,
        )
        impl.a0(693286680)
        val detailsPolicy = c1_2.a(startArrangement, centerVertically, impl)
        impl.a0(-1323940314)
        val detailsHash = impl.P
        val detailsLocals = impl.p()
        val detailsContent = androidx.compose.ui.layout.a_2.k(detailsModifier)
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, detailsPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, detailsLocals, setLocals)
        if (impl.O || impl.Q() != detailsHash) {
            h_2.z(detailsHash, impl, detailsHash, setHash)
        }
        h_2.B(0, detailsContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        val textModifier = androidx.compose.foundation.layout.a_2.u(
            base, y5.f_2.m(R.dimen._8sdp, impl), 0.0f, 0.0f, 0.0f, 14,
        )
        val start = z0.a_2.x
        val arrangement = y.l_2.e
        impl.a0(-483455358)
        val columnPolicy = y.v_2.a(arrangement, start, impl)
        impl.a0(-1323940314)
        val columnHash = impl.P
        val columnLocals = impl.p()
        val columnContent = androidx.compose.ui.layout.a_2.k(textModifier)
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
        if (impl.O || impl.Q() != columnHash) {
            h_2.z(columnHash, impl, columnHash, setHash)
        }
        h_2.B(0, columnContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        val fullName = contact.fullName
        // A null fullName is shown as an empty string, so the text call always runs; the phone
        // number below follows the same rule.
        al.g_2.g(fullName ?: "", null, 0, false, impl, 0, 14)
        impl.a0(693286680)
        // The phone row is top-aligned with z0.a_2.u, unlike the centred rows around it.
        val phoneRowPolicy = c1_2.a(startArrangement, z0.a_2.u, impl)
        impl.a0(-1323940314)
        val phoneRowHash = impl.P
        val phoneRowLocals = impl.p()
        val phoneRowContent = androidx.compose.ui.layout.a_2.k(base)
        if (!validApplier) {
            q5.j0.k1()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(factory)
        } else {
            impl.o0()
        }
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, phoneRowPolicy, setPolicy)
        com.facebook.imagepipeline.nativecode.b_2.b2(impl, phoneRowLocals, setLocals)
        if (impl.O || impl.Q() != phoneRowHash) {
            h_2.z(phoneRowHash, impl, phoneRowHash, setHash)
        }
        h_2.B(0, phoneRowContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
        val phoneNumber = contact.phoneNumber
        al.g_2.j(0, 0, 0, 30, impl, null, phoneNumber ?: "", false)
        androidx.compose.foundation.layout.a_2.d(u.j0.H(rowScope, base, 1.0f), impl)
        // The card colour is primary_button_bg when fleetDriverId is null and blue for any
        // non-null value. The card also gets the shape e0.h_2.b(16f) and the value 2f.
        p1_2.b(
            null,
            e0.h_2.b(16f),
            kotlin.jvm.internal.l_2.m(
                if (contact.fleetDriverId == null) CommonR.color.primary_button_bg else CommonR.color.blue,
                impl,
            ),
            null,
            2f,
            rn.d0_2.t(impl, 1949837144, ContactCardContent(3, contact, viewModel)),
            impl,
            1769472,
            25,
        )
        // These four b_2.H calls follow the card, one for each of the four nodes opened above: the
        // phone row, the column, the details row and the outer row.
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
        org.jsoup.parser.b_2.H(impl, false, true, false, false)
    }

    /**
     * Dispatches on screenId to one body. The locals declared first are shared by the branches
     * written inline below (19, 22, 24 to 28 and else). render has no branch for 0 or 12, because
     * invoke handles both without calling it; any id not listed reaches the else branch.
     */
    fun render(composer: Composer, changed: Int) {
        val empty = n0.m_2.l
        val rowScope = e1_2.a
        val top = z0.a_2.u
        val centerVertically = z0.a_2.v
        val base = z0.n_2.b
        // In the inline branches, zero is the first value passed to b_2.F; the named bodies pass
        // the literal 0 to h_2.B instead.
        val zero = 0
        val start = z0.a_2.x
        when (screenId) {
            1 -> {
                renderThemedContainer(composer, changed)
                return
            }
            2 -> {
                renderColumnContent(composer, changed)
                return
            }
            3 -> {
                renderBorderedBox(composer, changed)
                return
            }
            4 -> {
                renderInputField(composer, changed)
                return
            }
            5 -> {
                renderContactRow(composer, changed)
                return
            }
            6 -> {
                renderVehicleInfo(composer, changed)
                return
            }
            7 -> {
                renderOptionList(composer, changed)
                return
            }
            8 -> {
                renderCancellationCharges(composer, changed)
                return
            }
            9 -> {
                renderCashbookEntry(composer, changed)
                return
            }
            10 -> {
                renderLedgerNotes(composer, changed)
                return
            }
            11 -> {
                renderDimOverlay(composer, changed)
                return
            }
            13 -> {
                renderCustomerDetail(composer, changed)
                return
            }
            14 -> {
                renderGuestPrompt(composer, changed)
                return
            }
            15 -> {
                renderSelectionContent(composer, changed)
                return
            }
            16 -> {
                renderVehicleActions(composer, changed)
                return
            }
            17 -> {
                renderPartyHeader(composer, changed)
                return
            }
            18 -> {
                renderFleetList(composer, changed)
                return
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                // Case 19 has no node of its own. It calls al.g_2.r0 with five false flags and
                // ListItemsContent(4, ...), built from the gn.e_2 selection callback, the nullable
                // Vehicle and the MutableState.
                val onSelect = capturedArg1 as gn.e_2
                val vehicle = capturedArg2 as Vehicle?
                val state = capturedArg3 as MutableState<Any?>
                al.g_2.r0(false, false, false, false, false, ListItemsContent(4, onSelect, vehicle, state), composer, 0, 31)
                return
            }
            20 -> {
                renderTaltaRixList(composer, changed)
                return
            }
            21 -> {
                renderKhataStats(composer, changed)
                return
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                // Case 22 shows a settled-expense block: a column padded by 12sdp with 16f
                // spacing, a header row with the title and an edit button, then one entry per
                // linked transaction. capturedArg1 is the LedgerDetailsResponse, capturedArg2 the
                // edit callback and capturedArg3 the LedgerDashboardViewModel.
                val padded = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                    y5.f_2.m(R.dimen._12sdp, composer),
                )
                val spacing = y.l_2.h(16f)
                val response = capturedArg1 as LedgerDetailsResponse
                val onEdit = capturedArg2 as gn.e_2
                val viewModel = capturedArg3 as LedgerDashboardViewModel
                val impl = composer as n0.r_2
                impl.a0(-483455358)
                val columnPolicy = y.v_2.a(spacing, start, impl)
                impl.a0(-1323940314)
                val columnHash = impl.P
                val columnLocals = impl.p()
                val factory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(padded)
                val validApplier = impl.a is Applier
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                val setPolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setPolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
                val setHash = u1.k_2.i
                if (impl.O || impl.Q() != columnHash) {
                    h_2.z(columnHash, impl, columnHash, setHash)
                }
                // In the inline branches, b_2.F is used in place of h_2.B; it receives impl, the
                // content, impl again, zero and the key 2058660585.
                org.jsoup.parser.b_2.F(impl, columnContent, impl, zero, 2058660585)
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val spaceBetween = y.l_2.g
                impl.a0(693286680)
                // The header row uses y.l_2.g, placing the title and the edit button at opposite
                // sides of the full width.
                val headerPolicy = c1_2.a(spaceBetween, centerVertically, impl)
                impl.a0(-1323940314)
                val headerHash = impl.P
                val headerLocals = impl.p()
                val headerContent = androidx.compose.ui.layout.a_2.k(fullWidth)
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, headerPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, headerLocals, setLocals)
                if (impl.O || impl.Q() != headerHash) {
                    h_2.z(headerHash, impl, headerHash, setHash)
                }
                org.jsoup.parser.b_2.F(impl, headerContent, impl, zero, 2058660585)
                al.g_2.e(
                    com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.customer.R.string.settled_expense, impl),
                    null, 0, false, impl, 0, 14,
                )
                // EditSettlementClick gets onEdit and the whole LedgerDetailsResponse, so a tap
                // passes on the response captured for this pass.
                val editModifier = androidx.compose.foundation.a_2.m(base, false, EditSettlementClick(onEdit, response), 7)
                impl.a0(693286680)
                val editPolicy = c1_2.a(y.l_2.a, top, impl)
                impl.a0(-1323940314)
                val editHash = impl.P
                val editLocals = impl.p()
                val editContent = androidx.compose.ui.layout.a_2.k(editModifier)
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, editPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, editLocals, setLocals)
                if (impl.O || impl.Q() != editHash) {
                    h_2.z(editHash, impl, editHash, setHash)
                }
                org.jsoup.parser.b_2.F(impl, editContent, impl, zero, 2058660585)
                // The edit icon is sized from 15sdp twice, gets 5sdp as the third value given to
                // a_2.u, and is tinted with colorPrimary to match the label beside it.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.n(base, y5.f_2.m(R.dimen._15sdp, impl)),
                            y5.f_2.m(R.dimen._15sdp, impl),
                        ),
                        0.0f, 0.0f, y5.f_2.m(R.dimen._5sdp, impl), 0.0f, 11,
                    ),
                    CommonR.drawable.ic_edit_new,
                    null,
                    kotlin.jvm.internal.l_2.m(CommonR.color.colorPrimary, impl),
                    impl,
                    0,
                    4,
                )
                val editLabel = com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.ledgercommon.R.string.edit, impl)
                al.g_2.j(CommonR.color.colorPrimary, 0, 0, 26, impl, null, editLabel, false)
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
                val linkedTransactions = response.linkedTransactionsDto
                impl.a0(595899416)
                // A null linkedTransactionsDto emits no entries, and an empty one enters the inner
                // group but also emits none. impl.a0(595899416) runs on every pass, while
                // impl.a0(1089423218) and its impl.u(false) run only for a non-null list. Each
                // entry is drawn by q5.j0.V with the view model and the flag
                // LinkedTransactionsDto.$stable combined with 0x40.
                if (linkedTransactions != null) {
                    impl.a0(1089423218)
                    for (dto in linkedTransactions) {
                        q5.j0.V(dto, viewModel, impl, LinkedTransactionsDto.`$stable` or 0x40)
                    }
                    impl.u(false)
                }
                org.jsoup.parser.b_2.H(impl, false, false, true, false)
                impl.u(false)
                return
            }
            23 -> {
                renderLedgerContactCard(composer, changed)
                return
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                // Case 24 shows a full-width filter row padded by 16 through a_2.s, with the label
                // on the left and a down arrow on the right, split by y.l_2.g. capturedArg1 is the
                // LedgerFiltersFragment, capturedArg2 the default label and capturedArg3 a state
                // holding the arrow colour id.
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val sixteen = 16f
                val padded = androidx.compose.foundation.layout.a_2.s(fullWidth, sixteen, 0.0f, 2)
                val spaceBetween = y.l_2.g
                val fragment = capturedArg1 as LedgerFiltersFragment
                var label = capturedArg2 as String?
                val colorState: State<Any?> = capturedArg3 as MutableState<Any?>
                val impl = composer as n0.r_2
                impl.a0(693286680)
                val rowPolicy = c1_2.a(spaceBetween, centerVertically, impl)
                impl.a0(-1323940314)
                val rowHash = impl.P
                val rowLocals = impl.p()
                val factory = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(padded)
                if (impl.a !is Applier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, u1.k_2.e)
                val setHash = u1.k_2.i
                if (impl.O || impl.Q() != rowHash) {
                    h_2.z(rowHash, impl, rowHash, setHash)
                }
                org.jsoup.parser.b_2.F(impl, rowContent, impl, zero, 2058660585)
                val verticalPadded = androidx.compose.foundation.layout.a_2.s(base, 0.0f, sixteen, 1)
                // With no selected contact, the captured label is shown unchanged, including null.
                // Otherwise the value is read a second time, and the inner null check covers that
                // second read, falling back to "".
                if ((fragment.ledgerViewModelDelegate().value as LedgerCommonViewModel).selectedContact.value != null) {
                    val contact = (fragment.ledgerViewModelDelegate().value as LedgerCommonViewModel).selectedContact
                        .value as LedgerContact?
                    if (contact != null) {
                        // al.g_2.h1(contact) supplies the label; when it returns null, the label
                        // becomes "".
                        label = al.g_2.h1(contact)
                        if (label == null) {
                            label = ""
                        }
                    } else {
                        label = ""
                    }
                }
                val black = CommonR.color.black
                val weight = g2.d0_2.r
                com.facebook.imagepipeline.nativecode.b_2.B(
                    verticalPadded,
                    label,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        black, CommonR.dimen.normal_text, 0, weight, 0L, 0, impl, 24576, 262124,
                    ),
                    0,
                    0,
                    false,
                    null,
                    impl,
                    6,
                    120,
                )
                // colorState must hold a Number. Its int value goes to kotlin.jvm.internal.l_2.m,
                // the same function this class calls with CommonR.color ids, so anything else in
                // the state fails with ClassCastException.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    null,
                    CommonR.drawable.ic_keyboard_arrow_down,
                    null,
                    kotlin.jvm.internal.l_2.m((colorState.value as Number).toInt(), impl),
                    impl,
                    0,
                    5,
                )
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
                return
            }
            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                // Case 25 stacks the cashbook sections in a column: header, sub-header and
                // entries, always in that order. Each section gets the same y4.d_2 items,
                // CashbookViewmodel and gn.e_2 click callback with flags 72.
                val pagingItems = capturedArg1 as y4.d_2
                val viewModel = capturedArg2 as CashbookViewmodel
                val onEntryClick = capturedArg3 as gn.e_2
                val impl = composer as n0.r_2
                impl.a0(-483455358)
                val columnPolicy = y.v_2.a(y.l_2.c, start, impl)
                impl.a0(-1323940314)
                val columnHash = impl.P
                val columnLocals = impl.p()
                val factory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(base)
                if (impl.a !is Applier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, u1.k_2.e)
                val setHash = u1.k_2.i
                if (impl.O || impl.Q() != columnHash) {
                    h_2.z(columnHash, impl, columnHash, setHash)
                }
                org.jsoup.parser.b_2.F(impl, columnContent, impl, zero, 2058660585)
                CashbookSections.renderHeader(pagingItems, viewModel, onEntryClick, impl, 72)
                CashbookSections.renderSubHeader(pagingItems, viewModel, onEntryClick, impl, 72)
                CashbookSections.renderEntries(pagingItems, viewModel, onEntryClick, impl, 72)
                impl.a0(1241984026)
                // The three sections are emitted first in every case. When the list returned by
                // pagingItems.d() is empty, a full-size message with the no_entries string is
                // added after them.
                if (pagingItems.d().isEmpty()) {
                    ca.a_2.y(
                        androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                        com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.ledgercommon.R.string.no_entries, impl),
                        "",
                        impl,
                        6,
                    )
                }
                org.jsoup.parser.b_2.H(impl, false, false, true, false)
                impl.u(false)
                return
            }
            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                // Case 26 repeats renderCashbookEntry for a LedgerCommonViewModel. Amount edits go
                // through LedgerValueChange(viewModel, 1), the placeholder is
                // LedgerFieldPlaceholder(viewModel, 1), and the date click uses DatePickerClick
                // index 3. The same red-for-EXPENSE rule, date pattern and Locale.US apply.
                val vertical = y5.f_2.m(R.dimen._12sdp, composer)
                val padded = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.r(base, y5.f_2.m(R.dimen._8sdp, composer), vertical),
                    1.0f,
                )
                val viewModel = capturedArg1 as LedgerCommonViewModel
                val context = capturedArg2 as Context
                val datePickerState = capturedArg3 as MutableState<Any?>
                val impl = composer as n0.r_2
                impl.a0(693286680)
                val rowPolicy = c1_2.a(y.l_2.a, centerVertically, impl)
                impl.a0(-1323940314)
                val rowHash = impl.P
                val rowLocals = impl.p()
                val factory = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(padded)
                val validApplier = impl.a is Applier
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                val setPolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, setPolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, setLocals)
                val setHash = u1.k_2.i
                if (impl.O || impl.Q() != rowHash) {
                    h_2.z(rowHash, impl, rowHash, setHash)
                }
                org.jsoup.parser.b_2.F(impl, rowContent, impl, zero, 2058660585)
                val currencyPkr = com.brisaza.ledgercommon.R.string.currency_pkr
                val type = viewModel.currentAccountType()
                val expense = AccountType.EXPENSE
                com.facebook.imagepipeline.nativecode.b_2.A(
                    null,
                    currencyPkr,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        if (type == expense) CommonR.color.colorRed else CommonR.color.colorGreen,
                        CommonR.dimen.normal_text, 0, null, 0L, 0, impl, 0, 262140,
                    ),
                    0,
                    0,
                    false,
                    null,
                    impl,
                    0,
                    121,
                )
                val keyboardController = impl.m(v1.s1_2.m) as SoftwareKeyboardController?
                val amountModifier = u.j0.H(
                    rowScope,
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                        y5.f_2.m(R.dimen._4sdp, impl), 0.0f, 0.0f, 0.0f, 14,
                    ),
                    1.0f,
                )
                val amount = viewModel.amount.value as String?
                val amountStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
                    if (viewModel.currentAccountType() == expense) CommonR.color.colorRed else CommonR.color.colorGreen,
                    CommonR.dimen.normal_text, 0, null, 0L, 0, impl, 0, 262140,
                )
                val keyboardOptions = o1_2(0, 3, 7, 19)
                impl.a0(-434248149)
                val keyboardChanged = impl.g(keyboardController)
                val rememberedDone = impl.Q()
                val onDone = (
                    if (keyboardChanged || rememberedDone === empty) {
                        // This branch passes 26 to b_2.x. The Done handler is rebuilt only when
                        // impl.g(keyboardController) returns true or the slot holds the n0.m_2.l
                        // object.
                        org.jsoup.parser.b_2.x(keyboardController, 26, impl)
                    } else {
                        rememberedDone
                    }
                    ) as gn.c_2
                impl.u(false)
                val keyboardActions = n1_2(onDone, null, null, 62)
                com.facebook.imagepipeline.nativecode.b_2.e(
                    amount, LedgerValueChange(viewModel, 1), amountModifier, false, false, amountStyle,
                    keyboardOptions, keyboardActions, true, 0, 0, null, null, null, null,
                    rn.d0_2.t(impl, -1770181147, LedgerFieldPlaceholder(viewModel, 1)), impl, 102236160, 196608, 32280,
                )
                p1_2.c(
                    androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.a_2.s(base, y5.f_2.m(R.dimen._8sdp, impl), 0.0f, 2),
                            y5.f_2.m(R.dimen._16sdp, impl),
                        ),
                        y5.f_2.m(R.dimen._1sdp, impl),
                    ),
                    0L, 0.0f, 0.0f, impl, 0, 14,
                )
                val dateModifier = androidx.compose.foundation.a_2.m(
                    androidx.compose.animation.a_2.a(base), false, DatePickerClick(context, datePickerState, 3), 7,
                )
                val arrangement = y.l_2.e
                impl.a0(693286680)
                val dateRowPolicy = c1_2.a(arrangement, centerVertically, impl)
                impl.a0(-1323940314)
                val dateRowHash = impl.P
                val dateRowLocals = impl.p()
                val dateRowContent = androidx.compose.ui.layout.a_2.k(dateModifier)
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, dateRowPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, dateRowLocals, setLocals)
                if (impl.O || impl.Q() != dateRowHash) {
                    h_2.z(dateRowHash, impl, dateRowHash, setHash)
                }
                org.jsoup.parser.b_2.F(impl, dateRowContent, impl, zero, 2058660585)
                com.facebook.imagepipeline.nativecode.b_2.u(
                    null,
                    com.brisaza.ledgercommon.R.drawable.ic_date,
                    null,
                    kotlin.jvm.internal.l_2.m(CommonR.color.text_color_ledger, impl),
                    impl,
                    0,
                    5,
                )
                val dateTextModifier = androidx.compose.foundation.layout.a_2.u(
                    base, y5.f_2.m(R.dimen._8sdp, impl), 0.0f, 0.0f, 0.0f, 14,
                )
                // A null selectedDate() shows the date resource; otherwise the day, the full
                // English month and the four-digit year are shown.
                val date = viewModel.selectedDate()
                val formatted: String?
                if (date != null) {
                    val locale = Locale.US
                    formatted = SimpleDateFormat("d MMMM yyyy", locale).format(date)
                } else {
                    formatted = null
                }
                impl.a0(59026089)
                val dateText = formatted ?: com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.date, impl)
                impl.u(false)
                val small = CommonR.dimen.small
                com.facebook.imagepipeline.nativecode.b_2.B(
                    dateTextModifier,
                    dateText,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.text_color_ledger, small, 5, null, 0L, 0, impl, 0, 262136,
                    ),
                    0,
                    0,
                    false,
                    null,
                    impl,
                    0,
                    120,
                )
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
                return
            }
            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                // Case 27 repeats renderLedgerNotes for a LedgerCommonViewModel. It uses
                // LedgerValueChange and LedgerFieldPlaceholder index 2, LedgerNotesSingletons for
                // the signed-out contents, AttachmentButtonContent index 4, and a click wrapper
                // from b_2.o(17, ...).
                val padded = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.q(base, y5.f_2.m(R.dimen._8sdp, composer)),
                    1.0f,
                )
                val spaceBetween = y.l_2.g
                val onAttachmentClick = capturedArg1 as gn.c_2
                val viewModel = capturedArg2 as LedgerCommonViewModel
                val commonViewModel = capturedArg3 as CommonViewModel
                val impl = composer as n0.r_2
                impl.a0(693286680)
                val rowPolicy = c1_2.a(spaceBetween, top, impl)
                impl.a0(-1323940314)
                val rowHash = impl.P
                val rowLocals = impl.p()
                val factory = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(padded)
                val validApplier = impl.a is Applier
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                val setPolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, setPolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, setLocals)
                val setHash = u1.k_2.i
                if (impl.O || impl.Q() != rowHash) {
                    h_2.z(rowHash, impl, rowHash, setHash)
                }
                org.jsoup.parser.b_2.F(impl, rowContent, impl, zero, 2058660585)
                val weighted = u.j0.H(rowScope, base, 1.0f)
                impl.a0(693286680)
                val notesRowPolicy = c1_2.a(y.l_2.a, centerVertically, impl)
                impl.a0(-1323940314)
                val notesRowHash = impl.P
                val notesRowLocals = impl.p()
                val notesRowContent = androidx.compose.ui.layout.a_2.k(weighted)
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, notesRowPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, notesRowLocals, setLocals)
                if (impl.O || impl.Q() != notesRowHash) {
                    h_2.z(notesRowHash, impl, notesRowHash, setHash)
                }
                org.jsoup.parser.b_2.F(impl, notesRowContent, impl, zero, 2058660585)
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.layout.a_2.u(base, 0.0f, y5.f_2.m(R.dimen._4sdp, impl), 0.0f, 0.0f, 13),
                    CommonR.drawable.ic_notes,
                    null,
                    kotlin.jvm.internal.l_2.m(CommonR.color.text_color_ledger, impl),
                    impl,
                    0,
                    4,
                )
                val keyboardController = impl.m(v1.s1_2.m) as SoftwareKeyboardController?
                val notesModifier = androidx.compose.animation.a_2.a(
                    u.j0.H(
                        rowScope,
                        androidx.compose.foundation.layout.a_2.u(
                            base, 0.0f, y5.f_2.m(R.dimen._2sdp, impl), 0.0f, 0.0f, 13,
                        ),
                        1.0f,
                    ),
                )
                val notes = viewModel.notes.value as String?
                val notesStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
                    CommonR.color.black, CommonR.dimen.small, 0, null, 0L, 0, impl, 0, 262140,
                )
                val keyboardOptions = o1_2(0, 1, 1, 19)
                impl.a0(485055268)
                val keyboardChanged = impl.g(keyboardController)
                val rememberedDone = impl.Q()
                val onDone = (
                    if (keyboardChanged || rememberedDone === empty) {
                        org.jsoup.parser.b_2.x(keyboardController, 27, impl)
                    } else {
                        rememberedDone
                    }
                    ) as gn.c_2
                impl.u(false)
                val keyboardActions = n1_2(onDone, null, null, 62)
                com.facebook.imagepipeline.nativecode.b_2.e(
                    notes, LedgerValueChange(viewModel, 2), notesModifier, false, false, notesStyle, keyboardOptions,
                    keyboardActions, false, 6, 0, null, null, null, null,
                    rn.d0_2.t(impl, 986221260, LedgerFieldPlaceholder(viewModel, 2)), impl, 806879232, 196608, 32024,
                )
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
                val wrapped = androidx.compose.foundation.layout.d_2.r(base, null, 3)
                impl.a0(395228660)
                val clickChanged = impl.g(onAttachmentClick)
                val rememberedClick = impl.Q()
                val onClick = (
                    if (clickChanged || rememberedClick === empty) {
                        // The wrapper is rebuilt only when impl.g(onAttachmentClick) returns true
                        // or the slot holds the n0.m_2.l object.
                        org.jsoup.parser.b_2.o(17, onAttachmentClick, impl)
                    } else {
                        rememberedClick
                    }
                    ) as gn.a_2
                impl.u(false)
                val attachModifier = androidx.compose.foundation.a_2.m(wrapped, false, onClick, 7)
                val attachPolicy = org.jsoup.parser.b_2.z(R.dimen._8sdp, impl, 693286680, centerVertically, impl)
                impl.a0(-1323940314)
                val attachHash = impl.P
                val attachLocals = impl.p()
                val attachContent = androidx.compose.ui.layout.a_2.k(attachModifier)
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, attachPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, attachLocals, setLocals)
                if (impl.O || impl.Q() != attachHash) {
                    h_2.z(attachHash, impl, attachHash, setHash)
                }
                org.jsoup.parser.b_2.F(impl, attachContent, impl, zero, 2058660585)
                p1_2.c(
                    androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.d_2.g(base, y5.f_2.m(R.dimen._16sdp, impl)),
                        y5.f_2.m(R.dimen._1sdp, impl),
                    ),
                    0L, 0.0f, 0.0f, impl, 0, 14,
                )
                // As in renderLedgerNotes, a null session gives true to both signed-out contents
                // and false to the attachment button, and a non-null session does the reverse.
                ca.a_2.d(
                    rowScope, commonViewModel.session.value == null, null, null, null, null,
                    LedgerNotesSingletons.signedOutIcon, impl, 1572870, 30,
                )
                ca.a_2.d(
                    rowScope, commonViewModel.session.value == null, null, null, null, null,
                    LedgerNotesSingletons.signedOutText, impl, 1572870, 30,
                )
                ca.a_2.d(
                    rowScope, commonViewModel.session.value != null, null, null, null, null,
                    rn.d0_2.t(impl, 739731017, AttachmentButtonContent(commonViewModel, onAttachmentClick, 4)),
                    impl, 1572870, 30,
                )
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
                return
            }
            28 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                // Case 28 matches renderGuestPrompt but acts on a CreateTransactionFragment.
                // CreateTransactionGuestAction variants 0 and 1 are the two actions, and
                // SheetDismissAction uses index 10.
                val guestLimitReached = CommonR.string.guest_limit_reached
                val prompt = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.guest_login_prompt, composer)
                val fragment = capturedArg1 as CreateTransactionFragment
                val primaryAction = CreateTransactionGuestAction(fragment, 0)
                val secondaryAction = CreateTransactionGuestAction(fragment, 1)
                val scope = capturedArg2 as CoroutineScope
                val sheetState = capturedArg3 as n4_2
                com.facebook.imagepipeline.nativecode.b_2.g0(
                    guestLimitReached, prompt, primaryAction, secondaryAction,
                    SheetDismissAction(10, sheetState, scope), composer, 0,
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                // The else branch shows a transaction detail block. The column is aligned by
                // z0.a_2.y, wrapped through d_2.q and offset by 8sdp as the second value given to
                // a_2.u. Inside are a 70sdp card holding TransactionDetailSingletons.cardContent
                // and a button built by e3_2.a. capturedArg1 is the CommonViewModel, capturedArg2
                // the gn.e_2 callback and capturedArg3 the TransactionDetailDTO.
                val wrapped = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.q(base, null, 3),
                    0.0f, y5.f_2.m(R.dimen._8sdp, composer), 0.0f, 0.0f, 13,
                )
                val centerHorizontally = z0.a_2.y
                val commonViewModel = capturedArg1 as CommonViewModel
                val onAction = capturedArg2 as gn.e_2
                val dto = capturedArg3 as TransactionDetailDTO
                val impl = composer as n0.r_2
                impl.a0(-483455358)
                val columnPolicy = y.v_2.a(y.l_2.c, centerHorizontally, impl)
                impl.a0(-1323940314)
                val columnHash = impl.P
                val columnLocals = impl.p()
                val factory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(wrapped)
                if (impl.a !is Applier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, u1.k_2.e)
                val setHash = u1.k_2.i
                if (impl.O || impl.Q() != columnHash) {
                    h_2.z(columnHash, impl, columnHash, setHash)
                }
                org.jsoup.parser.b_2.F(impl, columnContent, impl, zero, 2058660585)
                // The card is sized to 70sdp and gets the shape e0.h_2.b(16sdp) and 2sdp as its
                // fifth value; its colour argument is 0L.
                p1_2.b(
                    androidx.compose.foundation.layout.d_2.k(base, y5.f_2.m(R.dimen._70sdp, impl)),
                    e0.h_2.b(y5.f_2.m(R.dimen._16sdp, impl)),
                    0L,
                    null,
                    y5.f_2.m(R.dimen._2sdp, impl),
                    TransactionDetailSingletons.cardContent,
                    impl,
                    1572864,
                    28,
                )
                val wrapContent = androidx.compose.foundation.layout.d_2.r(base, null, 3)
                // TransactionDetailAction gets index 12, the CommonViewModel, the callback and the
                // DTO captured for this pass, so a tap acts on that DTO.
                e3_2.a(
                    TransactionDetailAction(12, commonViewModel, onAction, dto),
                    wrapContent,
                    false,
                    null,
                    TransactionDetailSingletons.buttonContent,
                    impl,
                    24624,
                    12,
                )
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Only id 0 returns something other than Unit: an h0_2 built from column sizes and positions.
     * Id 12 updates the view model and returns Unit, and every other id casts arg1 to Composer and
     * arg2 to Number and returns Unit after render.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val unit = Unit
        return when (screenId) {
            0 -> {
                // For id 0, arg1 is the Density, and arg2's field a holds the constraints.
                // capturedArg1 to capturedArg3 must be the PaddingValues, the GridCells and an
                // Arrangement.Horizontal.
                val density = arg1 as Density
                val constraints = (arg2 as n2.a_2).a
                // When n2.a_2.h(constraints) returns Int.MAX_VALUE, the width cannot be split, and
                // an IllegalArgumentException with the message shown is thrown before any other
                // work.
                if (n2.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val padding = capturedArg1 as PaddingValues
                // Both padding lookups and the arrangement call below use LayoutDirection.Ltr,
                // whatever direction the layout actually has.
                val direction = LayoutDirection.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.i(padding, direction)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.h(padding, direction) + startPadding
                // gridWidth is the constraint width minus the value density.L returns for the
                // summed padding. Example: a width of 1080 with 64 returned for the padding gives
                // gridWidth 1016.
                val gridWidth = n2.a_2.h(constraints) - density.L(horizontalPadding)
                val cells = capturedArg2 as GridCells
                val arrangement = capturedArg3 as Arrangement.Horizontal
                // The gap between columns is what density.L returns for arrangement.a(); it is
                // subtracted once for each gap, so count - 1 times.
                val spacing = density.L(arrangement.a())
                // count must be positive; with 0, the integer division below throws
                // ArithmeticException.
                val count = (cells as a_2).a
                // Width left after the gaps, split evenly; the first columns take the remainder.
                val available = gridWidth - (count - 1) * spacing
                // Example: gridWidth 1016, count 3 and spacing 24 give available 1016 - 48 = 968,
                // columnWidth 322 and remainder 2.
                val columnWidth = available / count
                val remainder = available % count
                val widths = ArrayList<Int>(count)
                for (column in 0 until count) {
                    // Only columns with an index below the remainder get one extra pixel. For the
                    // example above, the widths are 323, 323 and 322, which add up to 968, so no
                    // pixel is lost.
                    widths.add((if (column < remainder) 1 else 0) + columnWidth)
                }
                // sizes is derived from widths by um.p_2.w0; positions is then a zero-filled array
                // of the same length.
                val sizes = um.p_2.w0(widths)
                val positions = IntArray(sizes.size)
                // positions is handed to arrangement.c together with the density, gridWidth and
                // sizes, and is then returned inside h0_2, so whatever c writes into it is what
                // the caller receives.
                arrangement.c(density, gridWidth, sizes, LayoutDirection.Ltr, positions)
                h0_2(sizes, positions)
            }
            // Ids 1 to 11, 13 to 28 and any other value outside 0 and 12 all take this same path.
            // arg2 may be any Number and is truncated with toInt before it is used as the change
            // mask.
            1 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            2 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            3 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            4 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            5 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            6 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            7 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            8 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            9 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            10 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            11 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            // The account type and the transaction identifier are stored on the CashbookViewmodel
            // before the captured gn.e_2 callback runs. Anything the callback triggers therefore
            // reads the listing's values, not earlier ones. arg1 is the u4.d0_2 and arg2 the
            // nullable Bundle, and both are passed on unchanged.
            12 -> {
                val directions = arg1 as u4.d0_2
                val bundle = arg2 as Bundle?
                val viewModel = capturedArg1 as CashbookViewmodel
                val listing = capturedArg2 as LedgerListing
                // updateAccountType is called first, then transactionIdentifier.value is assigned;
                // the callback below is the last step.
                viewModel.updateAccountType(listing.accountType)
                val transactionIdentifier = listing.transactionIdentifier
                viewModel.transactionIdentifier.value = transactionIdentifier
                (capturedArg3 as gn.e_2).invoke(directions, bundle)
                unit
            }
            13 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            14 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            15 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            16 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            17 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            18 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            19 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            20 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            21 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            22 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            23 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            24 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            25 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            26 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            27 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            28 -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
            else -> {
                render(arg1 as Composer, (arg2 as Number).toInt())
                unit
            }
        }
    }
}
