/*
 * Shows the dim overlay only while the sheet's search query is non-empty, animating it in and out.
 * Example: typing "a" gives length 1 > 0, so the overlay appears. Tapping it clears the query back
 * to length 0, which hides the overlay again. The two index branches differ only in the index
 * handed on, and that index does not change the outcome.
 */
package app.adda.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchFieldContent(
    private val sheet: MultiSelectionBottomSheet,
    private val onClear: SoftwareKeyboardController?,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                val dimOverlayContent = DimOverlayContent(sheet, onClear, 0)
                // Any single character is enough to show the overlay; whitespace counts too.
                AnimatedVisibility(visible = sheet.searchQuery.value.length > 0) {
                    with(dimOverlayContent) { composeDimOverlay() }
                }
                return
            }
            else -> {
                val dimOverlayContent = DimOverlayContent(sheet, onClear, 1)
                AnimatedVisibility(visible = sheet.searchQuery.value.length > 0) {
                    with(dimOverlayContent) { composeDimOverlay() }
                }
                return
            }
        }
    }
}
