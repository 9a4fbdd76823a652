package handlers

/** Missing from the first commit: what ClearCacheCoroutine dismisses when its work is done. */
fun interface DismissHandler {
    fun dismiss()
}
