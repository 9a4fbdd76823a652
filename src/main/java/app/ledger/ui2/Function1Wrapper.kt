/*
 * Wraps a no-argument supplier as one-argument functions chosen by switchId, calling the supplier
 * afresh on every invocation.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ledger.ui2

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as LazyItemProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

class Function1Wrapper(
    val owner: () -> Any?,
    val switchId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (switchId) {
            // Scans indices from 0 and returns the first whose key equals p1, or -1 when none
            // matches or the provider is empty. Each call costs up to itemCount key lookups.
            0 -> {
                val collection = owner() as LazyItemProvider
                (0 until collection.itemCount).firstOrNull { collection.getKey(it) == p1 } ?: -1
            }

            1 -> {
                p1 as Density
                owner() as Offset
            }
            2 -> {
                (p1 as Number).toFloat()
                owner()
                Unit
            }

            else -> owner()
        }
}
