// Stand-in for androidx.navigation.fragment.FragmentNavigator (shrunk v4.k_2).
package v4

typealias k_2 = androidx.navigation.fragment.FragmentNavigator
