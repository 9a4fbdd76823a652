package app.state

// Missing from the first commit: the value StateHolder keeps as observable state, an Int wrapped.
data class StateTag(val value: Int)
