package extensions

// Missing from the first commit: a text value shown as is, or empty when there is none.
fun String?.safeValue(): String = this ?: ""
