package app.ui.actions

/** A one-argument callback handing back a result. */
interface ValueCallback<T> : (T) -> Any?
