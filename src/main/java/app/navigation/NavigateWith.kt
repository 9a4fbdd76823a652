package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/** Follows [directions] from this fragment's destination, with [bundle] as the destination's arguments. */
fun Fragment.navigateWith(directions: NavDirections, bundle: Bundle) =
    NavHostFragment.findNavController(this).navigate(directions.actionId, bundle)
