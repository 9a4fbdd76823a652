package viewmodel

import androidx.compose.ui.platform.ComposeView

// What ComposeViewDisposeLambda resolves a compose view to before disposing it,
// the view's composition.
object ViewModelResolver {
    fun resolve(view: ComposeView): Composition = Composition(view)

    class Composition(private val view: ComposeView) {
        fun dispose() = view.disposeComposition()
    }
}
