package app.ui.actions

/** A two-argument callback, as the app's suspend lambdas are started with (scope, continuation). */
interface ValueCallback2 : (Any?, Any?) -> Any?
