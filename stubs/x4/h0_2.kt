// Stand-in for androidx.paging's HintHandler state of one direction (shrunk x4.h0_2), which the library keeps to
// itself: a is the latest hint, b the flow that hands each hint on (its g emits one).
package x4

import kotlinx.coroutines.flow.MutableSharedFlow

class h0_2 {
    @JvmField
    var a: c4? = null

    @JvmField
    val b = Hints()

    class Hints {
        val flow = MutableSharedFlow<c4>(replay = 0, extraBufferCapacity = 1)

        fun g(hint: c4): Boolean = flow.tryEmit(hint)
    }
}
