// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow (shrunk vn.g_2) as its caller reads it: f is the
// upstream flow it can be fused away to. Flows made by the library do not take this shape.
package vn

import kotlinx.coroutines.flow.Flow

interface g_2 : Flow<Any?> {
    fun f(): Flow<Any?>
}
