/*
 * Chooses the sheet body: variant 0 draws the loading overlay and every other value draws the main
 * content, both through methods of the sheet.
 */
package app.hilt

import androidx.compose.runtime.Composable
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet

/** Calls renderLoadingOverlay (0) or renderContent (otherwise) on the parent sheet. */
@Suppress("UNCHECKED_CAST")
internal class SheetContentDelegate(
    private val sheet: TripSelectionBottomSheet,
    private val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> sheet.renderLoadingOverlay()
            else -> sheet.renderContent()
        }
    }
}
