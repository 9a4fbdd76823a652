/*
 * Renders one part of the entity selection sheet per instance: kind 0 the add-fleet button, kind 1
 * the add-trip button, and every other kind the fleet section.
 */
package app.cashbook.sheets

import androidx.compose.runtime.Composable
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet

/** Composable content of the entity selection sheet, chosen by [kind]. */
class EntitySelectionContent2(
    private val sheet: EntitySelectionSheet,
    private val kind: Int
) {
    @Composable
    fun renderContent() {
        if (kind == 0) {
            sheet.renderAddFleetButton()
        } else if (kind == 1) {
            sheet.renderAddTripButton()
        } else {
            sheet.renderFleetSection()
        }
    }
}
