// Stand-in for kotlin.collections.ArrayDeque (shrunk um.l_2): the elements are held by a library ArrayDeque;
// i is addLast, m the storage array a caller may size ahead, o the empty storage.
package um

class l_2<E>(initialCapacity: Int) : MutableList<E> by ArrayDeque<E>(initialCapacity) {
    @JvmField
    var m: Array<Any?> = o

    fun i(element: E) {
        add(element)
    }

    companion object {
        @JvmField
        val o: Array<Any?> = emptyArray()
    }
}
