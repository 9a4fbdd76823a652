package support

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation lookups that the sheets' decompiled actions call. */
object UiSupport {
    /** The navigation controller of the host that holds [fragment]. */
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
