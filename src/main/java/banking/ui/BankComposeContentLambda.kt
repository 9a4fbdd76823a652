/*
 * Packs four Compose content bodies into one Function2 class. The private constructor stores a
 * case index, a Function0 callback, six untyped slots and an Int, and each public constructor
 * fixes the case and the order in which its arguments fill those slots. renderContent casts the
 * slots back for its case. Cases 0, 2 and 3 hand them to BankScreens.renderBankAccount,
 * LedgerScreens.TransactionsScreen and b_2.O, passing the stored Int with its lowest bit set
 * through updateChangedFlags. Case 1 builds a clickable row of text inline. A slot that holds the
 * wrong type throws ClassCastException at render time.
 */
package banking.ui

import androidx.compose.runtime.updateChangedFlags
import bankscreens.BankScreens
import com.intuit.sdp.R
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.enums.AmountStatusType
import kotlin.jvm.internal.Lambda
import app.ledger.ui.LedgerScreens
import androidx.compose.runtime.SkippableUpdater
import navhelpers.ComposeErrors
import preferences.AppPreferences
import resolvers.ViewModelResolver
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * What each slot means depends on caseIndex, so the public constructors are its only callers, and
 * each constructor's order must match the casts in renderContent.
 */
class BankComposeContentLambda private constructor(
    val caseIndex: Int,
    val onAction: Function0<*>,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * For case 0, arg1 to arg6 hold model, account, commonModel, onSecondaryAction, firstState and
     * secondState in that order, and flags holds changedFlags.
     */
    constructor(
        model: BankViewModel,
        account: BankAccountModel,
        commonModel: CommonViewModel,
        onAction: Function0<*>,
        onSecondaryAction: Function0<*>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        changedFlags: Int,
    ) : this(0, onAction, model, account, commonModel, onSecondaryAction, firstState, secondState, changedFlags)

    /**
     * For case 2, the six slots follow the parameter order from model to secondContent.
     */
    constructor(
        model: TaltaRixViewModel,
        preferences: AppPreferences,
        firstText: String,
        secondText: String,
        firstContent: Function2<*, *, *>,
        secondContent: Function2<*, *, *>,
        onAction: Function0<*>,
        changedFlags: Int,
    ) : this(2, onAction, model, preferences, firstText, secondText, firstContent, secondContent, changedFlags)

    /**
     * Case 3 stores the states out of order: arg2, arg3 and arg4 take thirdState, fourthState and
     * fifthState, and arg5 and arg6 take firstState and secondState. The call in renderContent
     * passes arg5, arg6, arg2, arg3 and arg4, which restores first to fifth, so neither side may
     * change alone.
     */
    constructor(
        model: LedgerCommonViewModel,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        onAction: Function0<*>,
        changedFlags: Int,
    ) : this(3, onAction, model, thirdState, fourthState, fifthState, firstState, secondState, changedFlags)

    /**
     * Case 1 uses the flags slot for textRes, not for change flags, and onClick becomes onAction.
     * arg1 to arg6 hold title, subtitle, detail, type, model and note, and a textRes of 0 later
     * hides the amount column.
     */
    constructor(
        onClick: Function0<*>,
        title: String,
        subtitle: String,
        textRes: Int,
        detail: String?,
        type: AmountStatusType,
        model: TaltaRixViewModel,
        note: String,
    ) : this(1, onClick, title, subtitle, detail, type, model, note, textRes)

    fun renderContent(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> BankScreens.renderBankAccount(
                arg1 as BankViewModel,
                arg2 as BankAccountModel,
                arg3 as CommonViewModel,
                onAction,
                arg4 as Function0<*>,
                arg5 as MutableState<Any?>,
                arg6 as MutableState<Any?>,
                composer,
                updateChangedFlags(flags or 1),
            )
            1 -> {
                // This is the same mask test as in the list content lambda: changed 2 passes and 3
                // fails. On a pass, impl.H() true leads to impl.V() and an early return with
                // nothing rendered.
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                val baseModifier = z0.n_2.b
                // The padding value is read from the sdp library's _12sdp dimension through the
                // composer.
                val paddedModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                    y5.f_2.m(R.dimen._12sdp, composer),
                    0.0f,
                    2,
                )
                val impl = composer as n0.r_2
                // Remembered click handler, rebuilt when the callback changes
                impl.a0(604731833)
                val callback = onAction
                val callbackChanged = impl.g(callback)
                val remembered = impl.Q()
                // The handler is also built when Q() returns n0.m_2.l, and a0.h_2.h wraps the
                // current callback. Otherwise the stored handler is reused, so an unchanged
                // onAction keeps the same handler across recompositions.
                val clickHandler =
                    (if (callbackChanged || remembered === n0.m_2.l) a0.h_2.h(callback, 4, impl) else remembered) as Function0<*>
                impl.u(false)
                // clickHandler reaches the UI only through this modifier, which the outer row
                // uses.
                val rowModifier = androidx.compose.foundation.a_2.m(paddedModifier, false, clickHandler, 7)
                val rowAlignment = z0.a_2.v
                // These casts follow the case-1 constructor's slot order, and detail is the only
                // nullable slot.
                val title = arg1 as String
                val subtitle = arg2 as String
                val detail = arg3 as String?
                val type = arg4 as AmountStatusType
                val model = arg5 as TaltaRixViewModel
                val note = arg6 as String

                // Outer row
                impl.a0(693286680)
                val rowArrangement = y.l_2.a
                val outerRowPolicy = y.c1_2.a(rowArrangement, rowAlignment, impl)
                impl.a0(-1323940314)
                val outerKeyHash = impl.P
                val outerLocalMap = impl.p()
                val nodeFactory = u1.k_2.b
                val outerMaterializer = androidx.compose.ui.layout.a_2.k(rowModifier)
                // hasApplier is read once and checked again before each of the four nodes below.
                // ComposeErrors.invalidApplier is called whenever impl.a is not an Applier.
                val hasApplier = impl.a is Applier
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.d0()
                // impl.O chooses between impl.o with nodeFactory and impl.o0, and it also forces
                // the key-hash write below.
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, outerRowPolicy, setMeasurePolicy)
                val setLocalMap = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, outerLocalMap, setLocalMap)
                val setKeyHash = u1.k_2.i
                // The key hash is written when impl.O is true, or when the value from Q() differs
                // from the hash P read above.
                if (impl.O || impl.Q() != outerKeyHash) {
                    a0.h_2.z(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                a0.h_2.B(0, outerMaterializer, SkippableUpdater<Any?>(impl), impl, 2058660585)
                // title and subtitle are both handed to b_2.a1 here, and subtitle is rendered
                // again as the first HeaderText in the text column.
                com.facebook.imagepipeline.nativecode.b_2.a1(0, 0, impl, title, subtitle)

                // Inner row
                val innerRowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                    0.0f,
                    y5.f_2.m(R.dimen._8sdp, impl),
                    1,
                )
                // The inner row repeats the outer row's node steps with its own modifier. That
                // modifier has the _8sdp dimension as its second value, where the outer row has
                // _12sdp as its first.
                impl.a0(693286680)
                val innerRowPolicy = y.c1_2.a(rowArrangement, rowAlignment, impl)
                impl.a0(-1323940314)
                val innerKeyHash = impl.P
                val innerLocalMap = impl.p()
                val innerMaterializer = androidx.compose.ui.layout.a_2.k(innerRowModifier)
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, innerRowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, innerLocalMap, setLocalMap)
                if (impl.O || impl.Q() != innerKeyHash) {
                    a0.h_2.z(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                a0.h_2.B(0, innerMaterializer, SkippableUpdater<Any?>(impl), impl, 2058660585)

                // Text column
                val textColumnModifier = androidx.compose.foundation.layout.a_2.u(
                    u.j0.H(y.e1_2.a, androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), 1.0f),
                    y5.f_2.m(R.dimen._8sdp, impl),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )
                val columnAlignment = z0.a_2.x
                val columnArrangement = y.l_2.e
                // The text column's modifier has the _8sdp dimension as its first value, and its
                // other three values are 0.
                impl.a0(-483455358)
                val textColumnPolicy = y.v_2.a(columnArrangement, columnAlignment, impl)
                impl.a0(-1323940314)
                val textColumnKeyHash = impl.P
                val textColumnLocalMap = impl.p()
                val textColumnMaterializer = androidx.compose.ui.layout.a_2.k(textColumnModifier)
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, textColumnPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, textColumnLocalMap, setLocalMap)
                if (impl.O || impl.Q() != textColumnKeyHash) {
                    a0.h_2.z(textColumnKeyHash, impl, textColumnKeyHash, setKeyHash)
                }
                a0.h_2.B(0, textColumnMaterializer, SkippableUpdater<Any?>(impl), impl, 2058660585)
                LedgerScreens.HeaderText(subtitle, baseModifier, 0, false, impl, 48, 12)
                // A null detail is shown as the empty string.
                LedgerScreens.showStyledText(0, 0, 384, 26, impl, baseModifier, detail ?: "", false)
                org.jsoup.parser.b_2.H(impl, false, true, false, false)

                // Optional amount column
                impl.a0(-2011953368)
                // In case 1, flags holds textRes. A textRes of 0 renders only the text column,
                // while any other value adds a column with the text from
                // ViewModelResolver.textFor(textRes, amountState's current value) and the note.
                if (flags != 0) {
                    val amountColumnModifier = androidx.compose.foundation.layout.a_2.u(
                        baseModifier,
                        y5.f_2.m(R.dimen._4sdp, impl),
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    val amountAlignment = z0.a_2.z
                    impl.a0(-483455358)
                    val amountColumnPolicy = y.v_2.a(columnArrangement, amountAlignment, impl)
                    impl.a0(-1323940314)
                    val amountColumnKeyHash = impl.P
                    val amountColumnLocalMap = impl.p()
                    val amountColumnMaterializer = androidx.compose.ui.layout.a_2.k(amountColumnModifier)
                    if (!hasApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    impl.d0()
                    if (impl.O) {
                        impl.o(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(impl, amountColumnPolicy, setMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(impl, amountColumnLocalMap, setLocalMap)
                    if (impl.O || impl.Q() != amountColumnKeyHash) {
                        a0.h_2.z(amountColumnKeyHash, impl, amountColumnKeyHash, setKeyHash)
                    }
                    a0.h_2.B(0, amountColumnMaterializer, SkippableUpdater<Any?>(impl), impl, 2058660585)
                    type.ordinal
                    LedgerScreens.HeaderText(
                        ViewModelResolver.textFor(flags, model.amountState.currentValue(), impl),
                        null,
                        0,
                        false,
                        impl,
                        0,
                        14,
                    )
                    LedgerScreens.HeaderText(note, baseModifier, 0, false, impl, 48, 12)
                    org.jsoup.parser.b_2.H(impl, false, true, false, false)
                }
                // These two H calls, with true in the fourth position, follow the inner and outer
                // rows, while each column is followed by one with true in the third position. The
                // amount column's call stays inside the if, so the number of calls changes with
                // flags.
                org.jsoup.parser.b_2.H(impl, false, false, true, false)
                org.jsoup.parser.b_2.H(impl, false, false, true, false)
                impl.u(false)
                return
            }
            // Case 2 passes the slots in stored order, with onAction last before composer.
            2 -> LedgerScreens.TransactionsScreen(
                arg1 as TaltaRixViewModel,
                arg2 as AppPreferences,
                arg3 as String,
                arg4 as String,
                arg5 as Function2<*, *, *>,
                arg6 as Function2<*, *, *>,
                onAction,
                composer,
                updateChangedFlags(1 or flags),
            )
            else -> com.facebook.imagepipeline.nativecode.b_2.O(
                arg1 as LedgerCommonViewModel,
                arg5 as MutableState<Any?>,
                arg6 as MutableState<Any?>,
                arg2 as MutableState<Any?>,
                arg3 as MutableState<Any?>,
                arg4 as MutableState<Any?>,
                onAction,
                composer,
                updateChangedFlags(1 or flags),
            )
        }
    }

    /**
     * The second argument arrives as a boxed Number and is narrowed to Int for renderContent, and
     * the result is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        renderContent(o as Composer, (o1 as Number).toInt())
        return Unit
    }
}
