/*
 * Provides a shared TextLayoutResult listener whose invoke returns without using its argument.
 */
package app.flags

import androidx.compose.ui.text.TextLayoutResult

class NoOpStateCallback : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) = Unit

    companion object {
        @JvmField
        val instance: NoOpStateCallback = NoOpStateCallback()
    }
}
