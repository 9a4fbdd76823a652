package app.adda.compose

import v1.a
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Invokes the captured action, if there is one.
 */
class NullableActionLambda(
    val action: SoftwareKeyboardController?,
    val variant: Int,
) : () -> Unit {
    /**
     * Does nothing for a null action; otherwise the cast must succeed.
     */
    override fun invoke() {
        (action as v1.u1_2?)?.a()
    }
}
