package dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.brisaza.common.R

/**
 * The app's error dialog (ComposeContentLambda kind 1): the title and message, dismissed by a tap
 * outside (onDismiss) or by its Ok button (onConfirm). Composer and changed flags come by hand.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ErrorDialog(
    flags: Int, title: String, changedFlags: Int, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit,
    composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
