// Stands for Compose's AnimatedVisibilityScope under the renamed package the decompiled list items name.
package app.ledger.compose

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
