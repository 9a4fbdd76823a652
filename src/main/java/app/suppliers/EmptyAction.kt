/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package app.suppliers

object EmptyAction : () -> Unit {
    override fun invoke() {
        // Empty
    }
}
