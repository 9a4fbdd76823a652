package helpers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

// The navigation the profile's content hands its directions to.
object ComposeErrors {
    /** Navigates from the fragment by the directions' action with the bundle. */
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections, bundle: Bundle) = navigateTo(fragment, directions, bundle)

    /** The fragment's navigation controller. */
    @JvmStatic
    fun navController(fragment: Fragment): androidx.navigation.NavController =
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
}
