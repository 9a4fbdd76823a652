// Stand-in for androidx.compose.ui.unit.Velocity under its shrunk name (n2.p_2), boxed: a holds the packed x and y,
// b the packed Velocity.Zero.
package n2

class p_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = 0L
    }
}
