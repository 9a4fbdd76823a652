package com.brisaza.trucker.splash

import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.brisaza.trucker.R

/**
 * Follows the route only while the splash graph still stands at the given destination, so a second
 * state update does not navigate twice.
 */
fun SplashActivity.safeNavigate(currentDestinationId: Int, directions: NavDirections) {
    val navController = findNavController(R.id.nav_host_splash)
    if (navController.currentDestination?.id == currentDestinationId) {
        navController.navigate(directions)
    }
}
