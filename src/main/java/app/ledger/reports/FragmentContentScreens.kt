/*
 * Draws one screen for each kind of a FragmentContentLambda. renderScreen reads the receiver's
 * index to pick a branch, casts its target to the fragment (or count) that branch expects, and
 * reads its flag as one option of that screen. Most branches hand SheetContent.BottomSheet a
 * content builder made from the fragment and a fixed number, and the place-bid and edit-bid
 * branches then also fill the fragment's header. Kind 15 is the only branch drawn without a sheet.
 * A target of the wrong type for its index throws ClassCastException at the cast, so index and
 * target must always be set together.
 */
package app.ledger.reports

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ledger.ui.LedgerScreens
import app.ledger.vehicleselect.ContentRenderer
import app.maps.ui.MapsContent
import app.sheets.SheetContent
import app.injection.ZeroBalanceDialog
import app.dashboard.ui.ComposeContentLambda
import app.shipment.ui.AssignDriverContent
import app.shipment.ui.BidSheet
import app.shipment.ui.BottomSheetComposable
import app.shipment.ui.RefusalReasonSheet
import app.shipment.ui.ShipmentBottomSheet
import app.shipment.ui.ShipmentCardContent
import app.shipment.ui.VehicleSelectionSheet
import app.ui.DrawableImage
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.reports.view.main.CashBookReportFragment
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import com.brisaza.maps.views.MapsFragment
import com.brisaza.menu.documentsupload.view.DocumentUploadFragment
import com.brisaza.menu.userdocuments.view.UserDocumentsFragment
import com.brisaza.onboarding.signup.view.CreateAccountFragment
import com.brisaza.onboarding.views.UrlDialogFragment
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.ActiveBidsFilterFragment
import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog
import com.brisaza.trucker.dashboard.adda.view.BidPlacedFragment
import com.brisaza.trucker.dashboard.adda.view.LoadBoardSelectionSheet
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.home.view.MoreOptionsFragment
import com.brisaza.trucker.dashboard.home.view.NotAllowedSheet
import com.brisaza.trucker.dashboard.home.view.SetPinCodeFragment
import com.brisaza.trucker.dashboard.home.view.TermsAndConditionsDialogFragment
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import com.brisaza.trucker.dashboard.preference.view.PreferencesSelectionSheet
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.trucker.dashboard.shipment.view.BidUpdatedFragment
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import kotlin.jvm.internal.Lambda

/*
 * FragmentContentLambda's screens other than the map (kinds 0 to 2 and 4 and up), moved out of
 * FragmentContentLambda.kt (their lines unchanged) while their screens and contents are
 * out of the build: ReportScreen, TaltaRixReportContent, DrawableImage, app.ledger.vehicleselect.ContentRenderer,
 * app.dashboard.ui.ComposeContentLambda, AssignDriverContent, ShipmentCardContent, BottomSheetComposable exist
 * nowhere or are not built, and the fragments' header() and SheetContent.BottomSheet(showBottomHandle, content)
 * stand in other forms. This file is not in the build. A branch goes back into FragmentContentLambda.render()
 * with its screen, in the form kind 3 takes there: SheetContent.BottomSheet(secondFlag = flag) { X.renderContent() }.
 */

@Composable
internal fun FragmentContentLambda.renderScreen() {
    // Index 3 has no branch of its own here. Neither do negatives or anything above 28. All of
    // these reach the else branch, so their target must be a RefusalReasonSheet.
    when (index) {
            // In every sheet branch the builder's second argument is a fixed number for that
            // branch. Branches that share a builder, such as ContentRenderer, differ only in that
            // number and in the target's type.
            0 -> {
                // Here flag becomes showBottomHandle. Kinds 11, 18, 20 and 21 pass it as
                // dismissOnClickOutside instead, so the same flag switches a different sheet
                // option depending on the kind.
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ReportScreen(target as CashBookReportFragment, 2),
                )
            }

            // Kinds 0 and 1 both pass 2, but to different builders (ReportScreen and
            // TaltaRixReportContent). The number alone therefore does not identify a screen.
            1 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = TaltaRixReportContent(target as TaltaRixReportFragment, 2),
                )
            }

            // The ContentRenderer numbers start at 13 here and rise with the kind up to 29 at kind
            // 17. They skip 14, 17 and 19, so kind 6 gets 18 and kind 7 gets 20.
            2 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as ZeroBalanceDialog, 13),
                )
            }

            4 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as DocumentUploadFragment, 15),
                )
            }

            5 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as UserDocumentsFragment, 16),
                )
            }

            6 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as CreateAccountFragment, 18),
                )
            }

            7 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as UrlDialogFragment, 20),
                )
            }

            8 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as ActiveBidsFilterFragment, 21),
                )
            }

            9 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as AddaFiltersDialog, 22),
                )
            }

            10 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as BidPlacedFragment, 23),
                )
            }

            // For this sheet, flag sets dismissOnClickOutside, and showBottomHandle is not passed
            // at all.
            11 -> {
                SheetContent.BottomSheet(
                    dismissOnClickOutside = flag,
                    content = ContentRenderer(target as LoadBoardSelectionSheet, 24),
                )
            }

            12 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as MultiSelectionBottomSheet, 25),
                )
            }

            13 -> {
                // The cast is kept in a local because the header lines below need the same
                // fragment that the sheet content gets.
                val fragment = target as PlaceBidTonneFragment
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(fragment, 26),
                )

                // These header calls sit in the composable body after the sheet. Each time this
                // branch recomposes they run again, resetting the title from the fragment's own
                // getTitleResId and turning loading on.
                fragment.header().setTitle(fragment.getString(fragment.getTitleResId()))
                // Loading is only ever set to true in this function; no branch sets it back.
                fragment.header().setLoading(true)
            }

            14 -> {
                // Kind 14 repeats kind 13's steps for the vehicle bid, with ContentRenderer number
                // 27.
                val fragment = target as PlaceBidVehicleFragment
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(fragment, 27),
                )

                fragment.header()
                    .setTitle(fragment.getString(fragment.getTitleResId()))

                fragment.header().setLoading(true)
            }

            // Here target is not a fragment but the count of active bookings, read as an Int?.
            // Flag mirrors the icon rather than setting a sheet option.
            15 -> {
                Row(
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 8.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The column stacks the my_bookings heading above the count badge, with 8 dp
                    // between them.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        LedgerScreens.HeaderText(text = stringResource(R.string.my_bookings))
                        Spacer(modifier = Modifier.height(8.dp))
                        // RoundedCornerShape(100) rounds the corners by percent, as far as they
                        // go. The badge background is therefore a pill at any text width.
                        Box(
                            modifier =
                                Modifier.background(
                                    colorResource(CommonR.color.primary_button_bg),
                                    shape = RoundedCornerShape(100),
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The count fills the items_active string. A null target shows as 0; a
                            // target of 3 shows that string with 3.
                            LedgerScreens.styledText(
                                text =
                                    stringResource(
                                        CommonR.string.items_active,
                                        (target as Int?) ?: 0,
                                    ),
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                color = CommonR.color.white,
                            )
                        }
                    }
                    // With flag true, scaleX of -1 flips the bookings icon left to right while
                    // keeping its height. With flag false it is drawn as is.
                    DrawableImage(
                        R.drawable.ic_bookings_home,
                        modifier = Modifier.size(40.dp).scale(scaleX = if (flag) -1f else 1f, scaleY = 1f),
                    )
                }
            }

            16 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as MoreOptionsFragment, 28),
                )
            }

            17 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ContentRenderer(target as NotAllowedSheet, 29),
                )
            }

            // From this kind on, ComposeContentLambda builds most of the sheets. Its numbers run 0
            // to 3 for kinds 18 to 21 and 4 to 8 for kinds 24 to 28, and kind 19 is the one among
            // 18 to 21 that uses showBottomHandle.
            18 -> {
                SheetContent.BottomSheet(
                    dismissOnClickOutside = flag,
                    content = ComposeContentLambda(target as SetPinCodeFragment, 0),
                )
            }

            19 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ComposeContentLambda(target as TermsAndConditionsDialogFragment, 1),
                )
            }

            20 -> {
                SheetContent.BottomSheet(
                    dismissOnClickOutside = flag,
                    content = ComposeContentLambda(target as NotificationsFragment, 2),
                )
            }

            21 -> {
                SheetContent.BottomSheet(
                    dismissOnClickOutside = flag,
                    content = ComposeContentLambda(target as PreferencesSelectionSheet, 3),
                )
            }

            // Kinds 22 and 23 use their own builders instead, with 2 for the driver assignment and
            // 1 for the shipment card.
            22 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = AssignDriverContent(target as AssignDriverSheet, 2),
                )
            }

            23 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ShipmentCardContent(target as ShipmentBottomSheet, 1),
                )
            }

            24 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ComposeContentLambda(target as BidUpdatedFragment, 4),
                )
            }

            25 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ComposeContentLambda(target as VehicleSelectionSheet, 5),
                )
            }

            26 -> {
                // Like kinds 13 and 14, this branch draws the sheet first and then fills the
                // header on each recomposition. The title here is the fixed edit_bid string.
                val fragment = target as EditTonnageBidFragment
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ComposeContentLambda(fragment, 6),
                )

                fragment.header().setTitle(fragment.getString(R.string.edit_bid))

                // The message puts the shipment id into shipment_no. When shipmentModel is null,
                // the safe call yields null and toString() turns it into the text "null", which is
                // what gets shown.
                fragment.header().message.setText(
                    fragment.getString(
                        CommonR.string.shipment_no,
                        fragment.getShipmentViewModel().shipmentModel?.shipmentId.toString(),
                    ),
                )

                fragment.header().setLoading(true)
            }

            27 -> {
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ComposeContentLambda(target as BidSheet, 7),
                )
            }

            28 -> {
                // Kind 28 does the same as kind 26 for the vehicle bid, with ComposeContentLambda
                // number 8.
                val fragment = target as EditVehicleBidFragment
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = ComposeContentLambda(fragment, 8),
                )

                fragment.header().setTitle(fragment.getString(R.string.edit_bid))

                fragment.header().message.setText(
                    fragment.getString(
                        CommonR.string.shipment_no,
                        fragment.getShipmentViewModel().shipmentModel?.shipmentId.toString(),
                    ),
                )

                fragment.header().setLoading(true)
            }

            else -> {
                // Here BottomSheetComposable gets 1 and flag is passed as showBottomHandle.
                SheetContent.BottomSheet(
                    showBottomHandle = flag,
                    content = BottomSheetComposable(target as RefusalReasonSheet, 1),
                )
            }
    }
}
