package utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigation by [directions]' action with [bundle] that does nothing when the
 * current destination has no such action (a second tap after the screen has already moved on).
 */
fun navigateSafely(fragment: Fragment, directions: NavDirections, bundle: Bundle?) {
    val controller = NavHostFragment.findNavController(fragment)
    if (controller.currentDestination?.getAction(directions.actionId) != null) {
        controller.navigate(directions.actionId, bundle)
    }
}
