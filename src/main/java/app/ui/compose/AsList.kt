package app.ui.compose

// A selection as the list a request takes: a list as it is, one value as a list
// of one, nothing as an empty list.
fun Any?.asList(): List<Any?> = when (this) {
    null -> emptyList()
    is List<*> -> this
    else -> listOf(this)
}
