package extensions

// A text value shown as is, or empty when there is none.
fun String?.safeValue(): String = this ?: ""
