package unchecked

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of an item not chosen (yet) in a selection list: an empty box. */
@Composable
fun unselectedIcon(): ImageVector = Icons.Filled.CheckBoxOutlineBlank
