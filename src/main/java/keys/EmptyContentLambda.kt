/*
 * Stateless singleton usable wherever a Composer-and-Int content function is required.
 */
package keys

import androidx.compose.runtime.Composer

// Content that renders nothing.
object EmptyContentLambda : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
    }
}
