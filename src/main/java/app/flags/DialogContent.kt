/*
 * Stores a SwipeRefreshState, a dismiss callback, layout values and a nested content lambda for
 * one b_2.z call, and repeats that call each time it is invoked with a composer. The nested
 * content is itself a (Composer, Int) -> Unit, so this wrapper can carry another such wrapper as
 * its body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flags

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.google.accompanist.swiperefresh.SwipeRefreshState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment

// Re-runs the pull-to-refresh container composable with the arguments it was first called with.
class DialogContent(
    val state: SwipeRefreshState,
    val onDismiss: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val triggerDistance: Float,
    val alignment: Alignment,
    val padding: PaddingValues,
    val clipToPadding: Boolean,
    val content: (Composer, Int) -> Unit,
    val changedMask: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // As in the other wrappers, only changedMask has bit 0 forced on, and defaultMask is
        // forwarded as stored.
        b_2.z(
            state, onDismiss, modifier, enabled, triggerDistance, alignment, padding, clipToPadding, content,
            composer, updateChangedFlags(changedMask or 1), defaultMask
        )
    }
}
