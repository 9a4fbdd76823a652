package bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable

/** A sheet's content, shown while [visible]. */
@Composable
fun BottomSheet(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible) { content() }
}
