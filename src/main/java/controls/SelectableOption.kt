package controls

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// One option of a single choice, shown selected or not.
@Composable
fun SelectableOption(modifier: Modifier = Modifier, text: String, selected: Boolean, onClick: () -> Unit) =
    FilterChip(selected, onClick, { Text(text) }, modifier)
