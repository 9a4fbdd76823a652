/*
 * Clears the multi-selection sheet's search query to an empty string and hides the keyboard when a
 * controller is present. Both index branches do the same; a null controller leaves only the query
 * cleared.
 */
package app.adda.compose

import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ClearSearchLambda(
    private val sheet: MultiSelectionBottomSheet,
    private val onClear: SoftwareKeyboardController?,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                sheet.searchQuery.value = ""
                if (onClear != null) {
                    onClear.hide()
                }
                return
            }
            else -> {
                sheet.searchQuery.value = ""
                if (onClear != null) {
                    onClear.hide()
                }
                return
            }
        }
    }
}
