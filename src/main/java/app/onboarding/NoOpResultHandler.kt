/*
 * Holds a shared handler that ignores the NavBackStackEntry it is given.
 */
package app.onboarding

import androidx.navigation.NavBackStackEntry

internal val NoOpResultHandler: (NavBackStackEntry) -> Unit = { }
