// Compose composer members in the forms the decompiled shipment items call them (extension functions in the callers'
// package): the current composition locals read as a function, and end(isNode), ComposerImpl's own end of a node or group.
package app.shipment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
