/*
 * A singleton refresh callback; invoking it has no effect.
 */
package app.dashboard.ui

internal object EmptyRefreshAction : () -> Unit {
    override fun invoke() {
    }
}
