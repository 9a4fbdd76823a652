// Stands for androidx.compose.animation.EnterTransition (named app.ledger.compose.EnterAnimation by the decompiled
// ledger code).
package app.ledger.compose

typealias EnterAnimation = androidx.compose.animation.EnterTransition
