/*
 * Renders one section of a preference form, chosen by a section index, from lists and values read
 * off a PreferenceViewModel. Each section has the same header row (a leading drawable, a caption
 * that fills the middle, and an edit drawable at the end) followed by either a list of formatted
 * names or a single bullet-prefixed value. Tapping the edit drawable hands the section number, and
 * for some sections the current list, to the caller's onEditClick. List sections add a view more /
 * view less toggle once they hold more than four entries; it flips a flag kept on the view model.
 */
package app.filters

import app.ledger.ui.CaptionText
import app.ledger.ui.TextLabel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.bookings.R as BookingsR
import com.brisaza.common.R.color
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import app.di2.ExpandableList

/**
 * Implements the composable function type itself, so an instance can be passed anywhere a
 * composable lambda is expected. The section it shows is fixed by sectionIndex at construction,
 * and clicks go back out only through onEditClick.
 */
class PreferenceFormContent(
    private val sectionIndex: Int,
    private val viewModel: PreferenceViewModel,
    private val onEditClick: (Int, List<DropdownModel>) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Brings the view model's members (lists, expanded flags, nameFormatter, pricePerKm,
        // shipmentType) into scope without qualification for every branch below.
        with(viewModel) {
            // Indices 0 through 4 each have a branch. Any other value, such as 5, 6 or -1, falls
            // to the else branch, which shows vehicle types and reports section 5 to onEditClick.
            when (sectionIndex) {
                // Drop-off cities section. All branches share the outer padding and the header Row
                // layout, so a layout change must be repeated in each branch.
                0 -> Column(modifier = Modifier.padding(dimensionResource(SdpR.dimen._12sdp))) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Gets a bare Modifier, so the leading drawable takes no clicks; only the
                        // trailing one is wired to onEditClick.
                        b_2.u(Modifier, R.drawable.ic_location_dropoff)
                        // weight(1f) lets the caption take all the width left over between the two
                        // drawables, which keeps the edit drawable at the row's end.
                        CaptionText(
                            modifier = Modifier.weight(1f)
                                .padding(horizontal = dimensionResource(SdpR.dimen._10sdp)),
                            text = stringResource(R.string.drop_off_cities)
                        )
                        // Passes the current dropOffCities list along with index 0, so the edit
                        // handler starts from what is shown here.
                        b_2.u(
                            Modifier.clickable { onEditClick(0, dropOffCities) },
                            R.drawable.ic_edit_pencil
                        )
                    }
                    // Each city name goes through nameFormatter.format before display. The
                    // isDropOffCitiesExpanded flag is handed over together with the names.
                    ExpandableList(isDropOffCitiesExpanded, dropOffCities.map { city ->
                        nameFormatter.format(city.name)
                    })

                    // The toggle only appears for five or more cities. With exactly 4 no toggle is
                    // drawn, and isDropOffCitiesExpanded keeps whatever value it already had.
                    if (dropOffCities.size > 4) {
                        // clickable comes before padding in the chain, so the tappable area
                        // includes the padding around the label text.
                        TextLabel(
                            modifier = Modifier.wrapContentSize()
                                .clickable {
                                    // Flips the shared flag. The same flag chooses this label's
                                    // text and is passed to ExpandableList above, so both change
                                    // together.
                                    isDropOffCitiesExpanded.value = !isDropOffCitiesExpanded.value
                                }
                                .padding(
                                    vertical = dimensionResource(SdpR.dimen._5sdp),
                                    horizontal = dimensionResource(SdpR.dimen._15sdp)
                                ),
                            text = stringResource(
                                if (isDropOffCitiesExpanded.value) BookingsR.string.view_less else BookingsR.string.view_more
                            ),
                            color = color.blue
                        )
                    }
                }
                // Goods type section. It has the same shape as section 0 but differs in what it
                // sends to the edit handler.
                1 -> Column(modifier = Modifier.padding(dimensionResource(SdpR.dimen._12sdp))) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        b_2.u(Modifier, R.drawable.ic_gridfour)
                        CaptionText(
                            modifier = Modifier.weight(1f)
                                .padding(horizontal = dimensionResource(SdpR.dimen._10sdp)),
                            text = stringResource(R.string.goods_type)
                        )
                        // Unlike sections 0, 2 and 5, this one sends an empty list with index 1,
                        // so the handler does not get the current goods types from here.
                        b_2.u(
                            Modifier.clickable { onEditClick(1, emptyList()) },
                            R.drawable.ic_edit_pencil
                        )
                    }
                    // Passes an extra argument of 35 that the two city sections do not pass.
                    ExpandableList(isGoodsTypesExpanded, goodsTypes.map {
                        nameFormatter.format(it.name)
                    }, 35)

                    // The threshold of more than four entries matches the other list sections; a
                    // list of 5 goods types shows the toggle.
                    if (goodsTypes.size > 4) {
                        TextLabel(
                            modifier = Modifier.wrapContentSize()
                                .clickable {
                                    isGoodsTypesExpanded.value = !isGoodsTypesExpanded.value
                                }
                                .padding(
                                    vertical = dimensionResource(SdpR.dimen._5sdp),
                                    horizontal = dimensionResource(SdpR.dimen._15sdp)
                                ),
                            text = stringResource(
                                if (isGoodsTypesExpanded.value) BookingsR.string.view_less else BookingsR.string.view_more
                            ),
                            color = color.blue
                        )
                    }
                }
                // Pickup cities section, built the same way as section 0 but driven by
                // pickupCities and isPickupCitiesExpanded.
                2 -> Column(modifier = Modifier.padding(dimensionResource(SdpR.dimen._12sdp))) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        b_2.u(Modifier, R.drawable.ic_location_pickup)
                        CaptionText(
                            modifier = Modifier.weight(1f)
                                .padding(horizontal = dimensionResource(SdpR.dimen._10sdp)),
                            text = stringResource(R.string.pickup_cities)
                        )
                        // Like section 0, sends the current pickupCities list with index 2.
                        b_2.u(
                            Modifier.clickable { onEditClick(2, pickupCities) },
                            R.drawable.ic_edit_pencil
                        )
                    }
                    ExpandableList(isPickupCitiesExpanded, pickupCities.map {
                        nameFormatter.format(it.name)
                    })

                    // The toggle is hidden for four or fewer pickup cities.
                    if (pickupCities.size > 4) {
                        TextLabel(
                            modifier = Modifier.wrapContentSize()
                                .clickable {
                                    // Flips only the pickup flag. Each list section has its own
                                    // flag, so expanding one section leaves the others as they
                                    // are.
                                    isPickupCitiesExpanded.value = !isPickupCitiesExpanded.value
                                }
                                .padding(
                                    vertical = dimensionResource(SdpR.dimen._5sdp),
                                    horizontal = dimensionResource(SdpR.dimen._15sdp)
                                ),
                            text = stringResource(
                                if (isPickupCitiesExpanded.value) BookingsR.string.view_less else BookingsR.string.view_more
                            ),
                            color = color.blue
                        )
                    }
                }
                // Price per km section. It shows one value instead of a list, so it has no expand
                // toggle.
                3 -> Column(modifier = Modifier.padding(dimensionResource(SdpR.dimen._12sdp))) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        b_2.u(Modifier, R.drawable.ic_gauge)
                        CaptionText(
                            modifier = Modifier.weight(1f)
                                .padding(horizontal = dimensionResource(SdpR.dimen._10sdp)),
                            text = stringResource(R.string.price_per_km)
                        )
                        // Sends index 3 with an empty list; no list is kept for this section.
                        b_2.u(
                            Modifier.clickable { onEditClick(3, emptyList()) },
                            R.drawable.ic_edit_pencil
                        )
                    }
                    // Interpolates pricePerKm.value as it stands, after a bullet and a space, with
                    // no formatting. A value of 12 shows as a bullet followed by 12.
                    CaptionText(
                        modifier = Modifier.padding(vertical = dimensionResource(SdpR.dimen._10sdp)),
                        text = "\u2022 ${pricePerKm.value}"
                    )
                }
                // Shipment type section, with the same single-value layout as section 3.
                4 -> Column(modifier = Modifier.padding(dimensionResource(SdpR.dimen._12sdp))) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        b_2.u(Modifier, R.drawable.ic_notebook)
                        CaptionText(
                            modifier = Modifier.weight(1f)
                                .padding(horizontal = dimensionResource(SdpR.dimen._10sdp)),
                            text = stringResource(R.string.shipment_type)
                        )
                        // Sends index 4 with an empty list.
                        b_2.u(
                            Modifier.clickable { onEditClick(4, emptyList()) },
                            R.drawable.ic_edit_pencil
                        )
                    }
                    // Prints shipmentType.value as it is, with the same bullet prefix as the price
                    // line.
                    CaptionText(
                        modifier = Modifier.padding(vertical = dimensionResource(SdpR.dimen._10sdp)),
                        text = "\u2022 ${shipmentType.value}"
                    )
                }
                else -> Column(modifier = Modifier.padding(dimensionResource(SdpR.dimen._12sdp))) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The else branch, shown for every index outside 0 to 4. It lists vehicle
                        // types.
                        b_2.u(Modifier, R.drawable.ic_type_of_vehicle)
                        CaptionText(
                            modifier = Modifier.weight(1f)
                                .padding(horizontal = dimensionResource(SdpR.dimen._10sdp)),
                            text = stringResource(R.string.type_of_vehicle)
                        )
                        // Always reports index 5, whatever sectionIndex was, along with the
                        // current vehicleTypes list.
                        b_2.u(
                            Modifier.clickable { onEditClick(5, vehicleTypes) },
                            R.drawable.ic_edit_pencil
                        )
                    }
                    // Passes the same extra 35 as the goods type section, and formats each vehicle
                    // type name through nameFormatter.
                    ExpandableList(isVehicleTypesExpanded, vehicleTypes.map {
                        nameFormatter.format(it.name)
                    }, 35)

                    // The toggle shows only when there are more than four vehicle types.
                    if (vehicleTypes.size > 4) {
                        TextLabel(
                            modifier = Modifier.wrapContentSize()
                                .clickable {
                                    // Flips isVehicleTypesExpanded. The label text below reads the
                                    // same flag, so it switches between view more and view less on
                                    // each tap.
                                    isVehicleTypesExpanded.value = !isVehicleTypesExpanded.value
                                }
                                .padding(
                                    vertical = dimensionResource(SdpR.dimen._5sdp),
                                    horizontal = dimensionResource(SdpR.dimen._15sdp)
                                ),
                            text = stringResource(
                                if (isVehicleTypesExpanded.value) BookingsR.string.view_less else BookingsR.string.view_more
                            ),
                            color = color.blue
                        )
                    }
                }
            }
        }

    }

}
