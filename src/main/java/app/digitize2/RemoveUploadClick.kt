package app.digitize2

// The documents list's cross on a saved upload (kind 0 an attachment, kind 1 an
// entry's document), as AddImageView removes one: it leaves the list and is kept for removal.

/** Moves [item] (at [index] of [uploaded]) into [removed]. */
class RemoveUploadClick(
    private val removed: List<*>,
    private val item: Any?,
    private val uploaded: List<*>,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (removed as MutableList<Any?>).add(item)
        (uploaded as MutableList<Any?>).removeAt(index)
    }
}
