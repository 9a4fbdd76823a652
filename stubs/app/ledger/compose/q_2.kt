// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its shrunk name.
package app.ledger.compose

typealias q_2 = androidx.compose.animation.AnimatedVisibilityScope
