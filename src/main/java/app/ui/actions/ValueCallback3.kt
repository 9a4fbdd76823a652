package app.ui.actions

/** A three-argument callback, as a suspend action taking a scope and a value is invoked (scope, value, continuation). */
interface ValueCallback3 : (Any?, Any?, Any?) -> Any?
