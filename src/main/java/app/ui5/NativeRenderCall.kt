package app.ui5

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

// Restart lambda that calls the composable again with the captured arguments.
class NativeRenderCall(
    @JvmField val state: ModalBottomSheetState,
    @JvmField val label: String,
    @JvmField val description: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val icon: String,
    @JvmField val color: MutableState<Any?>,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val hint: String,
    @JvmField val style: Int,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Any?,
    @JvmField val changedA: Int,
    @JvmField val changedB: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only changedA gets bit 0 set, and changedB goes through updateChangedFlags as it is. Arguments
        // follow the callee's order, with composer before the two changed words.
        com.facebook.imagepipeline.nativecode.b_2.n(state, label, description, width, height, icon, color, title, subtitle, hint, style, enabled, onClick, composer, updateChangedFlags(changedA or 1), updateChangedFlags(changedB))
    }
}
