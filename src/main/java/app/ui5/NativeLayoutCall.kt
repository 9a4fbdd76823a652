/*
 * Re-invokes b_2.Z0 with every captured value, in the order the fields are declared, plus the
 * composer.
 */
package app.ui5

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restart lambda that calls the composable again with the captured arguments.
class NativeLayoutCall(
    @JvmField val modifier: Modifier,
    @JvmField val label: String,
    @JvmField val description: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val flags: Int,
    @JvmField val style: Int,
    @JvmField val changed: Int,
    @JvmField val mask: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changed gets bit 0 set before updateChangedFlags (6 becomes 7 first); mask follows
        // untouched.
        com.facebook.imagepipeline.nativecode.b_2.Z0(modifier, label, description, width, height, flags, style, composer, updateChangedFlags(changed or 1), mask)
    }
}
