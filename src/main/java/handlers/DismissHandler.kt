package handlers

/** What ClearCacheCoroutine dismisses when its work is done. */
fun interface DismissHandler {
    fun dismiss()
}
