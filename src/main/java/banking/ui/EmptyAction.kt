/*
 * Zero-argument callback whose invoke does nothing.
 */
package banking.ui

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
