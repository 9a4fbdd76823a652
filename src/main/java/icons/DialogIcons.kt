package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the tyre status sheets. */
object DialogIcons {
    /** The close icon of a sheet's top corner. */
    fun closeIcon(): ImageVector = Icons.Default.Close
}
