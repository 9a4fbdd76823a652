// Stand-in for kotlin.collections.CollectionsKt (shrunk um.p_2): each member hands on to the stdlib function
// named on it.
package um

object p_2 {
    /** toSet */
    @JvmStatic
    fun B0(elements: Iterable<*>): Set<Any?> = elements.toSet()

    /** firstOrNull */
    @JvmStatic
    fun h0(list: List<*>): Any? = list.firstOrNull()

    /** toList */
    @JvmStatic
    fun x0(elements: Iterable<*>): List<Any?> = elements.toList()

    /** getOrNull */
    @JvmStatic
    fun i0(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** toIntArray */
    @JvmStatic
    fun w0(elements: Collection<Int>): IntArray = elements.toIntArray()

    /** joinToString(separator, prefix, postfix, transform); bits 1 and 2 of mask leave prefix and postfix empty. */
    @JvmStatic
    fun l0(
        elements: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Any?,
        mask: Int,
    ): String = elements.joinToString(
        separator = if (mask and 1 != 0 || separator == null) ", " else separator,
        prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = @Suppress("UNCHECKED_CAST") (transform as ((Any?) -> CharSequence)?),
    )
}
