package app.evsavan

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The search icon's click (kind 0 the trailing icon, 1 the leading one): hides the keyboard and searches for the typed text. */
internal class SearchAction(
    private val onSearch: (String) -> Unit,
    private val state: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onSearch(state.value)
    }
}
