/*
 * Maps an integer kind to the content of one sheet, dialog or fragment. renderScreens draws the
 * composable body for a kind, and invokeScreens handles the two-value callbacks of kinds 12, 14
 * and 19. Both take the host as Any and cast it to the class their branch expects, so the index
 * and the target's class must match or the cast throws ClassCastException. Any kind renderScreens
 * does not list falls to its last branch and is cast to NotAllowedSheet, while invokeScreens
 * ignores unlisted kinds. Several sheet kinds share one frame: a Column clipped to 16sdp top
 * corners, then filled with the bottom-sheet colour.
 */
package app.ledger.vehicleselect

import adda.BidPlacedAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.brisaza.banking.R as BankingR
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.VehicleEntitySelectionSheet
import com.brisaza.ledgercommon.createtransaction.view.document.DocumentsBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.entity.AddNewEntityBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.expense_category.SelectExpenseCategoryBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.note.NotesBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.payment.PaymentBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.imagepicker.ImageDisplayDialogFragment
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet
import com.brisaza.ledgercommon.transactiondetail.view.EntryDetailFragment
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment
import com.brisaza.menu.documentsupload.view.DocumentUploadFragment
import com.brisaza.menu.userdocuments.view.UserDocumentsFragment
import com.brisaza.onboarding.signin.view.SignInFragment
import com.brisaza.onboarding.signup.view.CreateAccountFragment
import com.brisaza.onboarding.signup.view.OTPFragment
import com.brisaza.onboarding.views.UrlDialogFragment
import com.brisaza.trucker.dashboard.adda.view.ActiveBidsFilterFragment
import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog
import com.brisaza.trucker.dashboard.adda.view.BidPlacedFragment
import com.brisaza.trucker.dashboard.adda.view.LoadBoardSelectionSheet
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.home.view.MoreOptionsFragment
import documents.UserDocumentsAction
import helpers.DocumentUploadScreen
import helpers.navigateTo
import onboarding.CreateAccountAction
import app.paymentsheet.PaymentSheetAction
import screens.UserDocumentsScreen
import sheets.DocumentUploadAction
import sheets.SheetComposables
import sheets.TripSheetAction
import androidx.navigation.NavDirections
import android.os.Bundle
import androidx.compose.runtime.Composable
import helpers.navigateTo

/*
 * ContentRenderer's kinds for screens that are out of the build or stand in other forms there, moved out of
 * ContentRenderer.kt (their lines unchanged: the sheets' companions and fragments name members
 * of another build, such as ReOver, getWindowState, renderDocuments, initBackHandling, renderSections,
 * propagateFilters, BidSummary, MenuContent, AbsorbInput). This file is not in the build. A kind goes back into
 * ContentRenderer with its screen.
 */

@Composable
private fun ContentRenderer.renderScreens(target: Any, index: Int) {
        // Each branch reads only target and composes only its own body; kinds 1, 5, 11 to 14, 17,
        // 19, and any index above 28 or below 0, reach the else branch here.
        when (index) {
            0 -> VehicleEntitySelectionSheet.ReOver((target as VehicleEntitySelectionSheet))
            2 -> {
                val self = target as DocumentsBottomSheet
                // clip comes before background so the colour is painted inside the rounded shape;
                // with the order swapped the square corners would show the colour. Width fills the
                // sheet, and height follows the content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = dimensionResource(R.dimen._16sdp), topEnd = dimensionResource(R.dimen._16sdp)))
                        .background(colorResource(LedgerR.color.bottom_sheet_bg))
                ) {
                   // Both view models are read from the sheet's delegates during this composition
                   // and handed to renderDocuments in this order, common then ledger.
                   val commonVm = self.commonViewModelDelegate.value.value
                    val ledgerVm = self.ledgerViewModelDelegate.value.value
                    self.renderDocuments(commonVm, ledgerVm)
                }
            }
            3 -> AddNewEntityBottomSheet.getWindowState((target as AddNewEntityBottomSheet))
            4 -> {
                val self = target as SelectExpenseCategoryBottomSheet
                // Unlike kinds 2, 6, 7 and 24, this frame uses fillMaxSize, so the category list's
                // frame takes the whole height offered, not just its content's height.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = dimensionResource(R.dimen._16sdp), topEnd = dimensionResource(R.dimen._16sdp)))
                        .background(colorResource(LedgerR.color.bottom_sheet_bg))
                ) {
                    SelectExpenseCategoryBottomSheet.InterceptPlatformTouch(self)
                }
            }
            6 -> {
                val self = target as NotesBottomSheet
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = dimensionResource(R.dimen._16sdp), topEnd = dimensionResource(R.dimen._16sdp)))
                        .background(colorResource(LedgerR.color.bottom_sheet_bg))
                ) {
                    NotesBottomSheet.ProvideState(self)
                }
            }
            7 -> {
                val self = target as PaymentBottomSheet
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = dimensionResource(R.dimen._16sdp), topEnd = dimensionResource(R.dimen._16sdp)))
                        .background(colorResource(LedgerR.color.bottom_sheet_bg))
                ) {
                    PaymentBottomSheet.renderPaymentMethods(self, self.ledgerViewModelDelegate.value.value, PaymentSheetAction(self, 1))
                }
            }
            8 -> {
                val self = target as TripSelectionBottomSheet
                // Here the shape goes to background itself with a fixed 20.dp radius instead of a
                // clip, so only the paint is rounded and children are not clipped to the corners.
                Box(
                    modifier = Modifier
                        .background(colorResource(CommonR.color.background_light), RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .fillMaxSize()
                ) {
                    TripSelectionBottomSheet.RegisterDensityListener(self)
                    // The add button is composed only while isAddButtonVisible holds true. It sits
                    // at the Box's bottom end, 16sdp in from the edges, above the sheet's content,
                    // because a Box draws later children on top.
                    if (self.isAddButtonVisible.value) {
                        FloatingActionButton(
                            onClick = TripSheetAction(self, 7),
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(dimensionResource(R.dimen._16sdp)),
                            shape = CircleShape,
                            backgroundColor = colorResource(CommonR.color.primary_button_bg),
                            elevation = FloatingActionButtonDefaults.elevation(dimensionResource(R.dimen._10sdp)),
                            content = SheetComposables.fabContent
                        )
                    }
                }
            }
            9 -> ImageDisplayDialogFragment.provideLeadingContent((target as ImageDisplayDialogFragment))
            10 -> ImageSelectionSheet.InterceptRawInput((target as ImageSelectionSheet))
            // The fragment's uploadFile and navigateToDashboard go in as bound references, so the
            // screen calls back into this same fragment instance; DocumentUploadAction kind 4 is
            // the remaining callback.
            15 -> {
                val self = target as DocumentUploadFragment
                DocumentUploadScreen(
                    self.viewModel,
                    self::uploadFile,
                    DocumentUploadAction(self, 4),
                    self::navigateToDashboard
                )
            }
            16 -> {
                // This screen gets two view models, the user documents one and the upload one,
                // plus the bound uploadFile and UserDocumentsAction kind 0.
                val self = target as UserDocumentsFragment
                UserDocumentsScreen(
                    self.viewModel,
                    self.documentUploadViewModel,
                    self::uploadFile,
                    UserDocumentsAction(self, 0)
                )
            }
            18 -> {
                val self = target as CreateAccountFragment
                // In a Box later children draw over earlier ones, so what follows reSample is laid
                // over the form; it receives CreateAccountAction kind 2 and the loading flag as it
                // reads now.
                Box(modifier = Modifier.background(colorResource(CommonR.color.screen_background))) {
                    CreateAccountFragment.reSample(self)
                    b_2.W0(CreateAccountAction(self, 2), self.isLoading.value)
                }
            }
            20 -> UrlDialogFragment.initBackHandling((target as UrlDialogFragment))
            21 -> ActiveBidsFilterFragment.renderSections((target as ActiveBidsFilterFragment))
            22 -> AddaFiltersDialog.propagateFilters((target as AddaFiltersDialog))
            23 -> {
                // This value is kept across recompositions, starting from 0L. It is handed to
                // BidPlacedAction with kind 19 and the fragment, so the action sees the same state
                // object each time.
                val lastClickTime = remember { mutableStateOf(0L) }
                // This is remembered as false, so the !isAccountAdded test below holds on every
                // composition and the add-bank-account button is always drawn.
                val isAccountAdded = remember { false }
                val self = target as BidPlacedFragment
                Box {
                    // The shipment is read once into a local so the null test and the BidSummary
                    // call see one value; with no selected shipment only the bottom row is drawn.
                    val shipment = self.viewModel.selectedShipment
                    if (shipment != null) {
                        self.BidSummary(shipment)
                    }
                    // The row fills the width at the Box's bottom centre. The button inside takes
                    // 0.9 of that width, so on a 360dp row it is 324dp wide with 18dp free on each
                    // side.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        if (!isAccountAdded) {
                            b_2.q(
                                modifier = Modifier
                                    .padding(bottom = dimensionResource(R.dimen._6sdp))
                                    .fillMaxWidth(0.9f),
                                text = BankingR.string.add_bank_account,
                                enabled = true,
                                onClick = BidPlacedAction(19, lastClickTime, self)
                            )
                        }
                    }
                }
            }
            24 -> {
                val self = target as LoadBoardSelectionSheet
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = dimensionResource(R.dimen._16sdp), topEnd = dimensionResource(R.dimen._16sdp)))
                        .background(colorResource(LedgerR.color.bottom_sheet_bg))
                ) {
                    // The state view model is taken from composeHost's value before reEvaluate
                    // draws the selection with it.
                    val stateVm = self.composeHost.value.value
                    self.reEvaluate(stateVm)
                }
            }
            25 -> MultiSelectionBottomSheet.ScaffoldWithPadding((target as MultiSelectionBottomSheet))
            26 -> {
                val self = target as PlaceBidTonneFragment
                // The !! requires a shipment to be selected before this kind is composed; with
                // none it throws NullPointerException. The bid form also receives whether the
                // navigation arguments mark it as editing.
                val shipment = self.viewModel.selectedShipment!!
                val isEditing = self.args.isEditing
                self.BidContent(shipment, isEditing)
            }
            27 -> {
                val self = target as PlaceBidVehicleFragment
                // This has the same precondition as kind 26: with no selected shipment it throws
                // before RenderBidContent runs.
                val shipment = self.viewModel.selectedShipment!!
                self.RenderBidContent(shipment, self.args.isEditing)
            }
            28 -> {
                val self = target as MoreOptionsFragment
                Box(modifier = Modifier.background(colorResource(CommonR.color.screen_background))) {
                    // viewModel.value is read during composition and passed to MenuContent, drawn
                    // over the screen background.
                    self.MenuContent(self.viewModel.value)
                }
            }
            else -> NotAllowedSheet.AbsorbInput((target as NotAllowedSheet))
        }
}

/**
 * Runs kind callbacks that carry two values: kinds 12 and 14 navigate from their fragment, and 19
 * stores OTP text; any other index does nothing.
 */
private fun ContentRenderer.invokeScreens(target: Any, index: Int, p1: Any?, p2: Any?) {
        when (index) {
            // p1 is cast to a non-null NavDirections, so a null direction throws, while p2 may be
            // a null Bundle. The fragment, direction and bundle go to navigateTo unchanged.
            12 -> navigateTo((target as EntryDetailFragment), p1 as NavDirections, p2 as Bundle?)
            14 -> navigateTo((target as DriversTransactionListingFragment), p1 as NavDirections, p2 as Bundle?)
            19 -> {
                // p1 must be the String that becomes otpText's value; p2 is only cast to Boolean,
                // which throws on null or any non-Boolean value.
                val value = p1 as String
                p2 as Boolean
                (target as OTPFragment).otpText.value = value
            }
        }
}
