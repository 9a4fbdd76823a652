/*
 * Holds a shared lambda that does nothing when invoked.
 */
package app.onboarding

val NoOpAction2: () -> Unit = {}
