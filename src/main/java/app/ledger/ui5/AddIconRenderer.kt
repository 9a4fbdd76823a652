/*
 * Draws a white plus icon with an empty content description through a composable helper, unless
 * Compose reports that the group can be skipped; addV1Instance is the shared object.
 */
package app.ledger.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import com.brisaza.common.R

class AddIconRenderer(private val instance: Int) {

    fun render(composer: Composer, flags: Int) {
        // nothing changed and the composer may reuse the previous group
        if ((flags and 0x0B) == 2 && (composer as ComposerImpl).skipping) {
            // Reached when flags masked with 0x0B is exactly 2. For example 6 (0b0110) gives 2,
            // but 3 gives 3 and draws the icon.
            composer.skipToGroupEnd()
        } else {
            com.facebook.imagepipeline.nativecode.b_2.u(
                Modifier,
                R.drawable.ic_plus,
                "",
                kotlin.jvm.internal.l_2.m(R.color.white, composer),
                composer,
                390,
                0
            )
        }
    }

    companion object {
        @JvmField val addV1Instance = AddIconRenderer(2)
    }
}
