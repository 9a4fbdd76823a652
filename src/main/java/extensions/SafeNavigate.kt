package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/** Navigates only while the current destination has the action, so a second tap after leaving does nothing. */
fun Fragment.safeNavigate(directions: NavDirections, navOptions: NavOptions?) {
    val controller = findNavController()
    if (controller.currentDestination?.getAction(directions.actionId) != null) controller.navigate(directions, navOptions)
}
