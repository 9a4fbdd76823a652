package app.ui.base

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The vector icons the fleet screens draw by name. */
object ImageIcons {
    /** The plus of the create-entry button. */
    val ADD_ICON: ImageVector get() = Icons.Filled.Add
}
