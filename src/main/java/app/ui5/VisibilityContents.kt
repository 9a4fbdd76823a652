package app.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable

// Fixed contents of AnimatedVisibilityContent's row: the icon each of its two flags shows.
object VisibilityContents {
    @JvmField
    val primary: @Composable AnimatedVisibilityScope.() -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }

    @JvmField
    val secondary: @Composable AnimatedVisibilityScope.() -> Unit = { Icon(Icons.Filled.Info, contentDescription = null) }
}
