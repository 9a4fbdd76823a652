/*
 * Shows an entry's note in one full-width row, with a clear button pushed to the far end; tapping
 * the button only calls the caller's callback.
 */
package app.report.customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brisaza.common.R

/** An entry's note ([description]) with Clear ([onClear]). */
@Composable
fun DescriptionSection(description: String, onClear: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // The note is trimmed for display only, so "  rent " shows as "rent" after the note label
        // and colon; an empty description still shows the label.
        Text("${stringResource(R.string.note)}: ${description.trim()}")
        TextButton(onClick = onClear) { Text(stringResource(R.string.clear)) }
    }
}
