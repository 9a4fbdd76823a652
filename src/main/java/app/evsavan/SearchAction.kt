package app.evsavan

import androidx.compose.runtime.MutableState
import app.view.u2_2

/** The search icon's click (kind 0 the trailing icon, 1 the leading one): hides the keyboard and searches for the typed text. */
internal class SearchAction(
    private val onSearch: (String) -> Unit,
    private val state: MutableState<String>,
    private val keyboardController: u2_2?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onSearch(state.value)
    }
}
