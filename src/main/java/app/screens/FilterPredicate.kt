/*
 * One-argument predicate over a PainterScope. Kind 0 always returns true, and every other kind
 * returns the negation of StateTag.matches on the change's type with 2. The cast runs first, so
 * even kind 0 fails on input that is not a PainterScope.
 */
package app.screens

import app.ui.actions.ValueCallback
import app.ui.painter.PainterScope
import app.ui.painter.StateTag
import kotlin.jvm.internal.Lambda

class FilterPredicate(val kind: Int) : Lambda<Any?>(1), ValueCallback<Any?> {
    override fun invoke(o: Any?): Any {
        val change = o as PainterScope
        return when (kind) {
            0 -> true
            else -> !StateTag.matches(change.type, 2)
        }
    }

    companion object {
        @JvmField
        val ALWAYS_TRUE = FilterPredicate(0)

        @JvmField
        val NEGATED_CHECK = FilterPredicate(1)
    }
}
