/*
 * Renders the entity selection body. Kind 0 draws a full-width column holding the trip section
 * when the entity type is TRIP, and the fleet section otherwise. Other kinds wrap that kind 0
 * content in SheetContent.BottomSheet.
 */
package app.cashbook.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sheets.SheetContent
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import java.util.Locale

class EntitySelectionContent(
    private val kind: Int,
    private val sheet: EntitySelectionSheet,
    private val tripFlag: Boolean,
) {
    @Composable
    fun render() {
        if (kind == 0) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Uppercasing with Locale.ROOT keeps the TRIP comparison independent of the device
                // language.
                val entityType = sheet.viewModel.getEntityType().uppercase(Locale.ROOT)
                if (entityType == "TRIP") {
                    EntitySelectionSheet.renderTripSection(sheet, tripFlag)
                } else {
                    EntitySelectionSheet.renderFleetSection(sheet)
                }
            }
        } else {
            SheetContent.BottomSheet(false, tripFlag) {
                EntitySelectionContent(0, sheet, tripFlag).render()
            }
        }
    }
}
