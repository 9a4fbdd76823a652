/*
 * Shared no-argument callback whose invocation does nothing.
 */
package app.onboarding

internal object NoOpAction3 : () -> Unit {
    override fun invoke() {}
}
