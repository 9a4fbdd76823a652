package app.ui5

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

// Restart lambda that calls the composable again with the captured arguments.
class NativeTextCall(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val label: String,
    @JvmField val hint: String,
    @JvmField val maxLines: Int,
    @JvmField val bold: Boolean,
    @JvmField val italic: Boolean,
    @JvmField val color: Int?,
    @JvmField val underline: Boolean,
    @JvmField val onClick: () -> Any?,
    @JvmField val changedA: Int,
    @JvmField val changedB: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changedA gets bit 0 set through updateChangedFlags, while changedB goes to the callee as captured.
        // Composer comes after onClick.
        com.facebook.imagepipeline.nativecode.b_2.o(title, subtitle, label, hint, maxLines, bold, italic, color, underline, onClick, composer, updateChangedFlags(changedA or 1), changedB)
    }
}
