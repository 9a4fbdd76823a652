/*
 * Builds composable content for two different screens from one class: each public constructor
 * packs its arguments into the same ten untyped slots and fixes mode, and function2 casts the
 * slots back according to mode. invoke forwards the composer and changed flags to function2, which
 * may return early after a skip check and otherwise emits nested layout containers through the
 * composer cast to n0.r_2. Values kept across compositions follow one pattern: Q() is read, and a
 * new object is built only when a key changed or the result equals emptyMarker. Each container
 * opened with F is matched by a later H call, innermost first.
 */
package app.ui5

import android.content.Context
import com.intuit.sdp.R
import com.brisaza.bookings.R as BookingsR
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.LoanType
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import app.compose.wrappers.n1_2
import app.compose.wrappers.o1_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import app.adda.compose.CoordinateOffsetUpdater
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.platform.SoftwareKeyboardController
import y.c1_2
import y.e1_2
import app.reports.ReportActionHandler
import app.onboarding.FunctionObserver
import app.customer.ui.IntActionHandler
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

/**
 * Composable content lambda with two modes. Mode 0 shows an amount row for a loan entry followed by
 * its date; mode 1 shows the bid amount field and the total on [PlaceBidVehicleFragment].
 */
class PlaceBidContent private constructor(
    val mode: Int,
    val isEtb: Boolean,
    val amountState: androidx.compose.runtime.MutableState<String>,
    val selectedDateState: androidx.compose.runtime.MutableState<*>,
    val loanTypeOrFragment: Any?,
    val entryTypeOrQuantityState: Any?,
    val focusRequesterOrAmountHandler: Any?,
    val morningTabUi: Any?,
    val fragmentSlot: Any?,
    val mMorningSelectedDate: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Mode-1 constructor: the fragment, quantity state, Regex, input state, scope and scroll state
     * fill the shared slots, and positionState is stored in selectedDateState, which function2
     * reads in mode 1 as the position state.
     */
    constructor(
        fragment: PlaceBidVehicleFragment,
        etb: Boolean,
        amountState: androidx.compose.runtime.MutableState<String>,
        positionState: androidx.compose.runtime.MutableState<*>,
        quantityState: androidx.compose.runtime.MutableState<*>,
        amountHandler: Regex,
        inputState: androidx.compose.runtime.MutableState<*>,
        scope: CoroutineScope,
        scrollState: ScrollState,
    ) : this(1, etb, amountState, positionState, fragment, quantityState, amountHandler, inputState, scope, scrollState)

    /**
     * Mode-0 constructor: applicationContext goes to morningTabUi, context to fragmentSlot and
     * miniCalendar to mMorningSelectedDate; function2 casts the slots back in exactly this
     * pairing, so changing the slot order on one side only makes those casts throw
     * ClassCastException.
     */
    constructor(
        etb: Boolean,
        loanType: LoanType,
        entryType: SelectedEntryType,
        focusRequester: d1.p_2,
        amountState: androidx.compose.runtime.MutableState<String>,
        applicationContext: SoftwareKeyboardController?,
        context: Context,
        selectedDateState: androidx.compose.runtime.MutableState<*>,
        miniCalendar: Calendar,
    ) : this(0, etb, amountState, selectedDateState, loanType, entryType, focusRequester, applicationContext, context, miniCalendar)

    /**
     * Passes p1 through as function2's i, so the changed flags reach the skip check unchanged.
     */
    override fun invoke(
        composer: Composer,
        p1: Int,
    ) {
        function2(composer, p1)
    }

    /**
     * Both branches run the same steps: skip check, cast the mode's slots back to their
     * constructor types, open containers, emit children, then end with H calls in reverse order.
     * The suppression covers the unchecked casts of remembered values to Function1<Any?, Unit>.
     */
    @Suppress("UNCHECKED_CAST")
    fun function2(
        composer: Composer,
        i: Int,
    ) {
        // Compared by identity with results of Q(); a match triggers building a new handler or
        // observer instead of reusing the stored one.
        val emptyMarker = n0.m_2.l
        val centerVertically = z0.a_2.v
        val modifier = z0.n_2.b
        // Mode is fixed by the constructor used: 0 from the LoanType constructor and 1 from the
        // fragment constructor; any other value would also reach the else branch, but no
        // constructor produces one.
        when (mode) {
            0 -> {
                // Masking i with 0xb keeps bits 0, 1 and 3; the check passes only when bit 1 is
                // set and bits 0 and 3 are clear, so i = 2 or 6 pass while i = 3 or 10 do not.
                // Then H() decides whether V() is called and the method returns early.
                if ((i and 0xb) == 2) {
                    val skipping = composer as n0.r_2
                    if (skipping.H()) {
                        skipping.V()
                        return
                    }
                }
                val largePadding = y5.f_2.m(R.dimen._12sdp, composer)
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.r(modifier, y5.f_2.m(R.dimen._8sdp, composer), largePadding),
                    1.0f,
                )
                // These casts hold only because the mode-0 constructor stored these exact types in
                // these slots; morningTabUi is cast to a nullable type, so a null keyboard
                // controller passes through.
                val loanType = loanTypeOrFragment as LoanType
                val entryType = entryTypeOrQuantityState as SelectedEntryType
                val focusRequester = focusRequesterOrAmountHandler as d1.p_2
                val keyboardController = morningTabUi as SoftwareKeyboardController?
                val context = fragmentSlot as Context
                val today = mMorningSelectedDate as Calendar
                val composerImpl = composer as n0.r_2

                // Row holding the currency label, the amount field and the date column
                composerImpl.a0(693286680)
                // The sequence from here to F repeats for every container below: a0 with a fixed
                // key, the measure policy, P and p() read before the node, then d0, o(nodeFactory)
                // when O is true or o0() otherwise, the policy and locals applied through b2, and
                // the key hash written only when O is true or Q() differs from P.
                val rowPolicy = c1_2.a(y.l_2.a, centerVertically, composerImpl)
                composerImpl.a0(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val nodeFactory = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                // Evaluated once per branch and reused for each later container in the same
                // branch; when composerImpl.a is not an Applier, q5.j0.k1() is called before the
                // node step.
                val hasApplier = composerImpl.a is Applier
                if (!hasApplier) {
                    q5.j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
                val setKeyHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != rowKeyHash) {
                    a0.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                // F takes 2058660585 as a group key; each F call in this method is matched by one
                // later H call, two in this branch.
                org.jsoup.parser.b_2.F(composerImpl, rowContent, composerImpl, 0, 2058660585)
                val rowScope = e1_2.a
                // Currency text depends only on isEtb: true gives currency_etb and false gives
                // currency_pkr_rs, the same choice mode 1 makes.
                val currencyRes = if (isEtb) LedgerR.string.currency_etb else LedgerR.string.currency_pkr_rs
                val takeType = LoanType.TAKE
                // Colour rule shared with amountStyle below: green only when loanType is not TAKE
                // and entryType is not EXPENSE; TAKE with any entry type, or EXPENSE with any loan
                // type, gives red.
                com.facebook.imagepipeline.nativecode.b_2.A(
                    null,
                    currencyRes,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        if (loanType != takeType && entryType != SelectedEntryType.EXPENSE) CommonR.color.colorGreen else CommonR.color.colorRed,
                        CommonR.dimen.heading_xl, 0, null, 0L, 0, composerImpl, 0, 262140,
                    ),
                    0, 0, false, null, composerImpl, 0, 121,
                )
                val fieldModifier = androidx.compose.ui.focus.a_2.j(
                    u.j0.H(
                        rowScope,
                        androidx.compose.foundation.layout.a_2.u(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            y5.f_2.m(R.dimen._4sdp, composerImpl), 0.0f, 0.0f, 0.0f, 14,
                        ),
                        1.0f,
                    ),
                    focusRequester,
                )
                // Reading the state's value during composition means a change to amountState
                // causes this content to recompose with the new text.
                val amount = amountState.value
                val amountStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
                    if (loanType != takeType && entryType != SelectedEntryType.EXPENSE) CommonR.color.colorGreen else CommonR.color.colorRed,
                    CommonR.dimen.heading_xl, 0, null, 0L, 0, composerImpl, 0, 262140,
                )
                val keyboardOptions = o1_2(0, 3, 7, 19)
                // onDone is rebuilt through org.jsoup.parser.b_2.x when g reports
                // keyboardController changed or Q() returns emptyMarker; otherwise the earlier Q()
                // result is reused, and the a0 and u(false) calls bracket this step.
                composerImpl.a0(1818505838)
                val keyboardChanged = composerImpl.g(keyboardController)
                val rememberedDone = composerImpl.Q()
                val onDone = (
                    if (keyboardChanged || rememberedDone === emptyMarker) {
                        org.jsoup.parser.b_2.x(keyboardController, 29, composerImpl)
                    } else {
                        rememberedDone
                    }
                    ) as Function1<Any?, Unit>
                composerImpl.u(false)
                val keyboardActions = n1_2(onDone, null, null, 62)
                // Same pattern keyed on amountState: a new ValueChangeHandler is built and passed
                // to l0 only when g reports amountState changed or nothing matched, so the handler
                // stays the same object across recompositions with the same state.
                composerImpl.a0(1818504955)
                val amountChanged = composerImpl.g(amountState)
                var rememberedValueChange = composerImpl.Q()
                if (amountChanged || rememberedValueChange === emptyMarker) {
                    rememberedValueChange = addcontact.callbacks.ValueChangeHandler(amountState, 16)
                    composerImpl.l0(rememberedValueChange)
                }
                val onValueChange = rememberedValueChange as Function1<Any?, Unit>
                composerImpl.u(false)
                // Arguments after keyboardActions are fixed values plus a lambda built by
                // rn.d0_2.t with key 78282553 around StateTextContent on amountState; the last
                // three ints are fixed flag words.
                com.facebook.imagepipeline.nativecode.b_2.e(
                    amount, onValueChange, fieldModifier, false, false, amountStyle, keyboardOptions, keyboardActions,
                    true, 0, 0, null, null, null, null,
                    rn.d0_2.t(composerImpl, 78282553, app.bookings.ui.StateTextContent(amountState, 10)),
                    composerImpl, 102236160, 196608, 32280,
                )

                // Clickable column showing the selected date
                val dateModifier = androidx.compose.foundation.a_2.m(
                    androidx.compose.animation.a_2.a(modifier),
                    false,
                    app.cashbook.entry.DateClickHandler(context, selectedDateState, 4),
                    7,
                )
                // Second container of this branch, opened inside the row before the row is ended;
                // it holds the day label and the formatted date.
                val verticalArrangement = y.l_2.f
                val horizontalAlignment = z0.a_2.z
                composerImpl.a0(-483455358)
                val columnPolicy = y.v_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val columnContent = androidx.compose.ui.layout.a_2.k(dateModifier)
                if (!hasApplier) {
                    q5.j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
                    a0.h_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // Both values must be Calendars; the selected one is read from selectedDateState
                // on each composition, so changing that state updates both labels.
                val todayTime = today.time
                val selectedTime = (selectedDateState.value as Calendar).time
                // Comparing yyyyMMdd strings ignores the time of day: two calendars on the same
                // day at different hours give the same eight-digit string and show the today
                // label, while any other day shows the date label. This format uses the default
                // locale.
                val dayFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
                val dateLabel: String
                if (dayFormat.format(todayTime) == dayFormat.format(selectedTime)) {
                    // The two branches use different a0 keys, so each label lookup sits in its own
                    // group.
                    composerImpl.a0(-1606890429)
                    dateLabel = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.today, composerImpl)
                    composerImpl.u(false)
                } else {
                    composerImpl.a0(-1606890338)
                    dateLabel = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.date, composerImpl)
                    composerImpl.u(false)
                }
                al.g_2.i(
                    dateLabel,
                    androidx.compose.foundation.layout.a_2.u(modifier, y5.f_2.m(R.dimen._8sdp, composerImpl), 0.0f, 0.0f, 0.0f, 14),
                    0, false, composerImpl, 0, 12,
                )
                val dateTextModifier = androidx.compose.foundation.layout.a_2.u(
                    modifier, y5.f_2.m(R.dimen._8sdp, composerImpl), 0.0f, 0.0f, 0.0f, 14,
                )
                val shownTime: Date? = (selectedDateState.value as Calendar).time
                val dateText: String? = if (shownTime != null) {
                    // Locale.US keeps month names in English whatever the device locale, and the d
                    // pattern prints the day without a leading zero.
                    SimpleDateFormat("d MMMM yyyy", Locale.US).format(shownTime)
                } else {
                    null
                }
                al.g_2.D(dateText.toString(), dateTextModifier, CommonR.color.black, 0, false, null, null, composerImpl, 0, 120)
                // These two H calls end the column and then the row, matching the two F calls
                // above; dropping or reordering one leaves the groups unbalanced.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                return
            }
            else -> {
                if ((i and 0xb) == 2) {
                    val skipping = composer as n0.r_2
                    if (skipping.H()) {
                        skipping.V()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.s(modifier, y5.f_2.m(R.dimen._6sdp, composer), 0.0f, 2)
                // These casts rely on the mode-1 constructor's slot order: fragment, quantity
                // state, Regex, input state, CoroutineScope and ScrollState.
                val fragment = loanTypeOrFragment as PlaceBidVehicleFragment
                val quantityState = entryTypeOrQuantityState as androidx.compose.runtime.MutableState<*>
                val amountHandler = focusRequesterOrAmountHandler as Regex
                val inputState = morningTabUi as androidx.compose.runtime.MutableState<*>
                val scope = fragmentSlot as CoroutineScope
                val scrollState = mMorningSelectedDate as ScrollState
                val composerImpl = composer as n0.r_2

                // Outer column of the bid section
                composerImpl.a0(-483455358)
                // Outer container of this branch; the amount row and the total row are both opened
                // inside it and ended before its own H call at the end.
                val columnPolicy = y.v_2.a(y.l_2.c, z0.a_2.x, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val nodeFactory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                val hasApplier = composerImpl.a is Applier
                if (!hasApplier) {
                    q5.j0.k1()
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
                val setKeyHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
                    a0.h_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // Looked up through composerImpl.m with v1.s1_2.m and cast to a nullable
                // controller; it is the key for the KeyboardDoneAction below.
                val keyboardController = composerImpl.m(v1.s1_2.m) as SoftwareKeyboardController?
                val fieldWidth = y5.f_2.m(R.dimen._320sdp, composerImpl)
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.s(modifier, y5.f_2.m(R.dimen._12sdp, composerImpl), 0.0f, 2),
                    1.0f,
                )

                // Row with the currency label and the amount field
                composerImpl.a0(693286680)
                val rowPolicy = c1_2.a(y.l_2.a, centerVertically, composerImpl)
                composerImpl.a0(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasApplier) {
                    q5.j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != rowKeyHash) {
                    a0.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, rowContent, composerImpl, 0, 2058660585)
                al.g_2.U(
                    com.facebook.imagepipeline.nativecode.b_2.d2(
                        if (isEtb) LedgerR.string.currency_etb else LedgerR.string.currency_pkr_rs,
                        composerImpl,
                    ),
                    androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, y5.f_2.m(R.dimen._6sdp, composerImpl), 0.0f, 0.0f, 13),
                    0, false, composerImpl, 0, 12,
                )
                // Three resource ids handed to G0 in its sixth to eighth positions.
                val transparent = CommonR.color.transparent
                val zero = CommonR.dimen.zero
                val fieldDimen = R.dimen._5sdp
                // A new instance is made on every composition rather than through the Q() and l0
                // pattern; it goes to G0 as the ninth argument.
                val focusRequester = d1.p_2()
                composerImpl.a0(-126248713)
                // d compares fieldWidth; when it differs or Q() returns emptyMarker, a
                // CoordinateOffsetUpdater over fieldWidth and the position state (held in
                // selectedDateState in this mode) is built and passed to l0.
                val widthChanged = composerImpl.d(fieldWidth)
                var rememberedPositioned = composerImpl.Q()
                if (widthChanged || rememberedPositioned === emptyMarker) {
                    rememberedPositioned = CoordinateOffsetUpdater(fieldWidth, selectedDateState, 2)
                    composerImpl.l0(rememberedPositioned)
                }
                val onPositioned = rememberedPositioned as Function1<Any?, Unit>
                composerImpl.u(false)
                val fieldModifier = androidx.compose.foundation.a_2.m(
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.ui.layout.a_2.l(modifier, onPositioned), 1.0f),
                    false,
                    ReportActionHandler(21, fragment, quantityState),
                    7,
                )
                val amountError = BookingsR.string.amount_error
                // Read from the fragment rather than passed to the constructor, and given to G0
                // next to the amount_error string id.
                val errorState = fragment.amountErrorState
                val keyboardOptions = o1_2(0, 3, 7, 19)
                composerImpl.a0(-126247328)
                val keyboardChanged = composerImpl.g(keyboardController)
                var rememberedDone = composerImpl.Q()
                // Keyed on keyboardController as in mode 0, but here a KeyboardDoneAction is built
                // directly and passed to l0.
                if (keyboardChanged || rememberedDone === emptyMarker) {
                    rememberedDone = KeyboardDoneAction(keyboardController, 6)
                    composerImpl.l0(rememberedDone)
                }
                val onDone = rememberedDone as Function1<Any?, Unit>
                composerImpl.u(false)
                val keyboardActions = n1_2(onDone, null, null, 62)
                // A vehicleCount of 0 gives false and any positive count, such as 3, gives true;
                // the result is G0's fourth argument.
                val hasQuantity = PlaceBidVehicleFragment.vehicleCount(quantityState) > 0
                val heading = CommonR.dimen.heading
                val amountStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
                    CommonR.color.black, heading, 0, g2.d0_2.t, 0L, 0, composerImpl, 24576, 262124,
                )
                // Both handlers are built anew on every composition; the amount handler gets the
                // Regex, amountState, inputState and fragment, and the field action handler gets
                // the scope and fragment.
                val onAmountChange = app.ui3.BidAmountChangeHandler(amountHandler, amountState, inputState, fragment, 12)
                val onFieldAction = app.fleet.ui.FieldActionHandler(19, scope, fragment)
                // The last four ints are fixed flag words, in the same positions as
                // BidAmountFieldContent's three changed-flag words and defaultFlags.
                com.facebook.imagepipeline.nativecode.b_2.G0(
                    false, fieldModifier, null, hasQuantity, modifier, transparent, zero, fieldDimen, focusRequester,
                    null, null, amountState, errorState, amountError, true, amountStyle, keyboardOptions,
                    keyboardActions, null, null, onAmountChange, onFieldAction, null, composerImpl,
                    24576, 1597488, 0, 4982277,
                )
                // Ends the currency and amount row; the total row below is its sibling inside the
                // outer column.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)

                // Row with the total amount (quantity times entered amount)
                val totalModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        y5.f_2.m(R.dimen._12sdp, composerImpl), 0.0f, 2,
                    ),
                    0.0f, 0.0f, 0.0f,
                    y5.f_2.m(R.dimen._8sdp, composerImpl), 7,
                )
                // The total row lays out its label and value with y.l_2.g, where the amount row
                // uses y.l_2.a.
                val spacedArrangement = y.l_2.g
                composerImpl.a0(693286680)
                val totalPolicy = c1_2.a(spacedArrangement, centerVertically, composerImpl)
                composerImpl.a0(-1323940314)
                val totalKeyHash = composerImpl.P
                val totalLocals = composerImpl.p()
                val totalContent = androidx.compose.ui.layout.a_2.k(totalModifier)
                if (!hasApplier) {
                    q5.j0.k1()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, totalPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, totalLocals, setLocals)
                if (composerImpl.O || composerImpl.Q() != totalKeyHash) {
                    a0.h_2.z(totalKeyHash, composerImpl, totalKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, totalContent, composerImpl, 0, 2058660585)
                val totalLabel = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.total_amount, composerImpl)
                al.g_2.f(0, CommonR.color.light_gray_text_color, 0, 22, composerImpl, null, totalLabel, false)
                // Empty text counts as 0; otherwise the text must parse as a Float, so 1500.9
                // becomes 1500 by truncation toward zero, while non-numeric text makes toFloat
                // throw NumberFormatException.
                val enteredAmount = if ((amountState.value as CharSequence).length > 0) {
                    amountState.value.toFloat().toInt()
                } else {
                    0
                }
                // Quantity is read as a Number, truncated to Int and multiplied in Int arithmetic:
                // quantity 3 and amount 1500 give 4500 for fragment.formatAmount, and a product
                // past Int.MAX_VALUE wraps around.
                al.g_2.e(
                    fragment.formatAmount((quantityState.value as Number).toInt() * enteredAmount, composerImpl),
                    null, 0, false, composerImpl, 0, 14,
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                // Both are read on every composition, but they are used only in the composition
                // where Q() returns emptyMarker.
                val uiEventObserver = fragment.uiEventObserver
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // Events are observed against the fragment's view lifecycle owner.
                // IntActionHandler gets scope, scrollState and selectedDateState, which holds the
                // position state in this mode.
                // The observer is registered once and then kept in the composer slot.
                if (composerImpl.Q() === emptyMarker) {
                    // No key is checked here, so later changes to scope, scrollState or
                    // selectedDateState do not replace the registered observer.
                    val onUiEvent = IntActionHandler(scope, scrollState, selectedDateState, 2)
                    val observer = FunctionObserver(9, onUiEvent)
                    uiEventObserver.events.d(viewLifecycleOwner, observer)
                    composerImpl.l0(observer)
                }
                // Ends the outer column, the third H call for the three F calls in this branch.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                return
            }
        }
    }
}
