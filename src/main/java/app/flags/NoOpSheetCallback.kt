/*
 * Supplies one shared TextLayoutResult callback that discards every layout result passed to it.
 */
package app.flags

import androidx.compose.ui.text.TextLayoutResult

class NoOpSheetCallback : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) = Unit

    companion object {
        @JvmField
        val instance: NoOpSheetCallback = NoOpSheetCallback()
    }
}
