/*
 * Supplies the special-instructions block as AnimatedVisibility content. It implements the
 * compiled three-argument form of a composable lambda and forwards invoke to renderContent with
 * the caller's scope, composer and changed flags. renderContent builds one instructions view from
 * the translated title, the instructions text, a note icon and a modifier made from the stored
 * column scope. The variant only decides whether a fifth true argument is passed.
 */
package app.bookings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui3.UiUtils
import app.ui.base.ToastUtils
import com.brisaza.common.R

class SpecialInstructionsSection(private val instructions: String,private val modifier: ColumnScope,private val variant: Int): Function3<AnimatedVisibilityScope, Composer, Int, Unit>{
    // The composable body compiles to an (AnimatedVisibilityScope, Composer, Int) function and runs with the caller's composer.
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = { renderContent() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
    (content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>).invoke(visibilityScope, composer, changed)
}

/**
 * This must run inside composition, because it reads a string resource and is called through the
 * caller's composer.
 */
@Composable
fun renderContent()
    {
        val drawableRes = R.drawable.ic_home_note
        // The field named modifier holds the column scope, and that scope is what weightModifier
        // receives.
        val columnScope = modifier
        val baseModifier = Modifier
        // Only variant 0 passes the trailing true argument. Variant 1 and every other value make
        // the same call without it, so they render identically.
        when (variant) {
            0 -> ToastUtils.showSpecialInstructions(
                stringResource(com.brisaza.common.R.string.special_instructions),
                instructions,
                drawableRes,
                UiUtils.weightModifier(columnScope, d_2.p(baseModifier)),
                true
            )
            1 -> ToastUtils.showSpecialInstructions(
                stringResource(com.brisaza.common.R.string.special_instructions),
                instructions,
                drawableRes,
                UiUtils.weightModifier(columnScope, d_2.p(baseModifier))
            )
            else -> ToastUtils.showSpecialInstructions(
                stringResource(com.brisaza.common.R.string.special_instructions),
                instructions,
                drawableRes,
                UiUtils.weightModifier(columnScope, d_2.p(baseModifier))
            )
        }
    }
}
