/*
 * Builds several composable pieces of the vehicle detail screen from one class, with variant
 * choosing the piece. 0 and 1 decorate the type and size text fields, 2 and 3 list vehicle
 * variants and types, and any other value draws the vehicle image box. All data comes from the
 * fragment and its addVehicleViewModel, and selections are sent back to the fragment. invoke casts
 * its argument per variant, so callers pass an inner text field for 0 and 1 and a ColumnScope for
 * 2 and 3.
 */
package app.fleet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.fleet.R
import com.brisaza.fleet.view.VehicleDetailFragment
import kotlin.jvm.internal.Lambda

class VehicleDetailLambda(
    val fragment: VehicleDetailFragment,
    val variant: Int,
) : Lambda<Unit>(3) {
    @Composable
    operator fun invoke(p1: Any?) {
        // The helpers branch on variant again, so both rely on this same numbering.
        when (variant) {
            0 -> drawTextField(p1 as @Composable () -> Unit)
            1 -> drawTextField(p1 as @Composable () -> Unit)
            2 -> (p1 as ColumnScope).drawDropdownItems()
            3 -> (p1 as ColumnScope).drawDropdownItems()
            else ->
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = com.intuit.sdp.R.dimen._80sdp))
                        .padding(dimensionResource(id = com.intuit.sdp.R.dimen._4sdp))
                ) {
                    // The image uses the URL of the first document of type 44; if none matches,
                    // VehicleImage gets null.
                    val vehicle = fragment.getVehicle()
                    // isNullOrEmpty is false only for a non-null vehicle with a non-empty list,
                    // which is what the !! below relies on.
                    if (!vehicle?.vehicleDocuments.isNullOrEmpty()) {
                        fragment.VehicleImage(
                            vehicle!!.vehicleDocuments!!.firstOrNull {
                                it.documentType == 44
                            }?.preSignedUrl,
                        )
                    } else {
                        // Without documents a 64sdp modifier is centred inside the 80sdp box and
                        // passed with ic_truck to b_2.v.
                        val iconModifier = Modifier
                            .size(dimensionResource(id = com.intuit.sdp.R.dimen._64sdp))
                            .align(Alignment.Center)
                        if (fragment.selectedVehicleVariantIndex() > -1) {
                            fragment.addVehicleViewModel.vehicleVariants.value[fragment.selectedVehicleVariantIndex()].vehicleTypeId
                        } else {
                            vehicle?.vehicleTypeId
                        }
                        b_2.v(com.brisaza.core.R.drawable.ic_truck, iconModifier)
                    }
                }
        }
    }

    /**
     * The hint shows only while the selected index is negative; innerTextField follows it in the
     * same Box, so the two overlap.
     */
    @Composable
    fun drawTextField(
        innerTextField: @Composable () -> Unit,
    ) = when (variant) {
        0 -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.weight(1f)) {
                    // Variant 0 bases the enter_type hint on the vehicle type selection.
                    if (fragment.selectedVehicleTypeIndex() < 0) {
                        b_2.A(
                            Modifier,
                            R.string.enter_type,
                            b_2.c1(
                                com.brisaza.common.R.color.normalGrey,
                                com.brisaza.common.R.dimen.large_text,
                            ),
                        )
                    }
                    innerTextField()
                }
            }
        }

        else -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.weight(1f)) {
                    // Any other variant bases the enter_vehicle_size hint on the variant
                    // selection.
                    if (fragment.selectedVehicleVariantIndex() < 0) {
                        b_2.A(
                            Modifier,
                            R.string.enter_vehicle_size,
                            b_2.c1(
                                com.brisaza.common.R.color.normalGrey,
                                com.brisaza.common.R.dimen.large_text,
                            ),
                        )
                    }
                    innerTextField()
                }
            }
        }
    }

    @Composable
    fun ColumnScope.drawDropdownItems() {
        when (variant) {
            2 -> {
                // One item per variant, labelled by toString; a click passes the index and the
                // variant object.
                for ((index, variantType) in fragment.addVehicleViewModel.vehicleVariants.value.withIndex()) {
                    DropdownMenuItem(onClick = {
                        fragment.onVariantSelected(index = index, type = variantType)
                    }) { Text(text = variantType.toString()) }
                }
            }

            else -> {
                // Unlike the variant menu, only the index is passed on selection.
                for ((index, vehicleType) in fragment.addVehicleViewModel.vehicleTypes.value.withIndex()) {
                    DropdownMenuItem(onClick = {
                        fragment.onTypeSelected(index = index)
                    }) { Text(text = vehicleType.toString()) }
                }
            }
        }
    }
}
