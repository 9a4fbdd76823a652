/*
 * Suspending job that, while the drawer is not open, springs offsetState from its current value to
 * a target. Each frame's value is written back through a case-0 FormSectionContent. When the
 * drawer is open, it returns without animating.
 */
package app.ui.forms

import androidx.compose.material.DrawerState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class OffsetAnimationJob(
    private val drawerState: DrawerState,
    private val targetPx: Int,
    private val spacing: Float,
    private val offsetState: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!drawerState.isOpen) {
            val current = offsetState.value
            // For example, targetPx 200 and spacing 16 give a target of 216 while the drawer
            // animates; otherwise the offset springs back to 0.
            val target = if (drawerState.isAnimationRunning) {
                targetPx + spacing
            } else {
                0f
            }
            val animStart = FormSectionContent(
                offsetState,
                0
            )
            animate(
                current,
                target,
                0.0f,
                spring(),
                animStart
            )
        }
    }
}
