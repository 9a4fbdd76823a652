// Stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (shrunk n0.d0_2), the
// remembered holder of rememberCoroutineScope; l is the scope. The library class is internal, so this
// does its work: the scope is cancelled when the holder leaves the composition.
package n0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class d0_2(@JvmField val l: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = l.cancel()

    override fun onAbandoned() = l.cancel()
}
