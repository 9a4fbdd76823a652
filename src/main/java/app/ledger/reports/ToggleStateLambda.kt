/*
 * A zero-argument callback that applies one fixed update to a shared Compose state, chosen by
 * flagId. The update can set true, false, 0 or 1, flip a Boolean, or count down without going
 * below zero. Any id outside 0 to 28 sets false.
 */
package app.ledger.reports

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// flagId selects which state update this callback performs
internal class ToggleStateLambda(
    private val state: MutableState<Any>,
    private val flagId: Int
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The state is typed as Any, so each branch assumes the type it needs, and a mismatch throws
     * ClassCastException at the cast.
     */
    override fun invoke() {
        when (flagId) {
            0 -> state.value = true
            1 -> state.value = true
            2 -> state.value = true
            3 -> state.value = false
            4 -> state.value = true
            5 -> state.value = true
            6 -> state.value = false
            7 -> state.value = false
            8 -> state.value = true
            9 -> state.value = true
            10 -> state.value = false
            // Ids 11, 12 and 20 flip the current Boolean, so true becomes false and false becomes
            // true.
            11 -> state.value = !(state.value as Boolean)
            12 -> state.value = !(state.value as Boolean)
            13 -> state.value = true
            14 -> state.value = true
            // Ids 15 and 16 store the Int 0 and ids 17 and 18 store 1, which replaces any Boolean
            // held before.
            15 -> state.value = 0
            16 -> state.value = 0
            17 -> state.value = 1
            18 -> state.value = 1
            19 -> state.value = true
            20 -> state.value = !(state.value as Boolean)
            21 -> state.value = true
            22 -> {
                // A decrement clamped at zero: 3 becomes 2, while 0 or a negative value is left
                // unchanged. Any Number is accepted but an Int is stored, so 2.7 becomes 1.
                if ((state.value as Number).toInt() > 0) {
                    state.value = (state.value as Number).toInt() - 1
                }
            }
            23 -> state.value = true
            24 -> state.value = true
            25 -> {
                // The same clamped decrement as id 22, for example 1 becomes 0, and 0 stays 0.
                if ((state.value as Number).toInt() > 0) {
                    state.value = (state.value as Number).toInt() - 1
                }
            }
            26 -> state.value = true
            27 -> state.value = true
            28 -> state.value = true
            else -> state.value = false
        }
    }
}
