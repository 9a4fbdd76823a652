/*
 * Serves as a zero-argument callback whose behaviour depends on branch. Branch 0 returns the
 * shared state's value as a list. Every other branch writes a fixed value into the state and
 * returns Unit. Most of those set true, set false or flip the current Boolean, and branches 18 to
 * 20 store a PaymentFilterTypes value instead.
 */
package app.compose.wrappers

import androidx.compose.runtime.MutableState
import com.brisaza.common.model.PaymentFilterTypes
import kotlin.jvm.internal.Lambda

class BooleanStateAction(
    val state: MutableState<Any>,
    val branch: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (branch) {
            // Branch 0 only reads the state, and the cast throws if the state does not hold a
            // List.
            0 -> return state.value as List<*>
            else -> {
                applyState()
                return Unit
            }
        }
    }

    fun applyState() {
        // Any branch not listed, including 0 if applyState is called directly, falls to the else
        // and sets true.
        when (branch) {
            1 -> state.value = true
            2 -> state.value = false
            3 -> state.value = true
            // The toggle branches (4, 5, 7, 10, 11, 17) need the state to already hold a Boolean,
            // or the cast throws.
            4 -> state.value = !(state.value as Boolean)
            5 -> state.value = !(state.value as Boolean)
            6 -> state.value = false
            7 -> state.value = !(state.value as Boolean)
            8 -> state.value = true
            9 -> state.value = true
            10 -> state.value = !(state.value as Boolean)
            11 -> state.value = !(state.value as Boolean)
            12 -> state.value = true
            13 -> state.value = false
            14 -> state.value = true
            15 -> state.value = true
            16 -> state.value = true
            17 -> state.value = !(state.value as Boolean)
            18 -> state.value = PaymentFilterTypes.BOTH
            19 -> state.value = PaymentFilterTypes.CREDIT
            20 -> state.value = PaymentFilterTypes.CASH
            21 -> state.value = true
            22 -> state.value = false
            23 -> state.value = true
            24 -> state.value = false
            25 -> state.value = true
            26 -> state.value = true
            27 -> state.value = true
            28 -> state.value = true
            else -> state.value = true
        }
    }
}
