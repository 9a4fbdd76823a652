// Stands for androidx.compose.runtime.Applier (shrunk n0.d_2).
package n0

typealias d_2<N> = androidx.compose.runtime.Applier<N>
