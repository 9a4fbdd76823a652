// Stand-in for androidx.compose.ui.Modifier.Companion under another shrunk name: the empty Modifier.
package z0

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField
    val instance: Modifier = Modifier

    @JvmField
    val INSTANCE: Modifier = Modifier
}
