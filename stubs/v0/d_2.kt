// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (shrunk v0.d_2): a composable lambda
// built from (block, tracked, key); every invoke hands on to the runtime's composableLambdaInstance, whose block gets
// the composer as decompiled code casts it (n0.r_2).
package v0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class d_2(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, adapted(block))

/** A block of two to five arguments gets the composer wrapped (n0.r_2.adapt), as decompiled blocks cast it, also when
 *  the runtime restarts the lambda with its own composer; a longer block is kept as it is. */
private fun adapted(block: Any): Any {
    val arity = (block as? kotlin.jvm.internal.FunctionBase<*>)?.arity
        ?: listOf(Function2::class, Function3::class, Function4::class, Function5::class).indexOfFirst { it.isInstance(block) } + 2
    return if (arity in 2..5) n0.r_2.adapt(block) else block
}
