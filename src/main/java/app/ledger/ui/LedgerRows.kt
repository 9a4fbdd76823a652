package app.ledger.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR

// The ledger's small rows and dialogs that the decompiled restart lambdas (app/ui5) draw again, with
// the composer and changed flags passed by hand.

@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer?, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)

/** A label with a switch at the end; a change runs onCheckedChange, which flips the caller's state. */
@Suppress("UNUSED_PARAMETER")
fun LabeledSwitch(labelRes: Int, changed: Int, flags: Int, composer: Composer?, onCheckedChange: () -> Unit, checked: Boolean) =
    draw(composer) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(labelRes), Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = { onCheckedChange() })
        }
    }

/** The "entry added" confirmation with the label as its message, shown while show is true; Ok closes it. */
@Suppress("UNUSED_PARAMETER")
fun entryAddedDialog(labelRes: Int, changed: Int, flags: Int, composer: Composer?, onDismiss: () -> Unit, show: Boolean) =
    draw(composer) {
        if (show) {
            AlertDialog(
                onDismissRequest = onDismiss,
                title = { Text(stringResource(LedgerR.string.entry_added)) },
                text = { Text(stringResource(labelRes)) },
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(CommonR.string.ok)) } },
            )
        }
    }

/** The entry's attachments row: a tap runs onAttach, which opens the documents to attach. */
@Suppress("UNUSED_PARAMETER")
fun DocumentsAttachRow(onAttach: () -> Unit, composer: Composer?, changed: Int) =
    draw(composer) {
        Row(Modifier.fillMaxWidth().clickable { onAttach() }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(LedgerR.string.attachments), Modifier.weight(1f), style = MaterialTheme.typography.subtitle1)
            Icon(Icons.Filled.Add, null)
        }
    }

/** The entity's information sheet: an info line and a button that runs onAction. */
@Suppress("UNUSED_PARAMETER")
fun EntityInfoSheet(onAction: () -> Unit, composer: Composer?, changed: Int) =
    draw(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(Icons.Filled.Info, null)
            Button(onClick = onAction, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) { Text(stringResource(CommonR.string.ok)) }
        }
    }

/** A full-width button on the primary colour with a string resource; a tap runs onClick. */
@Suppress("UNUSED_PARAMETER")
fun renderColoredSurface(modifier: Modifier, textRes: Int, onClick: () -> Unit, p2: Composer?, p3: Int) =
    draw(p2) {
        Surface(modifier.fillMaxWidth().clickable(onClick = onClick), color = MaterialTheme.colors.primary) {
            Text(stringResource(textRes), Modifier.padding(12.dp), color = MaterialTheme.colors.onPrimary)
        }
    }
