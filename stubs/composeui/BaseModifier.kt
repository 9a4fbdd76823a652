// Stand-in for the Modifier companion (the empty modifier) under the package name the decompiled content uses.
package composeui

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val empty: Modifier = Modifier
}
