package app.ui5

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material.TextFieldColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState

// Restart lambda that calls the composable again with the captured arguments.
class NativeCompositeCall(
    @JvmField val enabled: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val labelModifier: Modifier,
    @JvmField val colors: MutableState<Any?>,
    @JvmField val onChange: gn.c_2,
    @JvmField val checked: Boolean,
    @JvmField val active: Boolean,
    @JvmField val textStyle: TextStyle,
    @JvmField val iconRes: Int?,
    @JvmField val labelRes: Int?,
    @JvmField val hintRes: Int?,
    @JvmField val valueRes: Int?,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val shape: VisualTransformation,
    @JvmField val border: f0.o1_2,
    @JvmField val elevation: f0.n1_2,
    @JvmField val bordered: Boolean,
    @JvmField val shadowed: Boolean,
    @JvmField val flags: Int,
    @JvmField val interaction: MutableInteractionSource,
    @JvmField val font: Shape,
    @JvmField val brush: TextFieldColors,
    @JvmField val changedA: Int,
    @JvmField val changedB: Int,
    @JvmField val changedC: Int,
    @JvmField val changedD: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only changedA gets bit 0 set. changedB and changedC pass through updateChangedFlags as they are,
        // and changedD is passed raw. The captured values keep the callee's parameter order, with
        // composer after brush.
        com.facebook.imagepipeline.nativecode.b_2.y(enabled, modifier, labelModifier, colors, onChange, checked, active, textStyle, iconRes, labelRes, hintRes, valueRes, content, shape, border, elevation, bordered, shadowed, flags, interaction, font, brush, composer, updateChangedFlags(changedA or 1), updateChangedFlags(changedB), updateChangedFlags(changedC), changedD)
    }
}
