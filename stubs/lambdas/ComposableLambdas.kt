// Stand-in for Compose's composableLambda(composer, key, tracked, block) under the name decompiled callers use.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    /** The remembered composable lambda of [key] holding [block]. */
    fun lambdaOf(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
