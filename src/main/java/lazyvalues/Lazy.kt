package lazyvalues

/** A lazily made value that a screen hands out as a whole (the entry detail's view model). */
interface Lazy<out T> : kotlin.Lazy<T>
