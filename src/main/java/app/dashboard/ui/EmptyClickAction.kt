/*
 * A singleton click callback whose invocation does nothing and returns Unit.
 */
package app.dashboard.ui

internal object EmptyClickAction : () -> Unit {
    override fun invoke() {
    }
}
