// Stand-in for kotlin.SynchronizedLazyImpl (shrunk tm.m_2): a lazy value made once by initializer; hands on
// to kotlin.lazy. m is the held value, or tm.n_2.a while it is not made yet.
package tm

class m_2(initializer: () -> Any?) : Lazy<Any?> {
    private val delegate = lazy(initializer)

    override val value: Any?
        get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()

    val m: Any?
        get() = if (delegate.isInitialized()) delegate.value else n_2.a
}
