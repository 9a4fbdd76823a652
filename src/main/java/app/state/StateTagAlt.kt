package app.state

import androidx.compose.runtime.MutableState

// Missing from the first commit: what StateHolder is, a holder of a StateTag as Compose state.
interface StateTagAlt {
    val state: MutableState<*>
}
