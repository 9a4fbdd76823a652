// Stand-in for kotlinx.coroutines.channels.BufferedChannel (shrunk tn.i_2) as its decompiled callers use it: e
// closes the channel with a cause, m takes an element without waiting (null when there is none) and o sends
// one without waiting. Each hands on to the library channel it holds.
package tn

import kotlinx.coroutines.channels.Channel

class i_2(private val channel: Channel<Any?>) {
    fun e(cause: Throwable?): Boolean = channel.close(cause)

    fun m(): Any? = channel.tryReceive().getOrNull()

    fun o(element: Any?): Any? = channel.trySend(element)
}
