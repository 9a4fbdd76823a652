// Stands for androidx.compose.runtime.updateChangedFlags (shrunk top-level n0.n).
package n0

fun n(flags: Int): Int = t_2.n(flags)
