/*
 * Maps a field's value to a list through the supplied mapper, rejects it if the field's validator
 * fails any non-null item, and otherwise returns a copy.
 */
package app.form

import java.util.ArrayList

class ValidatedListFilter(
    val mapper: (FormField, Any?) -> List<*>
) : (FormField, Any?) -> ArrayList<*>? {
    override fun invoke(field: FormField, value: Any?): ArrayList<*>? {
        val modiFiedValue = mapper(field, value)
        val anyNotValid = modiFiedValue.any {
            val validator = field.validator
            it != null && validator != null && !validator.isValid(it)
        }
        // Throws IllegalArgumentException; null items, and every item when the field has no
        // validator, are never checked.
        require(!anyNotValid) { "item can't be saved" }
        // An empty list becomes null.
        return if (modiFiedValue.isNotEmpty()) ArrayList(modiFiedValue) else null
    }
}
