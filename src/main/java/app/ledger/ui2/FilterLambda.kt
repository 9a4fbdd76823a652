/*
 * Case 0 checks whether a value can be saved through the parent registry, accepting any value when
 * that registry is null. Any other switchId wraps a restored map in a new SaveableValueHolder.
 */
package app.ledger.ui2

import androidx.compose.runtime.saveable.SaveableStateRegistry
import kotlin.jvm.internal.Lambda

class FilterLambda(
    val filter: SaveableStateRegistry?,
    val switchId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (switchId) {
            0 -> filter?.canBeSaved(p1 as Any) ?: true
            else -> {
                @Suppress("UNCHECKED_CAST")
                val original = p1 as Map<String, List<Any?>>
                SaveableValueHolder(filter, original)
            }
        }
}
