/*
 * Renders the Adda screen of an AddaFragment. For kind 0 it draws the screen directly. For any
 * other kind it wraps the screen in AppTheme and sets the toolbar, reusing this class with kind 0
 * to draw the inner screen.
 */
package app.adda.compose

import androidx.compose.runtime.Composable
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import theme.AppTheme

internal class AddaContent(
    private val fragment: AddaFragment,
    private val state: Boolean,
    private val kind: Int
) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                fragment.AddaScreen(state)
            }
            else -> {
                AppTheme(enabled = state) {
                    // Passing kind 0 here makes the inner call draw AddaScreen directly, so the
                    // themed branch does not nest itself again.
                    AddaContent(fragment, state, 0).Content()
                }
                // Updates the toolbar on every composition of this content.
                val toolbar = fragment.toolbarViewModel()
                toolbar.setTitle(fragment.getString(R.string.adda))
                // The empty string replaces any subtitle that earlier content left on the toolbar.
                fragment.toolbarViewModel().subtitle.update("")
                fragment.toolbarViewModel().showToolbar(true)
            }
        }
    }
}
