/*
 * Captures every argument of FormComponents.InputField in one object so the field can be composed
 * later through invoke. Each call forwards the same captured modifiers, text state, change
 * handler, enabled and read-only flags, resource ids, optional content slot, visual and keyboard
 * settings, line limits, interaction source, shape and colors. The text lives in valueState, so it
 * can change between calls even though the object itself holds only fixed references.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import forms.FormComponents

internal class InputFieldContent(
    private val outerModifier: Modifier,
    private val innerModifier: Modifier,
    private val valueState: MutableState<String>,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val labelRes: Int?,
    private val hintRes: Int?,
    private val iconRes: Int?,
    private val iconTintRes: Int?,
    private val content: (@Composable () -> Unit)?,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val isError: Boolean,
    private val maxLines: Int,
    private val interactionSource: MutableInteractionSource,
    private val shape: Shape,
    private val colors: TextFieldColors,
    // Recomposition flags captured together with the call
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) {
    /**
     * Holds no state of its own, so each recomposition calls InputField again with exactly the
     * captured values.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Arguments are passed by position, so this list must follow InputField's parameter order.
        // Several neighbours share a type, such as two Modifiers and four nullable resource Ints,
        // so a swap would still compile but send values to the wrong parameters.
        FormComponents.InputField(
            outerModifier,
            innerModifier,
            valueState,
            onValueChange,
            enabled,
            readOnly,
            textStyle,
            labelRes,
            hintRes,
            iconRes,
            iconTintRes,
            content,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            isError,
            maxLines,
            interactionSource,
            shape,
            colors,
        )
    }
}
