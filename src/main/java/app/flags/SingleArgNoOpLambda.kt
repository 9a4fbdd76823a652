package app.flags

import androidx.compose.ui.text.TextLayoutResult

/** Callback that ignores its argument. */
object SingleArgNoOpLambda : (TextLayoutResult) -> Unit {
    /**
     * The argument is ignored, so every call has no effect.
     */
    override fun invoke(it: TextLayoutResult) {
    }
}
