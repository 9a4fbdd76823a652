/*
 * Shows the khata book explanation as an alert dialog only while visible is true, leaving its
 * closing to the caller.
 */
package app.fragments

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisaza.taltarix.R
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

/** The first-visit explanation of the TaltaRix book over its main screen; dismissing it runs onDismiss. */
@Composable
fun TaltaRixSheet(visible: Boolean, onDismiss: () -> Unit, viewModel: TaltaRixViewModel) {
    // Nothing here sets visible to false, so the dialog stays up until the caller changes it in
    // onDismiss.
    if (visible) {
        // Dismissing from outside the dialog and tapping the confirm button both call onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.khata_book)) },
            text = { Text(stringResource(R.string.khata_book_description)) },
            confirmButton = { Button(onClick = onDismiss) { Text(stringResource(R.string.got_it)) } },
        )
    }
}
