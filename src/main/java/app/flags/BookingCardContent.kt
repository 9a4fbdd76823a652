@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flags

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import b2.h0_2
import com.facebook.imagepipeline.nativecode.b_2
import app.compose.wrappers.n1_2
import app.compose.wrappers.o1_2
import f1.p0_2
import h2.m0_2
import app.ui.s1_2
import n0.h1_2
import x.m_2

// Re-runs the full text field composable with the arguments it was first called with.
class BookingCardContent(
    val modifier: Modifier,
    val labelModifier: Modifier,
    val trailingModifier: Modifier,
    val state: h1_2,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val selected: Boolean,
    val textStyle: h0_2,
    val content: Int?,
    val trailingIcon: Int?,
    val placeholder: Int?,
    val supportingText: Int?,
    val trailing: (Composer, Int) -> Unit,
    val isError: Boolean,
    val visualTransformation: m0_2,
    val keyboardOptions: o1_2,
    val keyboardActions: n1_2,
    val singleLine: Boolean,
    val maxLines: Int,
    val interactionSource: m_2,
    val shape: p0_2,
    val colors: s1_2,
    val helperText: Int?,
    val changedMask: Int,
    val changedMask1: Int,
    val changedMask2: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored and the saved masks are replayed. Bit 0 is forced on
     * so the callee reruns rather than skipping, and defaultMask is passed unchanged so defaulted
     * parameters keep their defaults.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Several arguments share a type (three Modifiers, five Int?), so a swapped order still
        // compiles; keep the order matching b_2.w.
        b_2.w(
            modifier, labelModifier, trailingModifier, state, onValueChange, enabled, selected, textStyle,
            content, trailingIcon, placeholder, supportingText, trailing, isError, visualTransformation,
            keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors, helperText,
            composer, updateChangedFlags(changedMask or 1), updateChangedFlags(changedMask1),
            updateChangedFlags(changedMask2), defaultMask
        )
    }
}
