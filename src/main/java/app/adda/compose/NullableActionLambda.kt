package app.adda.compose

import v1.a

/**
 * Invokes the captured action, if there is one.
 */
class NullableActionLambda(
    val action: v1.u2_2?,
    val variant: Int,
) : () -> Unit {
    /**
     * Does nothing for a null action; otherwise the cast must succeed.
     */
    override fun invoke() {
        (action as v1.u1_2?)?.a()
    }
}
