// Stand-in for kotlin.collections.EmptyMap (shrunk um.s_2): l is the empty map.
package um

object s_2 {
    @JvmField
    val l: Map<Any?, Nothing> = emptyMap()
}
