// Stands for androidx.compose.runtime.State (shrunk n0.l3_2). Decompiled code names it without a type
// argument, so the alias fixes the value type to Any?.
package n0

typealias l3_2 = androidx.compose.runtime.State<Any?>
