/*
 * Wraps a card's settings as a (Composer, Int) callback; each call draws clickableCard with the
 * stored values.
 */
package app.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ledger.ui.clickableCard

class ComposeContentLambda2(
    private val width: Int,
    private val height: Int,
    private val padding: Int,
    private val selected: Boolean,
    private val content: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored changed flags are reused on every call, and the incoming p2 is ignored.
        clickableCard(width, height, padding, selected, content, p1, updateChangedFlags(changed or 1))
    }
}
