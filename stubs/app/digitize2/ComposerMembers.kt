// Stand-ins for the Compose runtime composer's members in the method forms the decompiled contact card calls:
// isSkipping() is skipping, startGroup a replaceable group, currentLocals() the current composition locals.
package app.digitize2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.isSkipping(): Boolean = skipping

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
