package app.cashbook.sheets

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The sheets' way to their navigation controller. */
object ComposeErrors {
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
