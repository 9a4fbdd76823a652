/*
 * Restart callback for the document sheet: kind 0 re-invokes renderSheet and any other kind
 * renderDocuments, each with the captured items, index and flags.
 */
package app.bookings.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restarts the sheet's list composables when their scope is invalidated.
 */
internal class RecomposeUpdateLambda(
    private val fragment: DocumentUploadSheet,
    private val items: List<Any?>,
    private val changed: Int,
    private val index: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedValue: Int) {
        when (kind) {
            // Sets the lowest bit of the captured flags; the incoming changedValue is ignored.
            0 -> fragment.renderSheet(items, composer, updateChangedFlags(changed or 1), index)
            else -> fragment.renderDocuments(items, composer, updateChangedFlags(changed or 1), index)
        }
    }
}
