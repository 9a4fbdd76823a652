// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its shrunk name (o1.a_2), with its
// four members in the form a Java class implements them (Offset and Velocity as packed longs, the source as an Int, the
// flings with their continuation): it is a NestedScrollConnection that hands each call on to them.
package o1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface a_2 : NestedScrollConnection {
    /** onPreScroll */
    fun g0(source: Int, available: Long): Long

    /** onPostScroll */
    fun V(consumed: Long, available: Long, source: Int): Long

    /** onPreFling: a boxed Velocity (n2.p_2) or the suspension marker */
    fun U(available: Long, continuation: Continuation<*>): Any?

    /** onPostFling */
    fun F(consumed: Long, available: Long, continuation: Continuation<*>): Any?

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = offset(g0(sourceOf(source), packed(available)))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        offset(V(packed(consumed), packed(available), sourceOf(source)))

    override suspend fun onPreFling(available: Velocity): Velocity =
        velocity(suspendCoroutineUninterceptedOrReturn<Any?> { U(packed(available.x, available.y), it) })

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        velocity(suspendCoroutineUninterceptedOrReturn<Any?> { F(packed(consumed.x, consumed.y), packed(available.x, available.y), it) })

    private fun sourceOf(source: NestedScrollSource) = if (source == NestedScrollSource.UserInput) 1 else 2
    private fun packed(offset: Offset) = packed(offset.x, offset.y)
    private fun packed(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun velocity(boxed: Any?) = (boxed as n2.p_2).a.let { Velocity(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt())) }
}
