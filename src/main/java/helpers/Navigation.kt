package helpers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/** Navigates from the fragment by the directions' action, with the bundle given or else the directions' own arguments. */
fun navigateTo(fragment: Fragment, directions: NavDirections, bundle: Bundle?) =
    NavHostFragment.findNavController(fragment).navigate(directions.actionId, bundle ?: directions.arguments)
