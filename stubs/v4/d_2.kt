// Stand-in for androidx.navigation.fragment.DialogFragmentNavigator (shrunk v4.d_2).
package v4

typealias d_2 = androidx.navigation.fragment.DialogFragmentNavigator
