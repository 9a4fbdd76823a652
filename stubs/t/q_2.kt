// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (shrunk t.q_2).
package t

typealias q_2 = androidx.compose.animation.AnimatedVisibilityScope
