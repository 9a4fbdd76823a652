// Stand-in for androidx.compose.ui.Modifier.Companion (shrunk z0.n_2): b is the empty Modifier.
package z0

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField
    val b: Modifier = Modifier
}
