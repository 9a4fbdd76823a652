// Stands for androidx.compose.runtime.MutableState (named in the shrunk package n0).
package n0

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
