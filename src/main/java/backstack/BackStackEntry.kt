// Stands for androidx.navigation.NavBackStackEntry, the name the loan book's view model store lookup uses.
package backstack

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
