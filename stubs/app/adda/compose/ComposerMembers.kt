// Compose composer members in the form the decompiled tonnage bid content calls them (an extension in the caller's
// package): end(isNode), ComposerImpl's own end of a node or group.
package app.adda.compose

import androidx.compose.runtime.Composer

fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
