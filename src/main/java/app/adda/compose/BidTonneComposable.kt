/*
 * Builds the arguments for b_2.G0 for one amount input, for one of two fragments chosen by
 * caseIndex. Both branches create the same modifier chain, the same number keyboard with a Done
 * action and the same text style. They differ in the fragment cast, the click, input and focus
 * handler classes, the error string resource, and the case numbers passed to LayoutChangeCallback
 * and KeyboardActionHandler. Typed text reaches bidText through the input handler, while
 * amountState only decides hasAmount.
 */
package app.adda.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui.base.BaseFragment
import app.input.KeyboardActionHandler
import app.shipment.EditAmountClickHandler
import app.shipment.EditFocusChangeHandler
import app.shipment.EditTonneInputHandler
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.bookings.R as BookingsR
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import g2.d0_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class BidTonneComposable(
    val spacing: Float,
    val fragment: BaseFragment,
    val bidState: SoftwareKeyboardController,
    val bidText: MutableState<String>,
    val errorState: MutableState<Boolean>,
    val amountState: MutableState<Int>,
    val validator: Regex,
    val focusState: MutableState<String>,
    val scope: CoroutineScope,
    val caseIndex: Int
) {
    @Composable
    fun Content() {
        // caseIndex must match the fragment's real type. Case 0 casts to PlaceBidTonneFragment and
        // any other value to EditTonnageBidFragment, so a mismatch throws ClassCastException
        // during composition.
        when (caseIndex) {
            0 -> {
                val transparent = CommonR.color.transparent
                val zero = CommonR.dimen.zero
                val padding = SdpR.dimen._5sdp
                val focusRequester = FocusRequester()
                // remember keyed on spacing keeps one LayoutChangeCallback across recompositions
                // and builds a new one only when spacing changes; its last argument is 0 here and
                // 3 in the other branch.
                val positionCallback = remember(spacing) { LayoutChangeCallback(spacing, errorState, 0) }
                val tonneFragment = fragment as PlaceBidTonneFragment
                // The layout callback is attached before the click handler; tapping the field runs
                // AmountFieldClickHandler with the fragment and amountState.
                val modifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.ui.layout.a_2.l(Modifier, positionCallback),
                    1.0f
                ).clickable(onClick = AmountFieldClickHandler(tonneFragment, amountState, 0))
                val errorMsg = BookingsR.string.amount_error
                // The fragment's own flagState goes next to the error message, and
                // BidTonneInputHandler sets that same state back to false on every text change.
                val flag = tonneFragment.flagState
                // Number keyboard whose IME key is Done; pressing it goes to the
                // KeyboardActionHandler built just below.
                val keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                )
                // Keyed on the keyboard controller, so the handler is rebuilt only when a
                // different controller is passed in; 4 is its case number here and 10 in the edit
                // branch.
                val doneAction = remember(bidState) { KeyboardActionHandler(bidState, 4) }
                val keyboardActions = KeyboardActions(onDone = doneAction)
                // hasAmount is true only for a positive stored amount: 0 or any negative value
                // gives false, while 250 gives true.
                val hasAmount = PlaceBidTonneFragment.unboxInt(amountState) > 0
                val headingLevel2 = CommonR.dimen.heading_level_2
                val style = b_2.c1(CommonR.color.black, headingLevel2, 0, d0_2.s, 0L, 0)
                // bidText is handed to the input handler as the state it writes and focusState as
                // its last-accepted copy. So focusState ends up holding the most recently accepted
                // text, and a rejected entry restores bidText from it.
                b_2.G0(
                    false,
                    modifier,
                    null,
                    hasAmount,
                    Modifier,
                    transparent,
                    zero,
                    padding,
                    focusRequester,
                    null,
                    null,
                    bidText,
                    flag,
                    errorMsg,
                    true,
                    style,
                    keyboardOptions,
                    keyboardActions,
                    null,
                    null,
                    BidTonneInputHandler(validator, bidText, focusState, tonneFragment, 0),
                    FocusChangeHandler(scope, tonneFragment, 0),
                    null
                )
            }
            else -> {
                // Mirrors case 0 for EditTonnageBidFragment, but uses CommonR's amount_error
                // string and the EditAmountClickHandler, EditTonneInputHandler and
                // EditFocusChangeHandler classes.
                val transparent = CommonR.color.transparent
                val zero = CommonR.dimen.zero
                val padding = SdpR.dimen._5sdp
                val focusRequester = FocusRequester()
                val positionCallback = remember(spacing) { LayoutChangeCallback(spacing, errorState, 3) }
                val editFragment = fragment as EditTonnageBidFragment
                val modifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.ui.layout.a_2.l(Modifier, positionCallback),
                    1.0f
                ).clickable(onClick = EditAmountClickHandler(editFragment, amountState, 0))
                val errorMsg = CommonR.string.amount_error
                val flag = editFragment.flagState
                val keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                )
                val doneAction = remember(bidState) { KeyboardActionHandler(bidState, 10) }
                val keyboardActions = KeyboardActions(onDone = doneAction)
                // Same rule as unboxInt in case 0: only an amount above zero counts as present.
                val hasAmount = EditTonnageBidFragment.readIntState(amountState) > 0
                val headingLevel2 = CommonR.dimen.heading_level_2
                val style = b_2.c1(CommonR.color.black, headingLevel2, 0, d0_2.s, 0L, 0)
                b_2.G0(
                    false,
                    modifier,
                    null,
                    hasAmount,
                    Modifier,
                    transparent,
                    zero,
                    padding,
                    focusRequester,
                    null,
                    null,
                    bidText,
                    flag,
                    errorMsg,
                    true,
                    style,
                    keyboardOptions,
                    keyboardActions,
                    null,
                    null,
                    EditTonneInputHandler(validator, bidText, focusState, editFragment, 0),
                    EditFocusChangeHandler(scope, editFragment, 0),
                    null
                )
            }
        }
    }
}
