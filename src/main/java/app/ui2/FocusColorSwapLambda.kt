/*
 * Handles focus changes for an input by swapping two shared integer states and setting a border
 * color state. Every change passes the same guard, and nothing happens when disabled is true or
 * inputText holds any text. Because each allowed event swaps again, a focus gain followed by a
 * loss restores the original pair.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.brisaza.common.R.color

/**
 * Focus handler that, while not disabled and with empty input text, swaps two values
 * and sets the border color according to the focus state.
 */
class FocusColorSwapLambda(
    private val disabled: Boolean,
    private val inputText: MutableState<String>,
    private val currentValue: MutableState<Int>,
    private val otherValue: MutableState<Int>,
    private val borderColor: MutableState<Int>,
    private val variant: Int
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // In the shown code, variant 0 and any other value run the same steps.
        when (variant) {
            0 -> {
                // The guard reads inputText at the moment of the event, so text typed after
                // gaining focus blocks the swap on the following loss.
                if (!disabled && inputText.value.isEmpty()) {
                    when {
                        focusState.hasFocus -> {
                            // For example, a current value of 4 and an other value of 7 become 7
                            // and 4, and the border turns colorPrimary.
                            val tmp = currentValue.value
                            currentValue.value = otherValue.value
                            otherValue.value = tmp
                            borderColor.value = color.colorPrimary
                        }
                        !focusState.hasFocus -> {
                            val tmp = currentValue.value
                            currentValue.value = otherValue.value
                            otherValue.value = tmp
                            // On focus loss the swap is repeated and the border goes back to
                            // divider_gray_bg, so 7 and 4 return to 4 and 7.
                            borderColor.value = color.divider_gray_bg
                        }
                    }
                }
            }

            else -> {
                if (!disabled && inputText.value.isEmpty()) {
                    when {
                        focusState.hasFocus -> {
                            val tmp = currentValue.value
                            currentValue.value = otherValue.value
                            otherValue.value = tmp
                            borderColor.value = color.colorPrimary
                        }
                        !focusState.hasFocus -> {
                            val tmp = currentValue.value
                            currentValue.value = otherValue.value
                            otherValue.value = tmp
                            borderColor.value = color.divider_gray_bg
                        }
                    }
                }
            }
        }
    }
}
