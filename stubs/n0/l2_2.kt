// Stands for androidx.compose.runtime.SkippableUpdater (shrunk n0.l2_2).
package n0

typealias l2_2 = androidx.compose.runtime.SkippableUpdater<Any?>
