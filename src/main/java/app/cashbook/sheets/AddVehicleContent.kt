/*
 * Maps an index to one field composable of AddVehicleBottomSheet, one field per content item.
 */
package app.cashbook.sheets

import androidx.compose.runtime.Composable
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet

/**
 * Renders one part of [AddVehicleBottomSheet]; the index tells which one.
 */
internal class AddVehicleContent(
    private val sheet: AddVehicleBottomSheet,
    private val index: Int,
) {

    @Composable
    fun render() {
        // Any index above 2, or a negative one, falls through to the variant field.
        when (index) {
            0 -> sheet.LicenseTextField()
            1 -> sheet.LicenseField()
            2 -> sheet.VehicleTypeField()
            else -> sheet.VehicleVariantField()
        }
    }
}
