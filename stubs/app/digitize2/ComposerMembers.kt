// Stand-ins for the Compose runtime composer's members in the method forms the decompiled contact card and documents
// list call: isSkipping() is skipping, startGroup a replaceable group, currentLocals() and currentCompositionLocalMap()
// the current composition locals, end(isNode) ComposerImpl's own end of a node or group.
package app.digitize2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.isSkipping(): Boolean = skipping

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
