// Stands for androidx.compose.animation.ExitTransition (named app.ledger.compose.ExitAnimation by the decompiled
// ledger code).
package app.ledger.compose

typealias ExitAnimation = androidx.compose.animation.ExitTransition
