/*
 * Shows a centred empty-list message: a title over a subtitle, 8dp apart, inside 24dp of padding
 * added after the caller's modifier.
 */
package emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// The empty state of a list, a title over a subtitle, centred.
@Composable
fun ShowEmptyData(modifier: Modifier = Modifier, title: String, subTitle: String) =
    Column(modifier.padding(24.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        // Centre alignment keeps wrapped lines centred under each other, not only the text block.
        Text(title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(subTitle, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
    }
