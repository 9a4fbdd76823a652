// Stands for androidx.compose.runtime.DisposableEffectScope (shrunk n0.o0_2).
package n0

typealias o0_2 = androidx.compose.runtime.DisposableEffectScope
