package unchecked

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of an item not chosen (yet) in a selection list: an outline, unlike the chosen one. */
@Composable
fun unselectedIcon(): ImageVector = Icons.Outlined.AddCircle
