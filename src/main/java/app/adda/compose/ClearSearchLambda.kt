package app.adda.compose

import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import app.view.u2_2

/**
 * Any index behaves the same: the query is emptied first, then onClear is called if it is not
 * null.
 */
internal class ClearSearchLambda(
    private val sheet: MultiSelectionBottomSheet,
    private val onClear: u2_2?,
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
