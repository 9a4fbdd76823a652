// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (shrunk v0.d_2): a composable lambda
// built from (block, tracked, key); every invoke hands on to the runtime's composableLambdaInstance.
package v0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class d_2(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
