// Stands for androidx.compose.runtime.MutableIntState (shrunk n0.f1_2).
package n0

typealias f1_2 = androidx.compose.runtime.MutableIntState
