package app.events

/** A picked position, as a tab row reports it: [index] is the position. */
class SelectionEvent(private val position: Int) {
    fun index() = position
}
