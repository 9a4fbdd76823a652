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

// Re-runs the simpler text field composable with the arguments it was first called with.
class BookingCardSimpleContent(
    val modifier: Modifier,
    val labelModifier: Modifier,
    val trailingModifier: Modifier,
    val state: h1_2,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val selected: Boolean,
    val textStyle: h0_2,
    val label: Int?,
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
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored; the saved masks are replayed with bit 0 forced on so
     * b_2.x recomposes instead of skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Two mask words here against three in the full variant, matching the shorter parameter
        // list; same-typed arguments would swap unnoticed, so keep the b_2.x order.
        b_2.x(
            modifier, labelModifier, trailingModifier, state, onValueChange, enabled, selected, textStyle,
            label, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
            interactionSource, shape, colors, helperText, composer, updateChangedFlags(changedMask or 1),
            updateChangedFlags(changedMask1), defaultMask
        )
    }
}
