// Stand-in for a shrunk androidx.paging UI receiver (x4.p3_2), which the library keeps to itself; e hands it a
// value (its decompiled caller hands null to signal a retry).
package x4

open class p3_2(private val receive: (Any?) -> Unit) {
    fun e(value: Any?) = receive(value)
}
