/*
 * Builds the value to save for a FieldMap: kind 0 copies the existing entries and overlays the
 * saved output of each holder marked shouldSave, while any other kind returns the value unchanged.
 */
package app.form

class MapMerger(val kind: Int) : (FormField, Any?) -> Any? {
    override fun invoke(
        field: FormField,
        value: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                val state = value as FieldMap
                val modifiedMap = state.entries.toMap(mutableMapOf())
                state.holders.values.forEach { property ->
                    if (property.shouldSave) {
                        val _value = property.registry.saveAll()
                        // A holder whose registry saves nothing has its key removed from the copy,
                        // e.g. entries {a=1} with holder a saving an empty result end as an empty
                        // map.
                        if (!_value.isEmpty())
                            modifiedMap.put(property.key, _value)
                        else
                            modifiedMap.remove(property.key)
                    }
                }
                // An empty result becomes null rather than an empty map.
                modifiedMap.ifEmpty { null }
            }
            else -> value
        }
    }

    companion object {
        @JvmField
        val MERGE_ENTRIES = MapMerger(0)

        @JvmField
        val RETURN_SECOND = MapMerger(1)
    }
}
