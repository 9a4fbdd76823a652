/*
 * Shows the keys of a persistent hash map as a read-only set. Size and membership are answered by
 * the map itself, and iteration uses PersistentKeyIterator started with ownerToken. EMPTY wraps an
 * empty map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package collections.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap

/** Set view whose elements are the keys of [root], iterated starting at [ownerToken]. */
class PersistentKeySet<E>(
  val ownerToken: Any?,
  val valueToken: Any?,
  val root: PersistentHashMap<E, *>,
) : AbstractSet<E>(), q0.g_2<E> {
  override val size: Int
    get() = root.size

  /**
   * Membership is a hash lookup of the key, with no walk through the iterator.
   */
  override fun contains(element: E): Boolean = root.containsKey(element)

  override fun iterator(): Iterator<E> = PersistentKeyIterator(root, ownerToken)

  companion object {
    val EMPTY: PersistentKeySet<Nothing> =
      PersistentKeySet(
        u0.b_2,
        u0.b_2,
        PersistentHashMap.emptyOf<Nothing, Any?>(),
      )
  }
}
