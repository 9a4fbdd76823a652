/*
 * Draws a plus icon by passing the ic_plus drawable, an empty description and the white color
 * resource to b_2.u. FIRST and SECOND are shared instances built with kinds 0 and 1.
 */
package app.bookings.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R

// Draws a white plus icon; every kind draws the same icon.
class AddIconComposable(val kind: Int) : (Composer, Int) -> Unit {
        fun drawAddIcon(composer: Composer, changed: Int) {
            // Skips when the masked flags equal 2 and the composer is skipping. For example,
            // changed 2 or 6 masks to 2 and skips, while changed 3 masks to 3 and draws.
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            b_2.u(
                Modifier,
                R.drawable.ic_plus,
                "",
                kotlin.jvm.internal.l_2.m(R.color.white, composer),
                composer,
                390,
                0
            )
        }

        override fun invoke(composer: Composer, changed: Int) {
            drawAddIcon(composer, changed)
        }

    companion object {
        @JvmField
        val FIRST = AddIconComposable(0)

        @JvmField
        val SECOND = AddIconComposable(1)
    }
}
