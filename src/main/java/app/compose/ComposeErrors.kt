package app.compose

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/** Navigation from the fragments whose compose callbacks dispatch through this package. */
object ComposeErrors {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Runs the action of [directions] with [bundle] as its arguments, or the directions' own when none. */
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections, bundle: Bundle?) =
        findNavController(fragment).navigate(directions.actionId, bundle ?: directions.arguments)
}
