/*
 * Text-change callback that lets a field hold only the empty string or text the validator fully
 * matches, and clears the fragment's flagState after every change.
 */
package app.adda.compose

import androidx.compose.runtime.MutableState
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment

class BidTonneInputHandler(
    val validator: Regex,
    val amountState: MutableState<String>,
    val lastValidAmount: MutableState<String>,
    val bidFragment: PlaceBidTonneFragment,
    val caseIndex: Int
) : (String) -> Unit {
    fun onTextChanged(text: String) {
        when (caseIndex) {
            0 -> {
                // Accept empty or valid input; otherwise restore the last valid amount
                if (text.length == 0 || validator.matches(text)) {
                    amountState.value = text
                    lastValidAmount.value = text
                } else {
                    // Example: if lastValidAmount holds "120" and the new text is rejected by the
                    // validator, amountState goes back to "120"; clearing the field to "" is
                    // always accepted and also becomes the last valid value.
                    amountState.value = lastValidAmount.value
                }
                // This runs whether or not the text was accepted, so any flag raised earlier is
                // cleared on each keystroke.
                bidFragment.flagState.value = false
            }
            else -> {
                if (text.length == 0 || validator.matches(text)) {
                    amountState.value = text
                    lastValidAmount.value = text
                } else {
                    amountState.value = lastValidAmount.value
                }
                bidFragment.flagState.value = false
            }
        }
    }

    override fun invoke(p1: String) {
        when (caseIndex) {
            0 -> onTextChanged(p1)
            else -> onTextChanged(p1)
        }
    }
}
