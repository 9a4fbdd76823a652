/*
 * Turns a stored value back into state: kind 0 wraps a Map<String, *> in a FieldMap, and any other
 * kind passes the value through.
 */
package app.form

class MapWrapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> FieldMap(value as Map<String, *>)
            else -> value
        }
    }

    companion object {
        @JvmField
        val WRAP_MAP = MapWrapper(0)

        @JvmField
        val IDENTITY = MapWrapper(1)
    }
}
