/*
 * Lazily builds one CachedValue, keeps it in observable state, and on every call installs the
 * latest selectors before updating it with the store's current key.
 */
package app.ui3

import n0.o3_2
import androidx.compose.runtime.MutableState

/**
 * Creates the cached entry on first use and refreshes its selectors on every call.
 */
class ValueCache(
    val owner: ViewModelStore,
    val factory: ValueFactory,
    name: String
) {
    val cachedValue: MutableState<Any?> = kotlin.jvm.internal.l_2.w(null, o3_2.a)

    fun getOrCreate(configSelector: (Any?) -> Any?, valueSelector: (Any?) -> Any?): CachedValue {
        val holder: MutableState<Any?> = cachedValue
        var value = holder.value as CachedValue?
        val store = owner

        if (value == null) {
            // Two ids are drawn in order: the first becomes the entry's owner id and the second is
            // used to create the resource.
            val ownerId = valueSelector.invoke(store.nextId())
            val valueId = valueSelector.invoke(store.nextId())
            val factory = factory
            val resource = factory.create.invoke(valueId) as Resource2

            val entry = CacheEntry(store, ownerId, resource, factory)
            value = CachedValue(this, entry, configSelector, valueSelector)
            holder.value = value
            store.entries.add(entry)
        }

        // Selectors are reassigned on every call, so the newest lambdas apply even when the value
        // already existed.
        value.valueSelector = valueSelector
        value.configSelector = configSelector
        value.update(store.currentKey())

        return value
    }
}
