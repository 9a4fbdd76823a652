// Stand-in for the shrunk holder that the app.ui.callbacks.o_2 callbacks act on: m is its main-thread Handler,
// made on first use by a callback that runs off the main thread, and o the flag its other callback sets.
package app.ui.callbacks

import android.os.Handler

open class p_2 {
    @JvmField var m: Handler? = null
    @JvmField var o: Boolean = false
}
