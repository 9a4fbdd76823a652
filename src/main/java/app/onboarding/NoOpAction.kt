/*
 * Holds a shared callback that does nothing, for slots that require a () -> Unit.
 */
package app.onboarding

internal val NoOpAction: () -> Unit = { }
