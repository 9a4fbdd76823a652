// Stands for androidx.navigation.NavBackStackEntry under the name its decompiled callers use (navigation.BackStackEntry).
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
