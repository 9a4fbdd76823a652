/*
 * Offers a single shared no-argument action whose invoke does nothing.
 */
package app.flags

class EmptyAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance: EmptyAction = EmptyAction()
    }
}
