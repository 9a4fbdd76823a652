@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package collections.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

/** Iterator over the keys of [root]; [ownerToken] is the token of the set it was made for. */
class PersistentKeyIterator<E>(val root: PersistentHashMap<E, *>, val ownerToken: Any?) : Iterator<E> {
  private val keys = root.keys.iterator()

  override fun hasNext(): Boolean = keys.hasNext()

  override fun next(): E = keys.next()
}
