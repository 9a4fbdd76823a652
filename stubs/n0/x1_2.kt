// Stands for androidx.compose.runtime.RecomposeScope (shrunk n0.x1_2).
package n0

typealias x1_2 = androidx.compose.runtime.RecomposeScope
