package app.state

// The value StateHolder keeps as observable state, an Int wrapped.
data class StateTag(val value: Int)
