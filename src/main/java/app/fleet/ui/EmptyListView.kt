package app.fleet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** What an empty fleet list shows: its title and, under it, how to add the first item. */
@Composable
fun EmptyListView(modifier: Modifier, title: String, description: String) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title)
        Text(description)
    }
}
