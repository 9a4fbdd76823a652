/*
 * Invoking returns owner.fetchValue() when mode is 0, otherwise the owner itself.
 */
package app.lazy

class DeferredSupplier(
    private val owner: FetchValueTask,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> owner.fetchValue()
        else -> owner
    }
}
