// Stand-in for kotlinx.coroutines.android.HandlerContext (shrunk sn.d_2): a dispatcher that posts to the
// handler n.
package sn

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class d_2(@JvmField val n: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        n.post(block)
    }
}
