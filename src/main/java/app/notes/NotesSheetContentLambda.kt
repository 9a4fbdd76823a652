/*
 * Supplies two composable bodies for a NotesBottomSheet through one Function3, chosen by kind.
 * Kind 0 builds a decoration box for a text field and invokes it with p1 as the inner text field,
 * passing on the composer and change flags. That box shows a placeholder label while the note text
 * is empty. Any other kind draws the remove-note button.
 */
package app.notes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.view.note.NotesBottomSheet
import kotlin.jvm.internal.Lambda
import app.ledger.ui.LedgerScreens

class NotesSheetContentLambda(
    private val sheet: NotesBottomSheet,
    private val kind: Int,
) : Lambda<Unit>(3),
    Function3<Any?, Composer?, Int, Unit> {
    override fun invoke(p1: Any?, p2: Composer?, p3: Int) {
        // Kinds other than 0 ignore p1 and p3 and pass the constant 8 as flags.
        when (kind) {
            0 -> {
                val decorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the box the row's remaining width; the Box stacks the
                        // label and the field, with the field drawn over the label.
                        Box(modifier = Modifier.weight(1f)) {
                            // Placeholder while no note has been typed
                            if (sheet.viewModel.value.descriptionState.value.length == 0) {
                                LedgerScreens.TextLabel(stringResource(R.string.write_note_here))
                            }
                            innerTextField()
                        }
                    }
                }
                // A composable lambda with one parameter runs as a Function3 taking the composer and change flags.
                @Suppress("UNCHECKED_CAST")
                (decorationBox as Function3<Any?, Composer?, Int, Unit>).invoke(p1, p2, p3)
            }
            else -> NotesBottomSheet.composeRemoveNoteButton(sheet, p2, 8)
        }
    }
}
