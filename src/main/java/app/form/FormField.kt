package app.form

/**
 * One saved field of a form (as rememberSaveable's holder): its converter, its registry (validator),
 * the key it is saved under, the current value and the inputs it was remembered with. register puts
 * its value provider (ValueGetter) into the registry.
 */
class FormField(
    var converter: Converter,
    var validator: Validator?,
    var key: String,
    var value: Any?,
    var inputs: Array<Any?>,
) {
    var entry: Entry? = null

    fun register() {
        val registry = validator ?: return
        val provider = ValueGetter(this)
        val saved = provider()
        require(saved == null || registry.isValid(saved)) { "$saved cannot be saved" }
        entry = registry.register(key, provider)
    }

    fun interface Entry {
        fun unregister()
    }
}
