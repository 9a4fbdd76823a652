// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under another shrunk name; e is its
// three-argument invoke. The work is done by v0.d_2, which hands on to the runtime.
package ui.compose.wrappers

import androidx.compose.runtime.Composer

class d_2(block: Any, tracked: Boolean, key: Int) : v0.d_2(block, tracked, key) {
    fun e(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, p3, composer, changed)
}
