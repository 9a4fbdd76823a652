/*
 * Replays a stored content callback into one of two composables: variant 0 renders
 * DocumentsAttachRow, and any other variant renders EntityInfoSheet.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ledger.ui.DocumentsAttachRow
import app.ledger.ui.EntityInfoSheet
import kotlin.jvm.internal.Lambda

class NativeActionLambda(val content: () -> Unit, val flags: Int, val variant: Int) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    /**
     * Both branches ignore p2 and pass flags with bit 0 set, so 2 becomes 3.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        when (variant) {
            0 -> DocumentsAttachRow(content, p1, updateChangedFlags(flags or 1))
            else -> EntityInfoSheet(content, p1, updateChangedFlags(flags or 1))
        }
    }
}
