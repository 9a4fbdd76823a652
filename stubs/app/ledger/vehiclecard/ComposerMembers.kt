// Stand-ins for the Compose runtime composer's members in the method forms the decompiled vehicle card calls:
// isSkipping() is skipping, startGroup a replaceable group, currentLocals() the current composition locals,
// endGroup(isNode) the end of a node or of a group.
package app.ledger.vehiclecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.isSkipping(): Boolean = skipping

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
