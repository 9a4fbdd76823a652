/*
 * Pairs a callback with an update of one Boolean MutableState. The order of the two steps depends
 * on kind, or kind hands both to b_2.Z1 together with a wrapper carrying a numeric tag.
 */
package app.digitize2

import androidx.compose.runtime.MutableState
import callbackactions.CallbackAction
import callbackwrappers.CallbackWrapper

// kind selects which of the merged state/callback actions runs
class ResetAndInvokeAction(
    private val kind: Int,
    private val state: MutableState<Boolean>,
    private val callback: kotlin.jvm.functions.Function0<kotlin.Unit>,
) : Function0<Unit> {
    /**
     * Without an explicit kind, the action uses kind 3: the callback runs first, then the state is
     * set to true.
     */
    constructor(
        state: MutableState<Boolean>,
        callback: kotlin.jvm.functions.Function0<kotlin.Unit>,
    ) : this(3, state, callback)

    override fun invoke() {
        when (kind) {
            0, 1 -> {
                // The state is cleared before the callback runs, so the callback reads false.
                state.value = false
                callback()
            }
            2 -> com.facebook.imagepipeline.nativecode.b_2.Z1(state, CallbackAction(callback, 17))
            3 -> {
                // Here the callback runs while the previous state value is still in place.
                callback()
                state.value = true
            }
            4 -> com.facebook.imagepipeline.nativecode.b_2.Z1(state, CallbackWrapper(callback, 18))
            5 -> com.facebook.imagepipeline.nativecode.b_2.Z1(state, CallbackWrapper(callback, 19))
            else -> {
                // Unknown kinds share the clear-then-call path of kinds 0 and 1.
                state.value = false
                callback()
            }
        }
    }
}
