// Stand-in for androidx.compose.animation.ExitTransition (shrunk t.m0_2).
package t

typealias m0_2 = androidx.compose.animation.ExitTransition
