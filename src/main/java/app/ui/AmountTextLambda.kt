/*
 * Fades whatever it wraps by alpha inside a top-start Box, and hands content, a color picked by
 * isEnabled, and m8_2.b.current.g to u7_2.b.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.ui.m8_2
import androidx.compose.material.TextFieldColors
import app.ui.u7_2
import kotlin.jvm.internal.Lambda

class AmountTextLambda(
    @JvmField val alpha: Float,
    @JvmField val colors: TextFieldColors,
    @JvmField val isEnabled: Boolean,
    @JvmField val content: Function2<Composer, Int, Unit>,
) : Lambda<Unit>(3), Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var currentComposer = changed
        // When the low bits are zero the modifier's state is unknown, so the composer is asked and
        // records 4 if it changed or 2 if it did not.
        if (currentComposer and 0xe == 0) {
            currentComposer = currentComposer or if (composer.changed(modifier)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18 and the composer is skipping.
        // For example, changed 0 with an unchanged modifier gives 2, which is not 18, so the body
        // runs.
        if (currentComposer and 0x5b != 18 || !composer.skipping) {
            val amountModifier = modifier.alpha(alpha)
            Box(modifier = amountModifier, contentAlignment = Alignment.TopStart) {
                val contentColor = rememberUpdatedState(if (isEnabled) colors.t else colors.u)
                u7_2.b(contentColor.value, m8_2.b.current.g, null, content)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
