// Stands for androidx.compose.runtime.CompositionLocalMap (shrunk n0.c0_2).
package n0

typealias c0_2 = androidx.compose.runtime.CompositionLocalMap
