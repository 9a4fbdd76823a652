// Stand-in for androidx.compose.runtime.DisposableEffectScope under its shrunk name.
package app.compose.wrappers

typealias m1_2 = androidx.compose.runtime.DisposableEffectScope
