/*
 * Converts the current Number in valueSource to a Float, passes it through f_2.u, then hands that
 * result and the ScrollState to ScrollState.f.
 */
package app.flow3

import androidx.compose.runtime.MutableState
import n7.f_2
import androidx.compose.foundation.ScrollState
import app.compose.lambda.f

class RoundedValueEmitter(private val emitter: ScrollState, private val valueSource: androidx.compose.runtime.State<Number>) {
    suspend operator fun invoke() {
        val roundedValue = f_2.u(valueSource.value.toFloat())
        ScrollState.f(emitter, roundedValue)
    }
}
