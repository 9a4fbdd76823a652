/*
 * Callback that accepts a u4.d0_2 and ignores it.
 */
package banking.ui

object NoOpConsumer : (u4.d0_2) -> Unit {
    override fun invoke(it: u4.d0_2) {
    }
}
