/*
 * Captures the full argument list of the G0 composable so the call can be made again later with
 * only a composer and an int. Invoking it forwards the twenty-three stored values in declaration
 * order, then the composer, then the three changed-flag words and defaultFlags; p1 is not used.
 */
package app.ui5

import androidx.compose.runtime.updateChangedFlags
import app.compose.wrappers.n1_2
import app.compose.wrappers.o1_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.Modifier

/**
 * Field order mirrors G0's parameter order position by position, so reordering fields or
 * constructor arguments changes which G0 parameter each value reaches.
 */
class BidAmountFieldContent(
    val enabled: Boolean,
    val modifier: Modifier?,
    val trailingModifier: Modifier?,
    val readOnly: Boolean,
    val leadingModifier: Modifier,
    val minLines: Int,
    val maxLines: Int,
    val lines: Int,
    val colors: d1.p_2,
    val minWidth: Int?,
    val maxWidth: Int?,
    val valueState: androidx.compose.runtime.MutableState<*>,
    val focusState: androidx.compose.runtime.MutableState<*>,
    val keyboardType: Int,
    val singleLine: Boolean,
    val textStyle: TextStyle,
    val trailingAction: o1_2,
    val keyboardOptions: n1_2,
    val imeOptions: Int?,
    val onChange: Function2<Composer, Int, Unit>?,
    val label: (String) -> Unit,
    val placeholder: (String) -> Unit,
    val visualTransformation: VisualTransformation?,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        p1: Int,
    ) {
        // Only changedFlags gets 1 ORed in before updateChangedFlags (24576 becomes 24577);
        // changedFlags2 and changedFlags3 go through updateChangedFlags as they are, and
        // defaultFlags is passed raw.
        com.facebook.imagepipeline.nativecode.b_2.G0(
            enabled,
            modifier,
            trailingModifier,
            readOnly,
            leadingModifier,
            minLines,
            maxLines,
            lines,
            colors,
            minWidth,
            maxWidth,
            valueState,
            focusState,
            keyboardType,
            singleLine,
            textStyle,
            trailingAction,
            keyboardOptions,
            imeOptions,
            onChange,
            label,
            placeholder,
            visualTransformation,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            updateChangedFlags(changedFlags3),
            defaultFlags,
        )
    }
}
