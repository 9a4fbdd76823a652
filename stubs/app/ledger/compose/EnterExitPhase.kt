// Stands for androidx.compose.animation.EnterExitState (named app.ledger.compose.EnterExitPhase by the decompiled
// ledger code): PreEnter, Visible, PostExit.
package app.ledger.compose

typealias EnterExitPhase = androidx.compose.animation.EnterExitState
