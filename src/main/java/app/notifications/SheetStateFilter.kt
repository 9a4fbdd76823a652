package app.notifications

import app.ui.o4_2

object SheetStateFilter : (o4_2) -> Boolean {
    /**
     * True for every state except HalfExpanded, which is filtered out.
     */
    override fun invoke(state: o4_2): Boolean = state != o4_2.HalfExpanded
}

/**
 * Ignores its argument and always returns null.
 */
object NullResult : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
