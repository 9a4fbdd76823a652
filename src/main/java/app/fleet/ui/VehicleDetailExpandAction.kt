/*
 * Marks the vehicle detail screen's expand state as expanded. Variant 0 first calls
 * preventKeyboardOpen(true), any other variant first calls preventSecondKeyboardOpen(true), and
 * both then set the shared expand state to true.
 */
package app.fleet.ui

import androidx.compose.runtime.MutableState
import com.brisaza.fleet.view.VehicleDetailFragment

/**
 * expandState belongs to the caller, and this action writes only true, never collapsing it.
 */
class VehicleDetailExpandAction(private val fragment: VehicleDetailFragment, private val expandState: MutableState<Boolean>, private val variant: Int)
    : () -> Unit{
    override fun invoke() {
        when(variant) {
            0 -> {
                when(variant) {
            0 -> {
                fragment.preventKeyboardOpen(true)
                // The keyboard flag is set before the state write that recomposes readers of
                // expandState.
                expandState.value = true
            }
            else
                 -> {
                fragment.preventSecondKeyboardOpen(true)
                expandState.value = true
            }
        }
    }
            else
            -> {

                when(variant) {
                    0 -> {
                        fragment.preventKeyboardOpen(true)
                        expandState.value = true
                    }
                    else
                    -> {
                        fragment.preventSecondKeyboardOpen(true)
                        expandState.value = true
                    }
                }
            }
        }

    }
}
