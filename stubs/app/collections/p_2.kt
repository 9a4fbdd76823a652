// Stand-in for a shrunk class of Kotlin collection helpers: m0 last(), B0 toSet().
package app.collections

object p_2 {
    /** List.last() */
    @JvmStatic fun m0(list: List<*>): Any? = list.last()

    /** Iterable.toSet() */
    @JvmStatic fun B0(iterable: Iterable<*>): Set<*> = iterable.toSet()
}
