// Stands for androidx.compose.runtime.Applier (named in the shrunk package n0).
package n0

typealias Applier<N> = androidx.compose.runtime.Applier<N>
