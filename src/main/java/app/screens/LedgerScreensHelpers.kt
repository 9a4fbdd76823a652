package app.screens

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

// Missing from the first commit: the navigation helper that the digitize driver sheet's actions call.
object LedgerScreensHelpers {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
