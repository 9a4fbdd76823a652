/*
 * Draws two Compose pieces of the add-vehicle sheet, chosen by kind: a text field decoration with
 * a grey placeholder, and the items of a dropdown menu. The placeholder shows until its field has
 * a value. Both pieces read the sheet's licenseText, selectedTypeIndex and selectedVariantIndex
 * state and the view model's lists. Recomposition therefore follows changes to that state.
 */
package app.cashbook.sheets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet
import com.brisaza.fleet.R
import com.brisaza.fleet.model.response.VehicleType
import com.brisaza.fleet.model.response.VehicleVariantType
import app.ledger.ui3.ActionLambda
import app.ledger.compose.ContentLambda
import app.bookings.ui2.ActionLambda2
import com.brisaza.common.R as CommonR

class AddVehicleContent2(
    private val kind: Int,
    private val sheet: AddVehicleBottomSheet,
) {
    @Composable
    fun renderTextField(innerTextField: @Composable () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The Box takes all remaining row width, and the placeholder is emitted before
            // innerTextField, so the field is drawn on top of it.
            Box(modifier = Modifier.weight(1.0f)) {
                // Placeholder shown while the field has no value yet
                when (kind) {
                    // Kind 0 treats empty registration text as unset; the other kinds treat a
                    // negative selection index as nothing chosen yet.
                    0 -> if (sheet.licenseText.value.isEmpty()) {
                        b_2.A(
                            Modifier,
                            R.string.enter_registration_number,
                            b_2.c1(CommonR.color.normalGrey, CommonR.dimen.large_text)
                        )
                    }

                    1 -> if (sheet.selectedTypeIndex.intValue < 0) {
                        b_2.A(
                            Modifier,
                            R.string.enter_type,
                            b_2.c1(CommonR.color.normalGrey, CommonR.dimen.large_text)
                        )
                    }

                    else -> if (sheet.selectedVariantIndex.intValue < 0) {
                        b_2.A(
                            Modifier,
                            R.string.enter_vehicle_size,
                            b_2.c1(CommonR.color.normalGrey, CommonR.dimen.large_text)
                        )
                    }
                }
                innerTextField()
            }
        }
    }

    @Composable
    fun renderDropdownMenu(scope: ColumnScope) {
        var index = 0
        // Kind 3 lists the variants in selectedVehicleIds, and every other kind lists
        // vehicleTypes. Each item's click action receives the item's position. Submit later reads
        // selectedVehicleIds by selectedVariantIndex, so these positions hold only while the list
        // keeps the same order.
        if (kind == 3) {
            for (item in sheet.viewModel.selectedVehicleIds.value as Iterable<*>) {
                val vehicle = item as VehicleVariantType
                DropdownMenuItem(
                    onClick = ActionLambda2(sheet, index, vehicle, 2),
                    content = ContentLambda(9, sheet, vehicle)
                )
                index++
            }
        } else {
            for (item in sheet.viewModel.vehicleTypes.value as Iterable<*>) {
                val vehicleType = item as VehicleType
                DropdownMenuItem(
                    onClick = ActionLambda(index, 1, sheet),
                    content = ContentLambda(10, sheet, vehicleType)
                )
                index++
            }
        }
    }
}
