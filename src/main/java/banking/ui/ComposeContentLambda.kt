/*
 * Packs the arguments for five screens' Compose content into one function object: each public
 * constructor fixes a branch from 0 to 4 and spreads its arguments over four untyped slots, in an
 * order that differs per constructor. When Compose invokes the object, invoke hands straight to
 * renderContent, which casts the slots back for that branch and calls the screen's drawing code:
 * bank content, a trip's transaction list, a ledger list, the adda view or pager, or three tyre
 * tabs with a discount button.
 */
package banking.ui

import addacallbacks.AddaPageContentLambda
import bankcallbacks.BankCallbackLambda
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.view.TripDetailFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import com.brisaza.tyres.type.TyresDataType
import com.brisaza.tyres.views.TyresFragment
import toast.ToastUtils
import tripcallbacks.TripCallbackLambda
import tyrescallbacks.TyresClickLambda
import tyrescallbacks.TyresTabContentLambda
import utils.ComposeUtils
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.tyres.R as TyresR
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State

// Composable content of several screens; [branch] selects which one is drawn.
class ComposeContentLambda private constructor(
    val branch: Int,
    val flag: Boolean,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val callback: Any?
) : (Composer, Int) -> Unit {

    /**
     * Branch 0 puts model in primary, toast in secondary, navigator in tertiary and onAction in
     * callback, the slots arm 0 casts them back from.
     */
    constructor(flag: Boolean, model: BankViewModel, toast: ToastUtils, navigator: y4.d_2, onAction: Function2<*, *, *>) :
            this(0, flag, model, toast, navigator, onAction)

    /**
     * Branch 1 keeps the selection in callback, where arm 1 wraps it in TripCallbackLambda.
     */
    constructor(
        fragment: TripDetailFragment,
        state: MutableState<Any?>,
        request: DigitizeShipmentRequest,
        flag: Boolean,
        selection: kotlin.jvm.internal.y_2
    ) : this(1, flag, fragment, state, request, selection)

    /**
     * Branch 2 stores onSelect in tertiary and onAction in callback, the reverse of the parameter
     * order, and arm 2 reads them from those slots.
     */
    constructor(
        listState: LazyListState,
        model: LedgerCommonViewModel,
        flag: Boolean,
        onAction: Function2<*, *, *>,
        onSelect: Function1<*, *>
    ) : this(2, flag, listState, model, onSelect, onAction)

    /**
     * Branch 3 stores items in secondary, navigator in tertiary and pagerState in callback; only
     * the size of items is used when drawing.
     */
    constructor(fragment: AddaFragment, flag: Boolean, navigator: y4.d_2, items: List<*>, pagerState: ea.q_2) :
            this(3, flag, fragment, items, navigator, pagerState)

    /**
     * Branch 4 always puts y.x_2.a in primary, and renderContent casts it to ColumnScope. The private
     * constructor makes 4 the only branch that reaches the else arm.
     */
    constructor(fragment: TyresFragment, enter: EnterTransition, exit: ExitTransition, flag: Boolean) :
            this(4, flag, y.x_2.a, fragment, enter, exit)

    /**
     * Each arm recasts the slots to the types its constructor stored; because every public
     * constructor sets the branch and the slot types together, the casts match for every object
     * those constructors build.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // Both values are read once per call: arms 2, 3 and 4 build their modifiers from modifier,
        // and shape backs arm 2's background and the discount button.
        val modifier = z0.n_2.b
        val shape = f1.k0.a
        when (branch) {
            0 -> {
                // Every arm begins with this check. With changed = 2, 2 and 0xb is 2, so H() is
                // asked and, if it returns true, V() is called and nothing is drawn; with changed
                // = 3 the masked value is 3 and drawing goes ahead.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // bankContent gets null in its third argument, and BankCallbackLambda is built
                // from the same model and onAction passed beside it.
                val model = primary as BankViewModel
                val onAction = callback as Function2<*, *, *>
                ComposeUtils.bankContent(
                    flag, model, null, secondary as ToastUtils, tertiary as y4.d_2, onAction,
                    BankCallbackLambda(13, model, onAction), composer, 36928, 4
                )
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val fragment = primary as TripDetailFragment
                val state: State<Any?> = secondary as MutableState<Any?>
                // Both values read the same state, which must hold a non-null Boolean or the cast
                // throws; true selects the expenses list and the same value is also passed to
                // transactionList.
                val booleanValue = state.value as Boolean
                val showExpenses = state.value as Boolean
                val request = tertiary as DigitizeShipmentRequest
                // A null expenses or revenues list becomes an empty list, so transactionList
                // always receives a list.
                val transactions = if (showExpenses) {
                    request.expenses ?: emptyList()
                } else {
                    request.revenues ?: emptyList()
                }
                val onSelect = TripCallbackLambda(1, callback as kotlin.jvm.internal.y_2)
                // The contact is built from the request's customer id and name and tagged with
                // Entity.CUSTOMER.tag.
                TripDetailFragment.transactionList(
                    fragment, booleanValue, transactions, flag, onSelect,
                    LedgerContact(
                        id = request.customerId,
                        name = request.customerName,
                        entityType = Entity.CUSTOMER.tag
                    ),
                    composer,
                    LedgerContact.`$stable` shl 12 or 0x40040
                )
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                a0.h_2.y(SdpR.dimen._40sdp, composer, modifier, composer)
                // Combines modifier with the screen_background colour and the shared shape, then
                // applies d_2.c with 1.0f, the same call arm 3 and the tyre box make on modifier.
                val rowModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.a_2.f(
                        modifier,
                        kotlin.jvm.internal.l_2.m(CommonR.color.screen_background, composer),
                        shape
                    ),
                    1.0f
                )
                val listState = primary as LazyListState
                val arrangement = y.l_2.h(y5.f_2.m(SdpR.dimen._8sdp, composer))
                val alignment = z0.a_2.y
                val model = secondary as LedgerCommonViewModel
                val onAction = callback as Function2<*, *, *>
                val onSelect = tertiary as Function1<*, *>
                // The list uses listState and an arrangement from the _8sdp dimension; its items
                // come from v.b0_2, built from model, flag, onAction and onSelect.
                ca.a_2.F(
                    rowModifier, listState, null, false, arrangement, alignment, null, false,
                    v.b0_2(model, flag, onAction, onSelect, 6), composer, 196608, 204
                )
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val fragment = primary as AddaFragment
                // showSingleView picks between one addaContent call and a pager; each arm calls a0
                // with its own number before drawing and u(false) after.
                if (fragment.addaViewModel().showSingleView) {
                    val composerImpl = composer as n0.r_2
                    composerImpl.a0(73268466)
                    AddaFragment.addaContent(
                        fragment, flag, androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        tertiary as y4.d_2, composerImpl, 4656, 0
                    )
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as n0.r_2
                    composerImpl.a0(73268642)
                    // The pager's page count is the size of items, and every page is drawn by
                    // AddaPageContentLambda with the same fragment, pagerState, navigator and
                    // flag.
                    val size = (secondary as List<*>).size
                    val pagerState = callback as ea.q_2
                    val navigator = tertiary as y4.d_2
                    y5.f_2.c(
                        size, null, pagerState, false, 0.0f, null, null, null, null,
                        rn.d0_2.t(composerImpl, 732259814, AddaPageContentLambda(2, fragment, pagerState, navigator, flag)),
                        composerImpl, 805306368, 506
                    )
                    composerImpl.u(false)
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val columnScope = primary as ColumnScope
                val fragment = secondary as TyresFragment
                // Each of the three tab sections is visible only while selectedType() equals its
                // type (pending, approved, rejected), and all share the enter and exit
                // transitions; TyresTabContentLambda gets index 0, 1 or 2 to match.
                val pendingVisible = fragment.selectedType() == TyresDataType.pending.type
                val enter = tertiary as EnterTransition
                val exit = callback as ExitTransition
                ca.a_2.c(
                    columnScope, pendingVisible, null, enter, exit, null,
                    rn.d0_2.t(composer, 434970275, TyresTabContentLambda(fragment, flag, 0)), composer, 1600512, 18
                )
                ca.a_2.c(
                    columnScope, fragment.selectedType() == TyresDataType.approved.type, null, enter, exit, null,
                    rn.d0_2.t(composer, 856016012, TyresTabContentLambda(fragment, flag, 1)), composer, 1600512, 18
                )
                ca.a_2.c(
                    columnScope, fragment.selectedType() == TyresDataType.rejected.type, null, enter, exit, null,
                    rn.d0_2.t(composer, -2144532437, TyresTabContentLambda(fragment, flag, 2)), composer, 1600512, 18
                )
                val boxModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val composerImpl = composer as n0.r_2
                // Box layout holding the discount button.
                composerImpl.a0(733328855)
                val measurePolicy = y.q_2.c(z0.a_2.l, false, composerImpl)
                composerImpl.a0(-1323940314)
                // keyHash is read from P before the node step; if O is set or Q() differs from it,
                // a0.h_2.z is later given keyHash together with setKeyHash.
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = u1.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (composerImpl.a !is Applier) {
                    q5.j0.k1()
                }
                composerImpl.d0()
                // When O is set the node comes from nodeFactory; otherwise o0() is called instead.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, u1.k_2.e)
                val setKeyHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != keyHash) {
                    a0.h_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a0.h_2.B(0, boxContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val discountLabel = TyresR.string.apply_for_discount
                // The discount button's modifier goes through d_2.e with 1.0f and d_2.g with the
                // _56sdp dimension, is placed in the box by z0.a_2.s, and gets colorPrimary with
                // the shared shape; a click runs TyresClickLambda(fragment, 1).
                com.facebook.imagepipeline.nativecode.b_2.q(
                    androidx.compose.foundation.a_2.f(
                        boxScope.a(
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                                y5.f_2.m(SdpR.dimen._56sdp, composerImpl)
                            ),
                            z0.a_2.s
                        ),
                        kotlin.jvm.internal.l_2.m(CommonR.color.colorPrimary, composerImpl),
                        shape
                    ),
                    discountLabel, null, null, null, false, null, null, null,
                    TyresClickLambda(fragment, 1), composerImpl, 0, 508
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }
        }
    }

    /**
     * Delegating lets the object serve wherever a (Composer, Int) -> Unit is expected, while
     * renderContent can also be called directly.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
