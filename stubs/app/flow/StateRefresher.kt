// Stand-in for a library holder that each value of a flow reloads (app.flow.StateRefresher, a name the shrinking
// gave it): state.current() is what it holds now; reload hands on to the holder's own reload.
package app.flow

abstract class StateRefresher {
    abstract val state: State

    abstract fun reload(force: Boolean)

    fun interface State {
        fun current(): Any?
    }

    companion object {
        @JvmStatic fun reload(holder: StateRefresher, force: Boolean) = holder.reload(force)
    }
}
