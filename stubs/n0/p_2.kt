// Stands for androidx.compose.runtime.CompositionContext (shrunk n0.p_2).
package n0

typealias p_2 = androidx.compose.runtime.CompositionContext
