/*
 * Reads a field's value through its converter, throwing IllegalArgumentException while the value
 * is still null.
 */
package app.form

class ValueGetter(
    val property: FormField
) : () -> Any? {
    override fun invoke(): Any? {
        return property.converter.convert(
            property,
            requireNotNull(property.value) { "Value should be initialized" }
        )
    }
}
