// Stand-in for the suspend block of kotlinx.coroutines.channels.trySendBlocking (shrunk tn.n_2): run by
// runBlocking, it sends element to channel and hands back the ChannelResult.
package tn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class n_2(private val channel: SendChannel<Any?>, private val element: Any?, completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        channel.send(element)
        ChannelResult.success(Unit)
    } catch (e: Throwable) {
        ChannelResult.closed<Unit>(e)
    }
}
