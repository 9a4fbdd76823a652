/*
 * Small top app bar composables, all drawn in white. The subtitle, the menu item and the selection
 * button take their text from TopAppBarState, while the action button and the two icons draw fixed
 * Material icons. The menu's open state lives in a MutableState passed in by the caller, and
 * clicks are reported through the callbacks.
 */
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// The trailing parts of LedgerTopAppBarContent, each a plain Material3 element driven by TopAppBarState.

@Composable
fun TopAppBarSubtitle(state: TopAppBarState) {
    // maxLines = 1 keeps a long subtitle from making the bar taller.
    Text(text = state.subtitle.value, color = Color.White, maxLines = 1)
}

@Composable
fun TopAppBarMenu(menuExpanded: MutableState<Boolean>, onMenuItemClick: (String) -> Unit, state: TopAppBarState) {
    // The button only opens the menu by setting the caller's state to true; closing is handled
    // below.
    IconButton(onClick = { menuExpanded.value = true }) {
        Icon(Icons.Filled.MoreVert, contentDescription = null, tint = Color.White)
    }
    // A tap outside closes the menu; choosing the item closes it first, then passes the current
    // title to onMenuItemClick.
    DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
        DropdownMenuItem(text = { Text(state.title.value) }, onClick = {
            menuExpanded.value = false
            onMenuItemClick(state.title.value)
        })
    }
}

@Composable
fun TopAppBarAction(state: TopAppBarState, onActionClick: () -> Unit) {
    IconButton(onClick = onActionClick) {
        Icon(Icons.Filled.Call, contentDescription = null, tint = Color.White)
    }
}

@Composable
fun TopAppBarPrimaryIcon(state: TopAppBarState) {
    Icon(Icons.Filled.Info, contentDescription = null, tint = Color.White)
}

@Composable
fun TopAppBarSecondaryIcon(state: TopAppBarState) {
    Icon(Icons.Filled.Share, contentDescription = null, tint = Color.White)
}

@Composable
fun TopAppBarSelection(onSelectionChange: (String) -> Unit, state: TopAppBarState) {
    // The callback gets the subtitle as it is at tap time, the same text the button shows.
    TextButton(onClick = { onSelectionChange(state.subtitle.value) }) {
        Text(text = state.subtitle.value, color = Color.White)
    }
}
