/*
 * Captures every argument of one b_2.w call in immutable properties, including the three changed
 * masks and the default mask. It exposes them as a (Composer, Int) -> Unit, so the same call can
 * be repeated later with a fresh composer. Nothing is recomputed between runs: each invoke hands
 * over the stored values exactly as they were given. The file-level suppression turns off Kotlin's
 * visibility errors for the members this file references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flags

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.facebook.imagepipeline.nativecode.b_2
import app.compose.wrappers.n1_2
import app.compose.wrappers.o1_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.MutableInteractionSource

// Re-runs the full text field composable with the arguments it was first called with.
class BookingCardContent(
    val modifier: Modifier,
    val labelModifier: Modifier,
    val trailingModifier: Modifier,
    val state: MutableState<Any?>,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val selected: Boolean,
    val textStyle: TextStyle,
    val content: Int?,
    val trailingIcon: Int?,
    val placeholder: Int?,
    val supportingText: Int?,
    val trailing: (Composer, Int) -> Unit,
    val isError: Boolean,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: o1_2,
    val keyboardActions: n1_2,
    val singleLine: Boolean,
    val maxLines: Int,
    val interactionSource: MutableInteractionSource,
    val shape: Shape,
    val colors: TextFieldColors,
    val helperText: Int?,
    val changedMask: Int,
    val changedMask1: Int,
    val changedMask2: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Every call builds the same argument list, and only the composer differs from run to run.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first mask has its lowest bit forced on before updateChangedFlags. changedMask1
        // and changedMask2 go through updateChangedFlags as stored, and defaultMask is forwarded
        // untouched. For example, a stored changedMask of 6 is sent as updateChangedFlags(7).
        b_2.w(
            modifier, labelModifier, trailingModifier, state, onValueChange, enabled, selected, textStyle,
            content, trailingIcon, placeholder, supportingText, trailing, isError, visualTransformation,
            keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors, helperText,
            composer, updateChangedFlags(changedMask or 1), updateChangedFlags(changedMask1),
            updateChangedFlags(changedMask2), defaultMask
        )
    }
}
