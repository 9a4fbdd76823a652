// Stands for androidx.navigation.NavBackStackEntry, the name the customer details' view model store lookup uses.
package app.navigation

typealias NavEntry = androidx.navigation.NavBackStackEntry
