/*
 * Re-invokes b_2.f1 with every captured field, in the order the fields are declared, plus the
 * composer.
 */
package app.ui5

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restart lambda that calls the composable again with the captured arguments.
class NativeFlagCall(
    @JvmField val modifier: Modifier,
    @JvmField val count: Int,
    @JvmField val flagA: Boolean,
    @JvmField val flagB: Boolean,
    @JvmField val flagC: Boolean,
    @JvmField val flagD: Boolean,
    @JvmField val flagE: Boolean,
    @JvmField val onA: () -> Any?,
    @JvmField val onB: () -> Any?,
    @JvmField val changed: Int,
    @JvmField val mask: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changed gets bit 0 set before updateChangedFlags, so 4 becomes 5; mask is passed exactly
        // as captured.
        com.facebook.imagepipeline.nativecode.b_2.f1(modifier, count, flagA, flagB, flagC, flagD, flagE, onA, onB, composer, updateChangedFlags(changed or 1), mask)
    }
}
