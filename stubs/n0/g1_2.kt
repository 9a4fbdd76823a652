// Stands for androidx.compose.runtime.MutableState (shrunk n0.g1_2, the state type that R8 outlines
// take); named without a type argument, so the value type is Any?.
package n0

typealias g1_2 = androidx.compose.runtime.MutableState<Any?>
