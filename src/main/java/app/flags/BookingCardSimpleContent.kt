/*
 * Holds the arguments of a single b_2.x call, among them two changed masks and one default mask,
 * and replays that call whenever it is invoked as a (Composer, Int) -> Unit. The values are fixed
 * at construction, so every replay sends the same text, style, flags and callbacks, with only the
 * composer changing. The file-level suppression silences Kotlin's visibility errors for the
 * members used here.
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

// Re-runs the simpler text field composable with the arguments it was first called with.
class BookingCardSimpleContent(
    val modifier: Modifier,
    val labelModifier: Modifier,
    val trailingModifier: Modifier,
    val state: MutableState<Any?>,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val selected: Boolean,
    val textStyle: TextStyle,
    val label: Int?,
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
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // changedMask is sent with bit 0 set, so a stored 0 becomes updateChangedFlags(1).
        // changedMask1 goes through updateChangedFlags unchanged, and defaultMask is passed as
        // stored.
        b_2.x(
            modifier, labelModifier, trailingModifier, state, onValueChange, enabled, selected, textStyle,
            label, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
            interactionSource, shape, colors, helperText, composer, updateChangedFlags(changedMask or 1),
            updateChangedFlags(changedMask1), defaultMask
        )
    }
}
