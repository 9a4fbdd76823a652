/*
 * Passes the state to b_2.Z1 with a MutableStateAction built from the boolean state. The action's
 * code comes from kind: 0 gives 11, 1 gives 12, 2 gives 13, and any other kind gives 14.
 */
package app.shipment.ui

import androidx.compose.runtime.MutableState
import app.state.MutableStateAction

class DispatchActionLambda(
    val state: MutableState<Any?>,
    val viewModel: MutableState<Boolean>,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> com.facebook.imagepipeline.nativecode.b_2.Z1(state, MutableStateAction(viewModel, 11))
            1 -> com.facebook.imagepipeline.nativecode.b_2.Z1(state, MutableStateAction(viewModel, 12))
            2 -> com.facebook.imagepipeline.nativecode.b_2.Z1(state, MutableStateAction(viewModel, 13))
            else -> com.facebook.imagepipeline.nativecode.b_2.Z1(state, MutableStateAction(viewModel, 14))
        }
    }
}
