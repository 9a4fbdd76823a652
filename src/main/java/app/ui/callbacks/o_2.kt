/*
 * Runs one of two one-argument callbacks over a shared p_2: when l is 0 it runs a block on the
 * main thread, and any other l sets m.o to true.
 */
package app.ui.callbacks

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

class o_2(@JvmField val m: p_2, @JvmField val l: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o1: Any?): Any? {
        val unit = Unit
        val l = this.l
        val m = this.m
        when (l) {
            0 -> {
                val block = o1 as () -> Any?
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // On the main thread the block runs synchronously before invoke returns.
                    block.invoke()
                } else {
                    // Runs the block on the main thread, creating the handler on first use.
                    var handler: Handler? = m.m
                    if (handler == null) {
                        handler = Handler(Looper.getMainLooper())
                        m.m = handler
                    }
                    // The block is wrapped in v1.x_2 before posting, so it runs later.
                    handler.post(v1.x_2(block, 4))
                }
                return unit
            }
            else -> {
                m.o = true
                return unit
            }
        }
    }
}
