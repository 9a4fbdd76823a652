// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (named ComposableLambdas in the
// shrunk package rn): composableLambda with the composer passed by hand.
package rn

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = d0_2.t(composer, key, block)
}
