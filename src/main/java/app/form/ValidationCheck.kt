/*
 * Checks a value against the FieldMap's validator, accepting anything when no validator is set.
 */
package app.form

class ValidationCheck(
    val state: FieldMap
) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return state.validator?.isValid(value) ?: true
    }
}
