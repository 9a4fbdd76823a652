// Stands for androidx.compose.runtime.MutableFloatState (shrunk n0.e1_2).
package n0

typealias e1_2 = androidx.compose.runtime.MutableFloatState
