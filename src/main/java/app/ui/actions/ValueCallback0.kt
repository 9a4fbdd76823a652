package app.ui.actions

/** A callback with no argument that gives a value (BooleanProvider). */
interface ValueCallback0 : () -> Any
