// Stands for androidx.compose.runtime.updateChangedFlags (shrunk top-level n0.n).
package n0

import androidx.compose.runtime.updateChangedFlags

fun n(flags: Int): Int = updateChangedFlags(flags)
