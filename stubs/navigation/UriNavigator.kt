// Stands for androidx.navigation.NavController as UiUtils calls it: navigate(uri) opens the deep link.
package navigation

typealias UriNavigator = androidx.navigation.NavController
