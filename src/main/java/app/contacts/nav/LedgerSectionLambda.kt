/*
 * Builds one of two Compose blocks, and only the two public constructors choose which. Both
 * constructors store their arguments in the same eight untyped fields, so each branch of invoke
 * casts those fields back to the types its own constructor put there. The header branch opens five
 * nested layouts (outer column, row, icon box, text column, label row) through one repeated setup
 * sequence and closes them with matching H calls. The other branch emits a single button whose
 * click is handled by SettleClickLambda.
 */
package app.contacts.nav

import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.taltarix.R.drawable
import com.brisaza.taltarix.R.string
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse

import dashboard.SettleClickLambda

import app.compose.wrappers.n1_2
import app.compose.wrappers.o1_2

import f1.k0
import f1.r0_2

import app.ui.l0
import app.ui.p1_2
import androidx.compose.material.Colors
import app.ui.w0_2

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import q5.j0

import search.SearchActionLambda

import textinput.QueryChangeLambda

import u4.u_2

import androidx.compose.ui.platform.SoftwareKeyboardController

import y.c1_2
import y.e1_2
import y.v_2

import app.dispatch3.t_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Compose content shared by two call sites: [switchingField] 0 draws the search header with the
 * "add new contact" row, any other value draws the settle / link transactions button.
 */
class LedgerSectionLambda private constructor(
    val switchingField: Int,
    val searchText: MutableState<Any?>,
    val onAddTransaction: Any?,
    val onQueryAction: Any?,
    val ledgerViewModel: Any?,
    val userName: Any?,
    val navHostController: Any?,
    val settleNow: Boolean,
) : Lambda<Unit>(3), Function3<Any, Composer?, Int, Unit> {

    /**
     * This is the header form, used by LedgerListLambda: the fields get matching names and
     * switchingField 0, and the 0 branch of invoke casts each one back to its declared parameter
     * type.
     */
    constructor(
        searchText: MutableState<Any?>,
        onAddTransaction: Function1<*, *>,
        onQueryAction: Function0<*>,
        ledgerViewModel: LedgerCommonViewModel,
        userName: String,
        navHostController: u_2,
        settleNow: Boolean,
    ) : this(0, searchText, onAddTransaction, onQueryAction, ledgerViewModel, userName, navHostController, settleNow)

    /**
     * This is the button form, with switchingField 1. Here the field names do not describe their
     * contents: observedState goes to onAddTransaction, trackedState to onQueryAction,
     * settleCallback to ledgerViewModel, dashboardViewModel to userName, and details to
     * navHostController. The else branch reads them back with exactly this mapping, so reordering
     * here without changing those casts throws ClassCastException during composition.
     */
    constructor(
        searchText: MutableState<Any?>,
        trackedState: MutableState<Any?>,
        observedState: MutableState<Any?>,
        dashboardViewModel: LedgerDashboardViewModel,
        details: LedgerDetailsResponse,
        settleCallback: Function2<*, *, *>,
        settleNow: Boolean,
    ) : this(1, searchText, observedState, trackedState, settleCallback, dashboardViewModel, details, settleNow)

    /**
     * scope is never read. Only the 0 branch can return early through the skip check; the else
     * branch has no such check and rebuilds the button on every call.
     */
    override fun invoke(scope: Any, composer: Composer?, changed: Int) {
        // Every modifier chain in both branches starts from this one value.
        val baseModifier = z0.n_2.b
        // settleNow mirrors the forward arrow in branch 0, and picks the button label and linkMode
        // in the else branch.
        val flag = settleNow
        when (switchingField) {
            0 -> {
                // The mask 0x51 covers bits 1, 16 and 64, and the test needs only 16. For example,
                // changed 16 gives 16, and then H decides; changed 17 or 80 fails the test, and
                // the header is drawn.
                if ((changed and 0x51) == 16) {
                    val restartComposer = composer as n0.r_2
                    if (restartComposer.H()) {
                        restartComposer.V()
                        return
                    }
                }
                val headerModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                    kotlin.jvm.internal.l_2.m(color.white, composer), k0.a
                )
                // These casts hold only because the first constructor stored these types. A
                // mismatch throws here, before the outer column is opened.
                val addTransaction = onAddTransaction as Function1<*, *>
                val queryAction = onQueryAction as Function0<*>
                val commonViewModel = ledgerViewModel as LedgerCommonViewModel
                val name = userName as String
                val navController = navHostController as u_2
                val composerImpl = composer as n0.r_2

                // Outer column
                composerImpl.a0(-483455358)
                val columnArrangement = y.l_2.c
                val startAlignment = z0.a_2.x
                val columnPolicy = v_2.a(columnArrangement, startAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                // The hash is read before any child is emitted and compared at the hash step
                // below. Each nested layout reads its own P the same way.
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.p()
                // nodeFactory and the three u1.k_2 setters read just below are fetched once and
                // reused by all five layouts.
                val nodeFactory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(headerModifier)
                // Checked once and reused for every nested layout below; j0.k1() runs each time
                // composerImpl.a is not an Applier.
                val validApplier = composerImpl.a is Applier
                if (!validApplier) {
                    j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocals, setLocals)
                val setHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != columnHash) {
                    a0.h_2.z(columnHash, composerImpl, columnHash, setHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, columnContent, composerImpl, 0, 2058660585)

                // Search field
                val keyboardController = composerImpl.m(v1.s1_2.m) as SoftwareKeyboardController
                val fieldModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                        y5.f_2.m(dimen._40sdp, composerImpl)
                    ), y5.f_2.m(dimen._16sdp, composerImpl), 0.0f, 2
                )
                val query = searchText
                // The field shows searchText.value cast to String, so the state must hold a
                // non-null String whenever the header is drawn. SearchActionLambda,
                // QueryChangeLambda and SearchFieldIcon all capture this same state object.
                val value = query.value as String
                val themeColor = r0_2((composerImpl.m(w0_2.a) as Colors).e())
                val fieldTextStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
                    color.black, 0, 0, null, 0L, 0, composerImpl, 0, 262142
                )
                val keyboardOptions = o1_2(0, 1, 3, 19)
                // a0(237003749) and the u(false) after it bracket one slot read with Q(). A new
                // SearchActionLambda is built and stored only when either g call returns true or
                // the slot is identical to emptySlot; otherwise the stored one is reused. query is
                // captured but never passed to g.
                composerImpl.a0(237003749)
                // Boolean or does not short-circuit, so both g calls run on every composition,
                // even when the first one returns true.
                val searchChanged = composerImpl.g(addTransaction) or composerImpl.g(keyboardController)
                var searchActionSlot = composerImpl.Q()
                val emptySlot = n0.m_2.l
                if (searchChanged || searchActionSlot === emptySlot) {
                    searchActionSlot = SearchActionLambda(addTransaction, query, keyboardController, 4)
                    composerImpl.l0(searchActionSlot)
                }
                val onSearchAction = searchActionSlot as Function1<*, *>
                composerImpl.u(false)
                val keyboardActions = n1_2(null, null, onSearchAction, 47)
                composerImpl.a0(237002787)
                // This second remembered lambda has its own key, 237002787, and the same rebuild
                // rule, but its g checks cover queryAction and addTransaction; keyboardController
                // is not one of them.
                val valueChanged = composerImpl.g(queryAction) or composerImpl.g(addTransaction)
                var valueChangeSlot = composerImpl.Q()
                if (valueChanged || valueChangeSlot === emptySlot) {
                    // Because query is not among the g arguments, a different searchText state
                    // object alone leaves the stored QueryChangeLambda holding the old one.
                    valueChangeSlot = QueryChangeLambda(7, query, queryAction, addTransaction)
                    composerImpl.l0(valueChangeSlot)
                }
                val onValueChange = valueChangeSlot as Function1<*, *>
                composerImpl.u(false)
                // The field gets the String value, the remembered onValueChange, keyboardOptions,
                // the keyboardActions wrapping the remembered search action, themeColor from the
                // current Colors, and a SearchFieldIcon that reads the same query.
                com.facebook.imagepipeline.nativecode.b_2.e(
                    value, onValueChange, fieldModifier, false, false, fieldTextStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, null, themeColor,
                    rn.d0_2.t(composerImpl, -1333921481, SearchFieldIcon(query)), composerImpl, 102236160,
                    196608, 15896
                )
                p1_2.c(
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), 1
                    ), 0L, 0.0f, 0.0f, composerImpl, 6, 14
                )

                // Clickable "add new contact" row
                val rowModifier = androidx.compose.foundation.a_2.m(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                        y5.f_2.m(dimen._16sdp, composerImpl), 0.0f, 2
                    ), false, t_2(26, commonViewModel, name, navController), 7
                )
                // The row reuses nodeFactory, the setters and validApplier from the outer column.
                // Only its arrangement, its alignment, the key 693286680 and the c1_2.a policy are
                // new.
                val centerVertically = z0.a_2.v
                composerImpl.a0(693286680)
                val rowArrangement = y.l_2.a
                val rowPolicy = c1_2.a(rowArrangement, centerVertically, composerImpl)
                composerImpl.a0(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!validApplier) {
                    j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != rowHash) {
                    a0.h_2.z(rowHash, composerImpl, rowHash, setHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, rowContent, composerImpl, 0, 2058660585)
                // rowScope goes to u.j0.H twice, once for the text column and once for the label,
                // each time with 1.0f.
                val rowScope = e1_2.a

                // Icon box
                val iconBoxModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.k(baseModifier, y5.f_2.m(dimen._32sdp, composerImpl)),
                    kotlin.jvm.internal.l_2.m(com.brisaza.taltarix.R.color.add_new_contact_bg, composerImpl),
                    e0.h_2.a
                )
                val paddedIconBoxModifier = u.j0.x(dimen._8sdp, composerImpl, iconBoxModifier, 733328855)
                val boxPolicy = y.q_2.c(z0.a_2.l, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.p()
                val boxContent = androidx.compose.ui.layout.a_2.k(paddedIconBoxModifier)
                if (!validApplier) {
                    j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != boxHash) {
                    a0.h_2.z(boxHash, composerImpl, boxHash, setHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, boxContent, composerImpl, 0, 2058660585)
                com.facebook.imagepipeline.nativecode.b_2.u(
                    baseModifier, drawable.ic_user_add, null,
                    kotlin.jvm.internal.l_2.m(color.colorPrimary, composerImpl), composerImpl, 6, 4
                )
                // This matches the icon box's F call, so the text column that follows is the box's
                // sibling inside the row, not its child.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)

                // Text column
                val textColumnModifier = u.j0.H(
                    rowScope,
                    androidx.compose.foundation.layout.a_2.u(
                        baseModifier, y5.f_2.m(dimen._16sdp, composerImpl), 0.0f, 0.0f, 0.0f, 14
                    ), 1.0f
                )
                // The text column reuses columnArrangement and startAlignment, and the key
                // -483455358, from the outer column.
                composerImpl.a0(-483455358)
                val textColumnPolicy = v_2.a(columnArrangement, startAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val textColumnHash = composerImpl.P
                val textColumnLocals = composerImpl.p()
                val textColumnContent = androidx.compose.ui.layout.a_2.k(textColumnModifier)
                if (!validApplier) {
                    j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, textColumnPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, textColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != textColumnHash) {
                    a0.h_2.z(textColumnHash, composerImpl, textColumnHash, setHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, textColumnContent, composerImpl, 0, 2058660585)
                // C with _16sdp runs once here and once after the label row closes, so the label
                // row sits between two identical calls.
                org.jsoup.parser.b_2.C(dimen._16sdp, composerImpl, baseModifier, composerImpl)

                // Label row
                val labelRowModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                composerImpl.a0(693286680)
                val labelRowPolicy = c1_2.a(rowArrangement, centerVertically, composerImpl)
                composerImpl.a0(-1323940314)
                val labelRowHash = composerImpl.P
                val labelRowLocals = composerImpl.p()
                val labelRowContent = androidx.compose.ui.layout.a_2.k(labelRowModifier)
                if (!validApplier) {
                    j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, labelRowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, labelRowLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != labelRowHash) {
                    a0.h_2.z(labelRowHash, composerImpl, labelRowHash, setHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, labelRowContent, composerImpl, 0, 2058660585)
                val labelModifier = u.j0.H(rowScope, baseModifier, 1.0f)
                val addNewContact = string.add_new_contact
                val blue = color.blue
                val fontWeight = g2.d0_2.r
                com.facebook.imagepipeline.nativecode.b_2.A(
                    labelModifier, addNewContact,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        blue, com.brisaza.common.R.dimen.normal_text, 0, fontWeight, 0L, 0, composerImpl,
                        24576, 262124
                    ), 0, 0, false, null, composerImpl, 0, 120
                )
                // Arrow is mirrored horizontally when the flag is set
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.ui.draw.a_2.h(baseModifier, if (flag) -1.0f else 1.0f, 1.0f),
                    drawable.ic_forward_arrow, null,
                    kotlin.jvm.internal.l_2.m(color.colorPrimary, composerImpl), composerImpl, 0, 4
                )
                // This closes the label row. The C and p1_2.c calls that follow still belong to
                // the text column.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.C(dimen._16sdp, composerImpl, baseModifier, composerImpl)
                p1_2.c(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), 0L, 0.0f, 0.0f,
                    composerImpl, 6, 14
                )
                // These last three H calls close the text column, the row and the outer column, in
                // that order. That leaves exactly one H for each of the five F openings in this
                // branch, so adding or removing a layout means changing this count.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }

            else -> {
                // This branch runs on every call, with no restart check, and passes composer on
                // without casting it.
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                // settleNow true gives link_transactions and false gives settle_now. The same
                // value reaches SettleClickLambda as linkMode.
                val label = if (flag) {
                    com.brisaza.ledgercommon.R.string.link_transactions
                } else {
                    com.brisaza.ledgercommon.R.string.settle_now
                }
                val buttonShape = e0.h_2.b(y5.f_2.m(dimen._20sdp, composer))
                val buttonColors = l0.a(
                    kotlin.jvm.internal.l_2.m(color.primary_button_bg, composer),
                    kotlin.jvm.internal.l_2.m(color.white, composer), composer, 0, 12
                )
                // These casts reverse the second constructor's mapping. Observed is only read as a
                // State here, while tracked keeps its MutableState type.
                val query = searchText
                val observed = onAddTransaction as State<Any?>
                val tracked = onQueryAction as MutableState<Any?>
                val linkMode = settleNow
                val callback = ledgerViewModel as Function2<*, *, *>
                val dashboardViewModel = userName as LedgerDashboardViewModel
                val details = navHostController as LedgerDetailsResponse
                // The button itself uses only the modifier, label, colors and shape. Every
                // captured value goes into SettleClickLambda in the order query, tracked,
                // observed, view model, details, callback, linkMode.
                com.facebook.imagepipeline.nativecode.b_2.q(
                    buttonModifier, label, buttonColors, buttonShape, null, false, null, null, null,
                    SettleClickLambda(query, tracked, observed, dashboardViewModel, details, callback, linkMode),
                    composer, 6, 496
                )
            }
        }
    }
}
