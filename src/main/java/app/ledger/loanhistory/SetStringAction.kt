/*
 * Writes the captured text into the given string state when invoked. All three switching_field
 * branches perform the same assignment, so the index never changes the result.
 */
package app.ledger.loanhistory

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SetStringAction(
    @JvmField val switching_field: Int,
    @JvmField val text: String,
    @JvmField val state: MutableState<String>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (switching_field) {
            0 -> state.value = text
            1 -> state.value = text
            else -> state.value = text
        }
    }
}
