package app.compose.lambda

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

/** A click on a compose view's screen; kind 2 (the delete-account form's Cancel) goes back from it. */
class ClickCallback(private val view: ComposeView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        view.findNavController().popBackStack()
    }
}
