/*
 * Accepts a TextLayoutResult and ignores it; INSTANCE is one shared arity-1 object for callers
 * that need such a callback.
 */
package app.compose.wrappers

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextLayoutResult

class NoOpLambda(arity: Int) : Lambda<Unit>(arity), (TextLayoutResult?) -> Unit {

    override fun invoke(result: TextLayoutResult?) {
        // No-op
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpLambda(1)
    }
}
