/*
 * Re-invokes one of NotesBottomSheet's composable sections, chosen by kind, using the flags
 * captured at construction rather than the int passed to invoke.
 */
package app.notes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.ledgercommon.createtransaction.view.note.NotesBottomSheet
import kotlin.jvm.internal.Lambda

class NotesSheetWrapperLambda(
    private val sheet: NotesBottomSheet,
    private val flags: Int,
    private val kind: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        when (kind) {
            // Both branches set the lowest bit of the captured flags before passing them through
            // updateChangedFlags.
            0 -> NotesBottomSheet.composeNoteSection(sheet, composer, updateChangedFlags(flags or 1))
            else -> NotesBottomSheet.composeRemoveNoteButton(sheet, composer, updateChangedFlags(flags or 1))
        }
    }
}
