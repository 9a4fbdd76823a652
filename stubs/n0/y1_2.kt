// Stands for androidx.compose.runtime.RecomposeScopeImpl (shrunk n0.y1_2): the scope that
// endRestartGroup returns. d is the restart block; the runtime's composer is wrapped (n0.r_2)
// before a restart block runs, since decompiled restart blocks cast it.
package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.ScopeUpdateScope

class y1_2(private val scope: ScopeUpdateScope) : ScopeUpdateScope, RecomposeScope {
    /** The restart block, a (Composer, Int) function. */
    var d: Any? = null
        set(value) {
            field = value
            @Suppress("UNCHECKED_CAST")
            val block = value as Function2<Any?, Any?, Any?>
            scope.updateScope { c, changed -> block.invoke(r_2.wrap(c), changed) }
        }

    override fun updateScope(block: (Composer, Int) -> Unit) =
        scope.updateScope { c, changed -> block(r_2.wrap(c), changed) }

    override fun invalidate() = (scope as RecomposeScope).invalidate()
}
