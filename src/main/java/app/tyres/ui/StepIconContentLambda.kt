/*
 * Wraps the composable StepIconContent as an object of the (scope, Composer, Int) function type,
 * so it can be stored and invoked as a plain function value.
 */
package app.tyres.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The composable [StepIconContent] as the function object that SecondaryComposeLambdaHolder holds. */
object StepIconContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The no-argument call resolves to the composable function, because this object's invoke needs
     * three arguments.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = { StepIconContent() }

    /**
     * The cast lets invoke run the lambda with the caller's scope, composer and flags unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        (content as (AnimatedVisibilityScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
}
