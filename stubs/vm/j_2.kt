// Stand-in for kotlin.collections.builders.SetBuilder (shrunk vm.j_2): a set being built. l is its backing
// store: d() checks it is still mutable, x marks it read-only, t is its size; m is the empty built set.
package vm

class j_2 private constructor(@JvmField val l: Backing) : MutableSet<Any?> by l.elements {
    constructor() : this(Backing())

    class Backing {
        val elements = LinkedHashSet<Any?>()

        @JvmField
        var x = false

        val t: Int
            get() = elements.size

        fun d() {
            if (x) throw UnsupportedOperationException()
        }
    }

    companion object {
        @JvmField
        val m = j_2(Backing().also { it.x = true })
    }
}
