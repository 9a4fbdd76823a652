/*
 * Exposes a Compose MutableState that holds a StateTag built from the given integer.
 */
package app.state

import androidx.compose.runtime.mutableStateOf
import n0.o3_2

class StateHolder(state: Int) : StateTagAlt {
    override val state = mutableStateOf(StateTag(state), o3_2.a)
}
