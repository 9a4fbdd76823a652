// Stands for R8's merged statics under the shrunk name rn.d0_2: Compose's composableLambda (tracked,
// with the composer passed by hand; the runtime's composer is wrapped for the decompiled block, see
// n0.r_2), the geometry packer CornerRadius and foundation's CoreTextField (handed on to BasicTextField).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rn

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

object d0_2 {
    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic
    fun t(composer: Composer, key: Int, block: Any): ComposableLambda =
        composableLambda(composer, key, true, n0.r_2.adapt(block))

    /** CornerRadius(x, y), packed */
    @JvmStatic
    fun c(x: Float, y: Float): Long = CornerRadius(x, y).packedValue

    /**
     * CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource,
     * cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly, decorationBox) with the
     * composer passed by hand: BasicTextField over a TextFieldValue, single-line where the text doesn't wrap, with the
     * keyboard options the IME options carry.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: TextFieldValue, onValueChange: Any, modifier: Modifier?, textStyle: TextStyle?, visualTransformation: VisualTransformation?,
        onTextLayout: Any?, interactionSource: MutableInteractionSource?, cursorBrush: Brush?, softWrap: Boolean, maxLines: Int,
        minLines: Int, imeOptions: ImeOptions?, keyboardActions: KeyboardActions?, enabled: Boolean, readOnly: Boolean,
        decorationBox: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val ime = imeOptions ?: ImeOptions.Default
        val ui: @Composable () -> Unit = {
            BasicTextField(
                value, onValueChange as (TextFieldValue) -> Unit, modifier ?: Modifier,
                enabled = enabled, readOnly = readOnly, textStyle = textStyle ?: TextStyle.Default,
                keyboardOptions = KeyboardOptions(ime.capitalization, ime.autoCorrect, ime.keyboardType, ime.imeAction),
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = !softWrap, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = if (minLines > 0) minLines else 1,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                onTextLayout = (onTextLayout as? (TextLayoutResult) -> Unit) ?: {},
                interactionSource = interactionSource,
                cursorBrush = cursorBrush ?: SolidColor(Color.Black),
                decorationBox = if (decorationBox == null) ({ it() }) else n0.r_2.adapt(decorationBox) as @Composable (@Composable () -> Unit) -> Unit,
            )
        }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
