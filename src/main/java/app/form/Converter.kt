package app.form

/** Turns a field's value into what its registry saves (as Compose's Saver.save). */
fun interface Converter {
    fun convert(field: FormField, value: Any?): Any?
}
