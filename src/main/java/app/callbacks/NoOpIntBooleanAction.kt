/*
 * Singleton (Int, Boolean) callback that ignores both arguments, matching onAction and onSelect.
 */
package app.callbacks

object NoOpIntBooleanAction : Function2<Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Boolean) { }
}
