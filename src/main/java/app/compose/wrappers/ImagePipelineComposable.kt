/*
 * Holds every argument of a text-field call so it can run later as a (Composer, Int) -> Unit. Both
 * constructors fill the same fields, and type then picks which of three functions render calls:
 * b_2.e for 0, b_2.d for 1 and rn.d0_2.a for any other value. Each branch casts value, options and
 * the callbacks back to that function's types, so the constructor and type must agree. The changed
 * argument given to invoke is not read; the stored flag fields are forwarded instead.
 */
package app.compose.wrappers

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Arity 2 matches the (Composer, Int) parameters of invoke.
 */
class ImagePipelineComposable : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Branch selector for render: 0, 1, or any other value for the rn.d0_2.a branch.
     */
    val type: Int
    /**
     * A String when type is 0, otherwise an h2.a0_2; render casts it without checking, so a
     * mismatch fails with ClassCastException at the call.
     */
    val value: Any
    val onValueChange: Function1<*, *>
    val modifier: Modifier
    val textStyle: TextStyle
    val visualTransformation: VisualTransformation
    val onTextLayout: Function1<*, *>
    val interactionSource: MutableInteractionSource?
    val cursorBrush: Brush
    val enabled: Boolean
    val maxLines: Int
    val minLines: Int
    /**
     * KeyboardOptions for types 0 and 1, ImeOptions for every other type, which is why it is typed
     * Any.
     */
    val options: Any
    val keyboardActions: KeyboardActions
    val readOnly: Boolean
    val singleLine: Boolean
    val decorationBox: Function3<*, *, *, *>
    /**
     * Every branch sets bit 0 before calling updateChangedFlags, so 0 becomes 1 and 6 becomes 7;
     * changedFlags1 goes through updateChangedFlags without that bit.
     */
    val changedFlags: Int
    val changedFlags1: Int
    /**
     * Passed as the last argument of each branch without any change.
     */
    val defaultFlags: Int

    /**
     * This constructor always sets type 2, so render takes the else branch. There value must be an
     * h2.a0_2 and options the ImeOptions stored below.
     */
    constructor(
        value: h2.a0_2,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        textStyle: TextStyle,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, *>,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush,
        enabled: Boolean,
        maxLines: Int,
        minLines: Int,
        imeOptions: ImeOptions,
        keyboardActions: KeyboardActions,
        readOnly: Boolean,
        singleLine: Boolean,
        decorationBox: Function3<*, *, *, *>,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int
    ) : super(2) {
        this.type = 2
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.textStyle = textStyle
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.enabled = enabled
        this.maxLines = maxLines
        this.minLines = minLines
        // options holds the imeOptions here; the else branch of render casts it back to ImeOptions.
        this.options = imeOptions
        this.keyboardActions = keyboardActions
        this.readOnly = readOnly
        this.singleLine = singleLine
        this.decorationBox = decorationBox
        this.changedFlags = changedFlags
        this.changedFlags1 = changedFlags1
        this.defaultFlags = defaultFlags
    }

    /**
     * Use only type 0 or 1 here. Type 0 needs a String value and type 1 an h2.a0_2. Any other type
     * reaches the else branch, which casts options to ImeOptions, not KeyboardOptions.
     */
    constructor(
        value: Any,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        options: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, *>,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush,
        decorationBox: Function3<*, *, *, *>,
        changedFlags: Int,
        changedFlags1: Int,
        defaultFlags: Int,
        type: Int
    ) : super(2) {
        this.type = type
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.enabled = enabled
        this.readOnly = readOnly
        this.textStyle = textStyle
        this.options = options
        this.keyboardActions = keyboardActions
        this.singleLine = singleLine
        this.maxLines = maxLines
        this.minLines = minLines
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.decorationBox = decorationBox
        this.changedFlags = changedFlags
        this.changedFlags1 = changedFlags1
        this.defaultFlags = defaultFlags
    }

    /**
     * Covers the unchecked casts of the function-typed fields below.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        // Only type 0 narrows onValueChange to (String) -> Unit; the other two branches pass it as
        // stored. The else branch also orders its arguments differently, with textStyle and
        // visualTransformation before enabled, following the first constructor's parameter order.
        when (type) {
            // Type 0 works on plain String text; every cast here is unchecked, so a wrongly filled
            // field fails only when this call runs.
            0 -> com.facebook.imagepipeline.nativecode.b_2.e(
                value as String, onValueChange as (String) -> Unit, modifier, enabled, readOnly, textStyle,
                options as KeyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout as (TextLayoutResult) -> Unit, interactionSource, cursorBrush, decorationBox,
                composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags
            )
            // Same argument order as type 0, but value is cast to h2.a0_2 instead of String.
            1 -> com.facebook.imagepipeline.nativecode.b_2.d(
                value as h2.a0_2, onValueChange, modifier, enabled, readOnly, textStyle,
                options as KeyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout as (TextLayoutResult) -> Unit, interactionSource, cursorBrush, decorationBox,
                composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags
            )
            else -> rn.d0_2.a(
                value as h2.a0_2, onValueChange, modifier, textStyle, visualTransformation,
                onTextLayout, interactionSource, cursorBrush, enabled, maxLines, minLines,
                options as ImeOptions, keyboardActions, readOnly, singleLine, decorationBox,
                composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags
            )
        }
    }

    /**
     * Delegates straight to render; changed reaches render but is not used there.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
