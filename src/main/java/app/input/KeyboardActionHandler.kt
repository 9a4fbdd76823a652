package app.input

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The amount field's Done key: hides the keyboard ([variant] tells the screen; all do the same). */
class KeyboardActionHandler(private val keyboard: SoftwareKeyboardController?, private val variant: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboard?.hide()
    }
}
