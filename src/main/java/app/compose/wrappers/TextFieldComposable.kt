/*
 * Captures the arguments of a text call and replays them through b_2.c when invoked as a
 * (Composer, Int) -> Unit. The changed argument of invoke is not read; changedFlags with bit 0 set
 * goes through updateChangedFlags, and defaultFlags passes unchanged.
 */
package app.compose.wrappers

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.Modifier

/**
 * Arity 2 matches the two parameters of invoke; onTextLayout is stored untyped and cast back at
 * the call.
 */
class TextFieldComposable(
    val text: String,
    val modifier: Modifier,
    val style: TextStyle,
    val onTextLayout: Function1<*, *>,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val color: ColorProducer?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        com.facebook.imagepipeline.nativecode.b_2.c(
            text,
            modifier,
            style,
            @Suppress("UNCHECKED_CAST") (onTextLayout as Function1<androidx.compose.ui.text.TextLayoutResult, Unit>),
            overflow,
            softWrap,
            maxLines,
            minLines,
            color,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
