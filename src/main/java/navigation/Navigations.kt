package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The nav controller of a fragment (the loan book's sheets look up their graph through it). */
object Navigations {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
