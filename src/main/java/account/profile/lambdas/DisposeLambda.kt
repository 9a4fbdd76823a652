/*
 * Keyboard action handler: invoking it ignores the KeyboardActionScope, casts target to u1_2 and
 * calls a() on it, doing nothing when target is null.
 */
package account.profile.lambdas

import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.jvm.internal.Lambda
import app.view.u1_2
import app.view.a
import androidx.compose.ui.platform.SoftwareKeyboardController

class DisposeLambda(@JvmField val target: SoftwareKeyboardController?, @JvmField val type: Int) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {

    override fun invoke(receiver: KeyboardActionScope) {
        this.dispose(receiver)
    }

    // Every type runs the target's action when a target is set
    fun dispose(receiver: KeyboardActionScope) {
        // A non-null target of another class fails the cast with ClassCastException.
        when (this.type) {
            1 -> {
                (target as u1_2?)?.a()
            }
            else -> {
                (target as u1_2?)?.a()
            }
        }
    }
}
