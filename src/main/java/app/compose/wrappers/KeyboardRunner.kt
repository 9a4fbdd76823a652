package app.compose.wrappers

import androidx.compose.ui.text.input.ImeAction

/** Runs a text field's keyboard action on the software keyboard [bus]: Done hides the keyboard. */
class KeyboardRunner(val bus: v1.u2_2?) {
    fun run(action: ImeAction) {
        if (action == ImeAction.Done) bus?.hide()
    }
}
