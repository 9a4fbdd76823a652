/*
 * Sets a pair of Compose state holders to fixed values picked by mode, with the casts deciding how
 * each holder is treated. Mode 0 sets second false, then first true. Modes 1 and 2 clear both
 * strings to empty. Modes 4 to 6 set both true. Any mode outside 0 to 6 sets first true and second
 * false.
 */
package app.cashbook.ui

import androidx.compose.runtime.MutableState

class StateResetAction(
    private val mode: Int,
    private val first: MutableState<out Any?>,
    private val second: MutableState<out Any?>,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                (second as MutableState<Boolean>).value = false
                (first as MutableState<Boolean>).value = true
            }

            1 -> {
                (first as MutableState<String>).value = ""
                (second as MutableState<String>).value = ""
            }

            2 -> {
                (first as MutableState<String>).value = ""
                (second as MutableState<String>).value = ""
            }

            3 -> {
                // Mode 3 writes nothing itself; it hands first and a lambda that sets second to
                // false to the called function.
                com.facebook.imagepipeline.nativecode.b_2.Z1(first) {
                    (second as MutableState<Boolean>).value = false
                }
            }

            4 -> {
                (first as MutableState<Boolean>).value = true
                (second as MutableState<Boolean>).value = true
            }

            5 -> {
                (first as MutableState<Boolean>).value = true
                (second as MutableState<Boolean>).value = true
            }

            6 -> {
                (first as MutableState<Boolean>).value = true
                (second as MutableState<Boolean>).value = true
            }

            else -> {
                (first as MutableState<Boolean>).value = true
                (second as MutableState<Boolean>).value = false
            }
        }
    }
}
