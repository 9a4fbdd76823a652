package app.report.customer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

// Missing from the first commit: an entry's description as the settlement edit screen shows it, with a clear
// button that hands on to [onClear].
@Composable
fun DescriptionSection(description: String, onClear: () -> Unit) =
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(description.ifBlank { stringResource(com.brisaza.common.R.string.note) }, Modifier.weight(1f), style = MaterialTheme.typography.body2)
        TextButton(onClick = onClear) { Text(stringResource(com.brisaza.common.R.string.clear)) }
    }
