package app.lazy

/** A value fetched on demand; DeferredSupplier's mode 0 asks it on every call. */
fun interface FetchValueTask {
    fun fetchValue(): Any?
}
