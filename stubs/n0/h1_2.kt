// Stands for androidx.compose.runtime.MutableState (shrunk n0.h1_2). Decompiled code names it without
// a type argument, so the alias fixes the value type to Any?.
package n0

typealias h1_2 = androidx.compose.runtime.MutableState<Any?>
