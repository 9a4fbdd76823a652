package app.cashbook.sheets

import androidx.compose.runtime.Composable
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet

/** Composable content of the add vehicle sheet, chosen by [kind]. */
class SheetContentComposable(
    private val sheet: AddVehicleBottomSheet,
    private val content: () -> Unit,
    private val kind: Int
) {
    @Composable
    fun renderContent() {
        // Kind 0 draws the variant menu and any other kind the type menu, each given content.
        if (kind == 0) {
            sheet.VehicleVariantDropdown(content)
        } else {
            sheet.VehicleTypeDropdown(content)
        }
    }
}
