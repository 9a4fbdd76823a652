package app.dispatch2

import kotlin.jvm.internal.Lambda
import s1.a1_2
import app.dispatch2.g_2
import app.dispatch2.s0_2
import app.dispatch2.u1_2
import app.view.y_2

class PlacementAction(val owner: s0_2, val placementOwner: u1_2, val position: Long) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Use the wrapping node's placement scope when there is one, else the owner's
        val scope: a1_2? = if (g_2.v(owner.a)) {
            owner.a().v?.s
        } else {
            owner.a().v?.A0()?.s
        }
        // placementOwner must be a y_2. The `!!` throws if owner.a().A0() is null.
        a1_2.e(scope ?: (placementOwner as y_2).placementScope, owner.a().A0()!!, position)
        return Unit
    }

}
