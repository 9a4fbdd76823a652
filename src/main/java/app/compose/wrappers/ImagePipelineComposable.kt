package app.compose.wrappers

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

/**
 * Holds every argument of one text-field call and passes it to one of three functions chosen by
 * type. Only render reads the fields.
 */
class ImagePipelineComposable : Lambda<Unit>, (Composer, Int) -> Unit {
    val type: Int
    val value: Any
    val onValueChange: Function1<*, *>
    val modifier: z0.q_2
    val textStyle: b2.h0_2
    val visualTransformation: h2.m0_2
    val onTextLayout: Function1<*, *>
    val interactionSource: x.m_2?
    val cursorBrush: f1.o_2
    val enabled: Boolean
    val maxLines: Int
    val minLines: Int
    val options: Any
    val keyboardActions: TextFieldActions
    val readOnly: Boolean
    val singleLine: Boolean
    val decorationBox: Function3<*, *, *, *>
    val changedFlags: Int
    val changedFlags1: Int
    val defaultFlags: Int

    /**
     * This constructor always sets type 2, so render takes the else branch. There value must be an
     * h2.a0_2 and options the h2.o_2 stored below.
     */
    constructor(
        value: h2.a0_2,
        onValueChange: Function1<*, *>,
        modifier: z0.q_2,
        textStyle: b2.h0_2,
        visualTransformation: h2.m0_2,
        onTextLayout: Function1<*, *>,
        interactionSource: x.m_2?,
        cursorBrush: f1.o_2,
        enabled: Boolean,
        maxLines: Int,
        minLines: Int,
        imeOptions: h2.o_2,
        keyboardActions: TextFieldActions,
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
        // options holds the imeOptions here; the else branch of render casts it back to h2.o_2.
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
     * reaches the else branch, which casts options to h2.o_2, not TextFieldOptions.
     */
    constructor(
        value: Any,
        onValueChange: Function1<*, *>,
        modifier: z0.q_2,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: b2.h0_2,
        options: TextFieldOptions,
        keyboardActions: TextFieldActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: h2.m0_2,
        onTextLayout: Function1<*, *>,
        interactionSource: x.m_2?,
        cursorBrush: f1.o_2,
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
     * The changed argument is never read; the stored changedFlags is passed with bit 0 forced on.
     * The branches order enabled and readOnly differently, so keep each call's own argument order.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        when (type) {
            0 -> com.facebook.imagepipeline.nativecode.b_2.e(
                value as String, onValueChange as (String) -> Unit, modifier, enabled, readOnly, textStyle,
                options as TextFieldOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout as (b2.f0_2) -> Unit, interactionSource, cursorBrush, decorationBox,
                composer, n0.t_2.n(changedFlags or 1), n0.t_2.n(changedFlags1), defaultFlags
            )
            1 -> com.facebook.imagepipeline.nativecode.b_2.d(
                value as h2.a0_2, onValueChange, modifier, enabled, readOnly, textStyle,
                options as TextFieldOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout as (b2.f0_2) -> Unit, interactionSource, cursorBrush, decorationBox,
                composer, n0.t_2.n(changedFlags or 1), n0.t_2.n(changedFlags1), defaultFlags
            )
            else -> rn.d0_2.a(
                value as h2.a0_2, onValueChange, modifier, textStyle, visualTransformation,
                onTextLayout, interactionSource, cursorBrush, enabled, maxLines, minLines,
                options as h2.o_2, keyboardActions, readOnly, singleLine, decorationBox,
                composer, n0.t_2.n(changedFlags or 1), n0.t_2.n(changedFlags1), defaultFlags
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
