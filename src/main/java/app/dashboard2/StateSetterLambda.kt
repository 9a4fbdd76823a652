/*
 * A no-argument callback that writes Pair(page, name) into the shared state, replacing any earlier
 * value, including null.
 */
package app.dashboard2

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class StateSetterLambda(
    val page: Int,
    val name: String,
    val state: MutableState<Pair<Int, String>?>,
    val kind: Int,
) : Function0<Unit> {
    fun setState() {
        this.state.value = Pair(page, name)
    }

    override fun invoke() = setState()
}
