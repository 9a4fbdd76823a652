package app.state

import androidx.compose.runtime.MutableState

// What StateHolder is, a holder of a StateTag as Compose state.
interface StateTagAlt {
    val state: MutableState<*>
}
