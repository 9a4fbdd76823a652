// Stand-in for androidx.compose.animation.EnterTransition (shrunk t.l0).
package t

typealias l0 = androidx.compose.animation.EnterTransition
