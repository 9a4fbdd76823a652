package app.form

/**
 * The registry that a form's saved fields register with (as Compose's SaveableStateRegistry): isValid
 * tells whether a value can be saved, register adds a field's value provider under its key, and
 * saveAll reads every registered provider.
 */
open class Validator(private val canSave: (Any?) -> Boolean = { true }) {
    private val providers = LinkedHashMap<String, MutableList<() -> Any?>>()

    open fun isValid(value: Any?): Boolean = canSave(value)

    fun register(key: String, provider: () -> Any?): FormField.Entry {
        require(key.isNotBlank()) { "Registered key is empty or blank" }
        providers.getOrPut(key) { ArrayList() }.add(provider)
        return FormField.Entry { providers[key]?.let { it.remove(provider); if (it.isEmpty()) providers.remove(key) } }
    }

    fun saveAll(): Map<String, List<Any?>> = providers.mapValues { (_, list) -> list.map { it() } }
}
