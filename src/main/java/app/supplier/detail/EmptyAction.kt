/*
 * A no-argument function that does nothing, with a reusable INSTANCE.
 */
package app.supplier.detail

class EmptyAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val INSTANCE = EmptyAction()
    }
}
