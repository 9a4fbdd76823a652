/*
 * A full-width selectable row: a leading icon, a weighted content slot, and a trailing icon that
 * can act on its own.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A row that selects on a tap: the leading icon, [content], then the end icon. While [collapsed] the end
 * icon clears the selection instead.
 */
@Composable
fun SelectableRow(
    collapsed: Boolean,
    leadingIconRes: Int,
    onSelect: () -> Unit,
    endIconRes: Int,
    onClearSelection: () -> Unit,
    content: @Composable () -> Unit,
) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(leadingIconRes), null, tint = Color.Unspecified)
        // weight(1f) gives the content all the width the two icons leave, so the end icon sits at
        // the row's far end.
        Box(Modifier.weight(1f).padding(horizontal = 8.dp)) { content() }
        // The icon's own clickable takes taps on it ahead of the row's. While collapsed, tapping
        // it runs onClearSelection instead of onSelect.
        Icon(painterResource(endIconRes), null, Modifier.clickable(onClick = if (collapsed) onClearSelection else onSelect), tint = Color.Unspecified)
    }
}
