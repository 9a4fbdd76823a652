package stdlib

/** A value made by its initializer on first read, once, with reads synchronized. */
class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
