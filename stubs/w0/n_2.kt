// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (shrunk w0.n_2).
package w0

typealias n_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
