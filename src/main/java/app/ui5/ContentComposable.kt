/*
 * Stores the title, icon, height, click callback, padding, enabled state and flags of one item,
 * and forwards them all to j0 when invoked with a composer.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContentComposable(
    val title: String,
    val iconRes: Int,
    val height: Int,
    val onClick: () -> Unit,
    val padding: Int,
    val enabled: Boolean,
    val changed: Int,
    val extraFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flag: Int) {
        // The saved changed value gets its lowest bit set, so 4 becomes 5. The flag passed to
        // invoke is not read.
        com.facebook.imagepipeline.nativecode.b_2.j0(
            this.title,
            this.iconRes,
            this.height,
            this.onClick,
            this.padding,
            this.enabled,
            composer,
            updateChangedFlags(this.changed or 1),
            this.extraFlags
        )
    }
}
