// Stands for androidx.compose.runtime.DisposableEffectResult (shrunk n0.n0_2).
package n0

typealias n0_2 = androidx.compose.runtime.DisposableEffectResult
