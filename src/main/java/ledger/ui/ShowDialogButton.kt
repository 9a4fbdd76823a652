package ledger.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dashboard.ui.InfoRowContent

/** A clickable card with an icon, a title and a subtitle: a page of the home banner. */
@Composable
fun showDialogButton(icon: Int, title: Int, subtitle: Int, isFlipped: Boolean, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        InfoRowContent(icon, isFlipped, title, subtitle)(currentComposer, 0)
    }
}
