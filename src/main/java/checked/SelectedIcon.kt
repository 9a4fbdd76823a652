package checked

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a chosen item in a selection list. */
@Composable
fun selectedIcon(): ImageVector = Icons.Filled.CheckBox
