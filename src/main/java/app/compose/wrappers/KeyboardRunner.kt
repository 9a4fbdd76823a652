package app.compose.wrappers

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Runs a text field's keyboard action on the software keyboard [bus]: Done hides the keyboard. */
class KeyboardRunner(val bus: SoftwareKeyboardController?) {
    fun run(action: ImeAction) {
        if (action == ImeAction.Done) bus?.hide()
    }
}
