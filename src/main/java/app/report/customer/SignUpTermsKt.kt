package app.report.customer

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The sign-up terms block as the ui3 restart lambda (DrawLambda, kinds other than 0 and 1) calls it, with
 * composer, changed flags and a default mask by hand: its content slot in a column under the modifier (mask
 * bit 0 keeps the plain modifier).
 */
object SignUpTermsKt {
    @JvmStatic
    fun signUpTerms(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            Column(if (mask and 1 != 0) Modifier else modifier) { content(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
