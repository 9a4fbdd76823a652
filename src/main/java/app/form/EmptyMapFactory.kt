/*
 * Supplies either a new empty mutable FieldMap (kind 0, EMPTY_MAP_FACTORY) or null (any other
 * kind, NULL_FACTORY).
 */
package app.form

class EmptyMapFactory(val kind: Int) : () -> FieldMap? {
    override fun invoke(): FieldMap? {
        return when (kind) {
            // Each call builds a fresh map, so no two results share entries.
            0 -> FieldMap(mutableMapOf())
            else -> null
        }
    }

    companion object {
        @JvmField
        val EMPTY_MAP_FACTORY = EmptyMapFactory(0)

        @JvmField
        val NULL_FACTORY = EmptyMapFactory(1)
    }
}
