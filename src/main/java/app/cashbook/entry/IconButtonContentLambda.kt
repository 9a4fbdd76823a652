/*
 * `Content` forwards the six stored arguments unchanged and in one positional order, so the
 * argument order at both calls must match those functions' parameter lists. Kind 0 selects
 * `SelectableRow`, and any other value selects the second call.
 */
package app.cashbook.entry

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import app.ui.compose.SelectableRow

/** Runs one of two row composables again with the arguments it was created with. */
class IconButtonContentLambda(
    private val enabled: Boolean,
    @DrawableRes private val iconRes: Int,
    private val onClick: () -> Unit,
    @DrawableRes private val endIconRes: Int,
    private val onClearSelection: () -> Unit,
    private val content: @Composable () -> Unit,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        if (kind == 0) {
            SelectableRow(enabled, iconRes, onClick, endIconRes, onClearSelection, content)
        } else {
            com.facebook.imagepipeline.nativecode.b_2.v1(enabled, iconRes, onClick, endIconRes, onClearSelection, content)
        }
    }
}
