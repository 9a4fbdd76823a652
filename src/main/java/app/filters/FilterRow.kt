/*
 * Renders one fixed entry of a filter list as a horizontal Compose row, chosen by an integer index
 * that each FilterRow instance keeps privately. The constructor is private, so the eight companion
 * constants are the only instances, with indices 0 through 7. Calling an instance like a function
 * runs the composable invoke. invoke branches on the index to pick a drawable for u and a label
 * string, then lays both out beside the shared "any" caption.
 */
package app.filters

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.components.CaptionText
import app.components.StyledText
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R
import com.brisaza.trucker.R as AppR

// One row of the filter list: icon, label and the "any" value.
class FilterRow private constructor(private val index: Int) {

    /**
     * Each constant's index selects the matching branch in invoke, so the number passed here and
     * the branch number must stay in step.
     */
    companion object {
        @JvmField val pickupRow = FilterRow(0)
        @JvmField val dropoffRow = FilterRow(1)
        @JvmField val vehicleRow = FilterRow(2)
        @JvmField val vehicleTypeRow = FilterRow(3)
        @JvmField val weightRow = FilterRow(4)
        @JvmField val goodsTypeRow = FilterRow(5)
        @JvmField val shipmentTypeRow = FilterRow(6)
        /**
         * Index 7 has no branch of its own and falls through to else, which renders the
         * price-per-km entry.
         */
        @JvmField val priceRow = FilterRow(7)
    }

    /**
     * Callers must be in a composable context. The operator lets them write pickupRow() instead of
     * pickupRow.invoke().
     */
    @Composable
    operator fun invoke() {
        // Every branch builds the same layout and differs only in the drawable passed to u and the
        // label resource. A change to spacing or alignment has to be made in each branch alike.
        when (index) {
            0 -> {
                // The row is full width with _12sdp padding on all sides. R here is the sdp
                // library's dimension set, while app drawables and strings come through the AppR
                // alias.
                Row(
                    Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._12sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The drawable id goes to u through the named iconRes argument.
                    u(iconRes = AppR.drawable.ic_location_pickup)
                    // weight(1f) gives the label all width left over after u and the caption,
                    // which pushes the caption to the trailing edge. The _10sdp horizontal padding
                    // spaces the label from both neighbours.
                    StyledText(
                        Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen._10sdp)),
                        stringResource(AppR.string.pickup_cities),
                    )
                    // No selected value reaches this class, so the caption always shows the same
                    // "any" string.
                    CaptionText(
                        stringResource(AppR.string.any),
                    )
                }
            }
            // dropoffRow uses the index 0 layout with the drop-off drawable and label.
            1 -> {
                Row(
                    Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._12sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    u(iconRes = AppR.drawable.ic_location_dropoff)
                    StyledText(
                        Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen._10sdp)),
                        stringResource(AppR.string.drop_off_cities),
                    )
                    CaptionText(
                        stringResource(AppR.string.any),
                    )
                }
            }
            // vehicleRow uses the same layout with the vehicle drawable and the number-of-vehicles
            // label.
            2 -> {
                Row(
                    Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._12sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    u(iconRes = AppR.drawable.ic_vehicle)
                    StyledText(
                        Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen._10sdp)),
                        stringResource(AppR.string.no_of_vehicles),
                    )
                    CaptionText(
                        stringResource(AppR.string.any),
                    )
                }
            }
            3 -> {
                Row(
                    Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._12sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    u(iconRes = AppR.drawable.ic_type_of_vehicle)
                    StyledText(
                        Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen._10sdp)),
                        stringResource(AppR.string.type_of_vehicle),
                    )
                    CaptionText(
                        stringResource(AppR.string.any),
                    )
                }
            }
            // weightRow uses the same layout, labelled with capacity in tonnes.
            4 -> {
                Row(
                    Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._12sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    u(iconRes = AppR.drawable.ic_weight)
                    StyledText(
                        Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen._10sdp)),
                        stringResource(AppR.string.capacity_in_tonnes),
                    )
                    CaptionText(
                        stringResource(AppR.string.any),
                    )
                }
            }
            5 -> {
                Row(
                    Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._12sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    u(iconRes = AppR.drawable.ic_gridfour)
                    StyledText(
                        Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen._10sdp)),
                        stringResource(AppR.string.goods_type),
                    )
                    CaptionText(
                        stringResource(AppR.string.any),
                    )
                }
            }
            // shipmentTypeRow is the last explicit index; anything above 6 goes to else.
            6 -> {
                Row(
                    Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._12sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    u(iconRes = AppR.drawable.ic_notebook)
                    StyledText(
                        Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen._10sdp)),
                        stringResource(AppR.string.shipment_type),
                    )
                    CaptionText(
                        stringResource(AppR.string.any),
                    )
                }
            }
            else -> {
                // Only priceRow (index 7) reaches this branch, because no other index can be
                // constructed.
                Row(
                    Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._12sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    u(iconRes = AppR.drawable.ic_gauge)
                    StyledText(
                        Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen._10sdp)),
                        stringResource(AppR.string.price_per_km),
                    )
                    // This caption matches the other branches, so every row ends with the same
                    // "any" text.
                    CaptionText(
                        stringResource(AppR.string.any),
                    )
                }
            }
        }
    }
}
