package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** A navigation action that carries no arguments of its own: only the action id. */
class NavAction(actionId: Int) : NavDirections by ActionOnlyNavDirections(actionId)
