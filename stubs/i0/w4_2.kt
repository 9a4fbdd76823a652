// Stands for androidx.compose.material.TextFieldKt (shrunk i0.w4_2): a is TextField(value: TextFieldValue, onValueChange,
// modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation,
// keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors) with the
// composer, changed bits and default mask passed by hand; a set mask bit (or a null) takes the library's default.
package i0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.LocalTextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material.TextFieldColors

object w4_2 {
    /**
     * Object parameters here go by null, not by the mask: a non-null modifier, style, shape or
     * colours is used even when its mask bit is set, while the library would then apply its
     * default.
     */
    private fun isDefault(mask: Int, bit: Int) = mask and (1 shl bit) != 0

    @Suppress("UNCHECKED_CAST")
    private fun slot(f: Any?): (@Composable () -> Unit)? = (f as Function2<Composer, Int, Unit>?)?.let { s -> { s(androidx.compose.runtime.currentComposer, 0) } }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: TextFieldValue?, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // A null value becomes an empty TextFieldValue and a null onValueChange a no-op, where the
        // library takes both as non-null.
        val ui: @Composable () -> Unit = {
            val single = !isDefault(defaults, 14) && singleLine
            TextField(
                value = value ?: TextFieldValue(),
                onValueChange = { (onValueChange as Function1<Any?, Any?>?)?.invoke(it) },
                modifier = modifier ?: Modifier,
                enabled = isDefault(defaults, 3) || enabled,
                readOnly = !isDefault(defaults, 4) && readOnly,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = slot(label),
                placeholder = slot(placeholder),
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                isError = !isDefault(defaults, 10) && isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions(),
                singleLine = single,
                maxLines = if (isDefault(defaults, 15)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (isDefault(defaults, 16)) 1 else minLines,
                interactionSource = interactionSource ?: remember { MutableInteractionSource() },
                shape = shape ?: TextFieldDefaults.TextFieldShape,
                colors = colors ?: TextFieldDefaults.textFieldColors(),
            )
        }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
