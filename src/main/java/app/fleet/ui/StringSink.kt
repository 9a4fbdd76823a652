/*
 * Callback for strings that discards every value. The four shared instances differ only in index,
 * which invoke never reads.
 */
package app.fleet.ui

class StringSink(private val index: Int) : (String) -> Unit {
    // Ignores the value.
    override fun invoke(value: String) {}

    companion object {
        @JvmField
        val FIRST = StringSink(0)

        @JvmField
        val SECOND = StringSink(1)

        @JvmField
        val THIRD = StringSink(2)

        @JvmField
        val FOURTH = StringSink(3)
    }
}
