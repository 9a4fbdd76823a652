// Stand-in for androidx.navigation.NavigatorState (shrunk u4.q_2).
package u4

typealias q_2 = androidx.navigation.NavigatorState
