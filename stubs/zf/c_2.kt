// Stands for hilt-navigation-fragment's back-stack-entry lambda of hiltNavGraphViewModels (shrunk zf.c_2):
// the entry of the graph that holds the fragment; the app's navigation.NavigationLambda does this.
package zf

typealias c_2 = navigation.NavigationLambda
