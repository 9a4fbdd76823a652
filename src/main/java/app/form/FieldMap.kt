package app.form

/**
 * The saved state of a form (as Compose's SaveableStateHolder keeps it): the restored entries by key,
 * the holders registered for the keys on screen, and the registry that decides what can be saved.
 */
class FieldMap(entries: Map<String, Any?>) {
    val entries: MutableMap<String, Any?> = entries.toMutableMap()
    val holders = LinkedHashMap<Any, Holder>()
    var validator: Validator? = null

    class Holder(val key: String, val registry: Validator) {
        var shouldSave = true
    }
}
