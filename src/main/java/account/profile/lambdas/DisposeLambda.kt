package account.profile.lambdas

import app.compose.wrappers.m1_2
import kotlin.jvm.internal.Lambda
import app.view.u1_2
import app.view.a
import app.view.u2_2

class DisposeLambda(@JvmField val target: u2_2?, @JvmField val type: Int) : Lambda<Unit>(1), Function1<m1_2, Unit> {

    override fun invoke(receiver: m1_2) {
        this.dispose(receiver)
    }

    // Every type runs the target's action when a target is set
    fun dispose(receiver: m1_2) {
        // Both branches cast target to u1_2 and call a(); a null target does nothing, and any
        // other class fails the cast.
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
