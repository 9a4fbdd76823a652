/*
 * Routes one callable object to many unrelated screen callbacks and composable bodies, chosen by
 * an integer selector, with the receiver object held in target. invoke handles the selectors that
 * are plain two-argument callbacks itself: navigation with a bundle, restoring a selected
 * customer, and OTP entry. Every other selector treats its two arguments as a composer and change
 * flags and forwards them to a composable lambda that calls Content. Content branches on the same
 * selector, casts target to the fragment, sheet or model that branch needs, and wires the branch's
 * callbacks back to that object. Selector and target are fixed at construction, so each selector
 * must be paired with a target of the matching type, or the cast in the chosen branch throws.
 */
package app.ui.compose2

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.base.DateTimeUtils
import com.brisaza.common.R
import com.brisaza.customer.ui.view.edit_customer.EditCustomerFragment
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.digitize.view.DigitizeDriverSelectionSheet
import com.brisaza.digitize.view.DigitizeFragment
import com.brisaza.digitize.view.GoodsSelectionSheet
import com.brisaza.fleet.view.AddVehicleFragment
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.forgotpassword.view.CreatePasswordFragment
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import com.brisaza.taltarix.model.IndividualUserTransactions
import com.brisaza.taltarix.view.contact.addcontact.AddContactFragment
import com.brisaza.taltarix.view.contact.contactlisting.ContactListFragment
import com.brisaza.taltarix.view.contact.detail.CustomerContactDetailFragment
import com.brisaza.taltarix.view.entry.TaltaRixEntryFragment
import com.brisaza.taltarix.view.main.TaltaRixFragment
import com.brisaza.ledger.loanbook.view.CreateLoanTransactionFragment
import com.brisaza.ledger.loanbook.view.LoanTypeBottomSheet
import com.brisaza.ledger.payable_receivable.ReminderBottomSheet
import com.brisaza.ledger.settlement.view.AddAmountBottomSheet
import com.brisaza.ledger.settlement.view.ConfirmAmountBottomSheet
import com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment
import com.brisaza.ledger.settlement.view.PayableReceivableSelectionSheet
import com.brisaza.ledger.settlement.view.RemoveSettlementBottomSheet
import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.EntryCategorySheet
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.Customer
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.ledgercommon.model.FuelDetails
import com.brisaza.ledgercommon.model.NewTripOptionalUiItems
import customer.CustomerSheetHost
import formatting.formatAmount
import helpers.DetailRow
import helpers.navigate
import helpers.optionalItemResources
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import ledger.LedgerComposables
import com.intuit.sdp.R as SdpR
import com.brisaza.core.R as CoreR
import com.brisaza.taltarix.R as TaltaRixR
import com.brisaza.ledgercommon.R as LedgerCommonR

/**
 * Implements a two-argument function type, so one instance can be passed wherever such a callback
 * or a compiled composable body is expected. target supplies the receiver and selector picks the
 * branch in both invoke and Content. Both are vals, so an instance takes the same branch on every
 * call.
 */
class ComposeLambda(
    val target: Any?,
    val selector: Int,
) : (Any?, Any?) -> Unit {

    // A compiled composable lambda is called with the composer and its change flags.
    @Suppress("UNCHECKED_CAST")
    private val content = ((@Composable { Content() }) as Any) as (Composer, Int) -> Unit

    /**
     * Selectors 2, 6, 12 and 14 run here as plain callbacks and compose nothing. Any other
     * selector falls to the else branch, where first must be a Composer and second a Number
     * holding the change flags; otherwise the casts throw.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (selector) {
            2 -> {
                // For selector 2, first must be navigation directions, second a LedgerContact and
                // target the listing fragment; any other runtime type throws on the cast.
                val directions = first as NavDirections
                val contact = second as LedgerContact
                val fragment = target as CustomerAndDemandAddaListingFragment
                // A fresh bundle is built on each call, so only the supplier contact under the
                // SUPPLIER_CONTACT key travels with this navigation. The directions pass to
                // navigate unchanged.
                val bundle = Bundle()
                bundle.putParcelable("SUPPLIER_CONTACT", contact)
                navigate(fragment, directions, bundle)
            }
            6 -> {
                val bundle = second as Bundle
                // A bundle without a CUSTOMER_STATE entry yields null. In that case the selected
                // customer is left as it was rather than cleared, and target is not even cast.
                val parcelable = bundle.getParcelable<Customer>("CUSTOMER_STATE")
                if (parcelable != null) {
                    val fragment = target as DigitizeFragment
                    // Replaces the value in the selectedCustomer holder of the common view model
                    // reached through the fragment.
                    fragment.ledgerCommonViewModel.value.selectedCustomer.value = parcelable
                }
            }
            12 -> {
                val otp = first as String
                val isComplete = second as Boolean
                val fragment = target as OtpForgotPinFragment
                // The typed code is stored on every call, complete or not, so the fragment holds
                // partial entries as well as the final one.
                fragment.otp.value = otp
                if (isComplete) {
                    val model = fragment.viewModel
                    // The code is read back from fragment.otp rather than from the otp argument,
                    // so verification uses whatever the holder contains after the write above. A
                    // null there skips verification.
                    val value = fragment.otp.value
                    if (value != null) {
                        // Verification runs in a coroutine on the view model's scope, so it
                        // continues after this call returns and is tied to the view model's
                        // lifetime rather than to the fragment's.
                        model.viewModelScope.launch { model.verifyOtp(value) }
                    }
                }
            }
            14 -> {
                val directions = first as NavDirections
                // Unlike selector 2, the bundle here may be null, and it is handed to navigate as
                // is.
                val bundle = second as Bundle?
                navigate(target as ContactListFragment, directions, bundle)
            }
            else -> content(first as Composer, (second as Number).toInt())
        }
    }

    /**
     * Draws the body for every selector that invoke does not handle itself. It runs inside the
     * composable lambda held in content, so it recomposes like any other composable. A selector
     * with no branch of its own, such as a value above 28 or a negative one, falls to the final
     * else, which casts target to EntryCategorySheet.
     */
    @Composable
    private fun Content() {
        when (selector) {
            0 -> renderSubmitButton()
            1 -> renderEditCustomerContent()
            3 -> renderCustomerSheet()
            4 -> renderNewTripItems()
            5 -> renderDriverSelectionSheet()
            7 -> renderDropdownIcon()
            8 -> renderGoodsSelectionSheet()
            9 -> renderAddVehicleContent()
            10 -> renderFleetContent()
            11 -> renderCreatePasswordContent()
            13 -> renderAddContactContent()
            15 -> {
                // While contactData holds null, this branch draws nothing at all.
                val value = (target as CustomerContactDetailFragment).contactData.value
                if (value != null) {
                    LedgerComposables.ContactDetails(value)
                }
            }
            16 -> renderKhataEntryContent()
            17 -> {
                val fragment = target as TaltaRixFragment
                // The add button forwards clicks to onAddEntryClick. Its corners come from a 16sdp
                // rounded shape, not the circle shape the other add buttons use.
                FloatingActionButton(
                    onClick = { fragment.onAddEntryClick() },
                    shape = RoundedCornerShape(dimensionResource(SdpR.dimen._16sdp)),
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 10.dp),
                ) {
                    // A null contentDescription leaves this icon without a label for accessibility
                    // services.
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
            // Selector 18 draws one transaction card from an IndividualUserTransactions target: an
            // optional image, the amount, an optional note, a divider, then a row with the balance
            // and the time.
            18 -> {
                val transactions = target as IndividualUserTransactions
                Column {
                    // Only the first attached document is shown. A null list, an empty list or a
                    // null URL on the first entry skips the image box entirely.
                    val preSignedUrl = transactions.entityDocumentResponseDtos?.firstOrNull()?.preSignedUrl
                    if (preSignedUrl != null) {
                        // The painter is created through remember, so its load state survives
                        // recomposition and drives the progress indicator below.
                        val painter = rememberAsyncImagePainter(preSignedUrl)
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(SdpR.dimen._150sdp))
                                .padding(dimensionResource(SdpR.dimen._8sdp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(SdpR.dimen._150sdp)),
                                contentScale = ContentScale.Crop,
                            )
                            // The progress indicator is layered over the image in the centred box
                            // only while the painter reports Loading. Any other state shows the
                            // image slot alone.
                            if (painter.state is AsyncImagePainter.State.Loading) {
                                CircularProgressIndicator(Modifier)
                            }
                        }
                    }
                    // The amount goes through formatAmount and then into the rupee template.
                    // Below, LIABILITY selects the green500 colour resource, and any other account
                    // type, null included, selects red.
                    val amountText = stringResource(R.string.rs_with_amount, formatAmount(transactions.amount))
                    b_2.B(
                        Modifier.padding(
                            start = dimensionResource(SdpR.dimen._12sdp),
                            top = dimensionResource(SdpR.dimen._8sdp),
                            bottom = dimensionResource(SdpR.dimen._4sdp),
                        ),
                        amountText,
                        b_2.c1(
                            if (transactions.accountType == AccountType.LIABILITY) R.color.green500 else R.color.red,
                            R.dimen.heading,
                            if (transactions.accountType == AccountType.LIABILITY) 6 else 5,
                        ),
                    )
                    val note = transactions.note
                    // The note row animates in and out as the note moves between blank and
                    // non-blank. A null or whitespace-only note counts as blank and hides the
                    // text.
                    AnimatedVisibility(visible = !note.isNullOrBlank()) {
                        Text(text = transactions.note.orEmpty())
                    }
                    // A full-width divider, sized and coloured from resources, separates the
                    // amount and note from the balance and time row.
                    Divider(
                        modifier = Modifier
                            .height(dimensionResource(SdpR.dimen._1sdp))
                            .fillMaxWidth()
                            .background(colorResource(LedgerCommonR.color.khata_item_divider_color)),
                    )
                    // SpaceBetween together with the weighted spacer pushes the balance chip to
                    // the start of the row and the time group to the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(SdpR.dimen._12sdp),
                                vertical = dimensionResource(SdpR.dimen._6sdp),
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The balance sits on its own background tint and is formatted with the
                        // same formatAmount as the amount above.
                        Box(modifier = Modifier.background(colorResource(TaltaRixR.color.total_balance_bg))) {
                            b_2.B(
                                Modifier.padding(
                                    horizontal = dimensionResource(SdpR.dimen._8sdp),
                                    vertical = dimensionResource(SdpR.dimen._4sdp),
                                ),
                                stringResource(TaltaRixR.string.balance_rupee, formatAmount(transactions.balance)),
                                b_2.c1(R.color.black, SdpR.dimen._10sdp, 3),
                            )
                        }
                        Spacer(Modifier.weight(1f))
                        Row(
                            modifier = Modifier.wrapContentSize(),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._4sdp)),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val transactionDate = transactions.transactionDate
                            // The stored date is converted to epoch time before formatting. With
                            // the pattern hh:mm aaa and Locale.US, a transaction at 14:05 shows as
                            // 02:05 PM, so the row carries only the clock time, not the date.
                            val epochTime = DateTimeUtils.convertToEpoochTime(transactionDate)
                            val time = SimpleDateFormat("hh:mm aaa", Locale.US).format(epochTime)
                            b_2.B(Modifier, time, b_2.c1(R.color.black, SdpR.dimen._10sdp, 6))
                            b_2.u(Modifier, TaltaRixR.drawable.ic_transaction_time, null, Color.Unspecified)
                        }
                    }
                }
            }
            // Selector 19 draws a list of fuel details. Numeric rows fall back to 0 when a value
            // is missing.
            19 -> {
                val details = target as FuelDetails
                Column {
                    val voucherNumber = details.voucherNumber
                    // The voucher row appears only when a voucher number is present.
                    if (voucherNumber != null) {
                        DetailRow(stringResource(LedgerCommonR.string.voucher_no), details.voucherNumber ?: "")
                    }
                    val fuelType = details.fuelType
                    // The fuel type is shown with its first letter upper-cased and the rest
                    // lower-cased, so DIESEL and diesel both read Diesel. A null or empty value
                    // skips the row, which also keeps first() from throwing on an empty string.
                    if (!fuelType.isNullOrEmpty()) {
                        DetailRow(
                            stringResource(LedgerCommonR.string.fuel_type),
                            fuelType.first().toString().uppercase() + fuelType.substring(1).lowercase(),
                        )
                    }
                    // The litres, fuel amount and loan amount rows are always drawn, with a
                    // missing value shown as 0; for example, null litres gives 0 L.
                    DetailRow(stringResource(LedgerCommonR.string.liter), "${details.litres ?: 0} L")
                    DetailRow(
                        stringResource(LedgerCommonR.string.fuel_amount),
                        stringResource(R.string.rs_with_amount, (details.amount ?: 0).toString()),
                    )
                    DetailRow(
                        stringResource(LedgerCommonR.string.loan_amount),
                        stringResource(R.string.rs_with_amount, (details.loanAmount ?: 0).toString()),
                    )
                    // Total receivables is fuel amount plus loan amount, with each null counted as
                    // 0. An amount of 500 and a loan of 200 show 700 in the rupee template; a null
                    // loan with the same amount shows 500.
                    DetailRow(
                        stringResource(LedgerCommonR.string.total_receivables),
                        stringResource(
                            R.string.rs_with_amount,
                            ((details.amount ?: 0) + (details.loanAmount ?: 0)).toString(),
                        ),
                    )
                }
            }
            // Selector 20 hosts the loan transaction form, with a loading dialog layered over it
            // in the same box.
            20 -> {
                // The remembered state object is the same instance on every recomposition, so each
                // onLoanSaved call receives the same holder. It starts at 0.
                val lastClickTime = remember { mutableStateOf(0L) }
                val fragment = target as CreateLoanTransactionFragment
                // animateContentSize animates changes in the box's size when the form's content
                // grows or shrinks.
                Box(
                    modifier = Modifier
                        .background(colorResource(R.color.screen_background))
                        .animateContentSize(),
                ) {
                    LedgerComposables.CreateLoanTransactionScreen(
                        fragment.ledgerDashboardViewModel,
                        fragment.ledgerCommonViewModel.value,
                        { fragment.onLoanSaved(lastClickTime) },
                    )
                    // isLoading.value is read again each time this branch recomposes and decides
                    // whether the dialog shows. Dismissing the dialog calls hideLoader.
                    val isLoading = fragment.isLoading.value
                    LedgerComposables.LoadingDialog(show = isLoading, onDismiss = { fragment.hideLoader() })
                }
            }
            21 -> {
                // Selectors 21, 22 and 27 build a full-width container rounded at 16sdp on the top
                // corners only. clip comes before background in the chain, so the colour is
                // painted inside the rounded shape; swapping the two would paint square corners.
                val modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensionResource(SdpR.dimen._16sdp),
                            topEnd = dimensionResource(SdpR.dimen._16sdp),
                        ),
                    )
                    .background(colorResource(LedgerCommonR.color.bottom_sheet_bg))
                val sheet = target as LoanTypeBottomSheet
                Column(modifier = modifier) {
                    // The loan type content receives the shared common view model plus two
                    // callbacks: one for a selection and one that dismisses the sheet.
                    sheet.LoanTypeContent(
                        sheet.ledgerCommonViewModel.value,
                        { sheet.onLoanTypeSelected() },
                        { sheet.dismiss() },
                    )
                }
            }
            // Selector 22 reuses the container from 21 for the reminder sheet.
            22 -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensionResource(SdpR.dimen._16sdp),
                            topEnd = dimensionResource(SdpR.dimen._16sdp),
                        ),
                    )
                    .background(colorResource(LedgerCommonR.color.bottom_sheet_bg))
                val sheet = target as ReminderBottomSheet
                Column(modifier = modifier) {
                    // Besides the common view model, the reminder content also receives the
                    // dashboard view model. Its only callback dismisses the sheet.
                    sheet.ReminderContent(
                        sheet.ledgerCommonViewModel.value,
                        sheet.ledgerDashboardViewModel,
                        { sheet.dismiss() },
                    )
                }
            }
            // Selectors 23 and 24 only cast target and delegate to each sheet's own SheetContent.
            23 -> (target as AddAmountBottomSheet).SheetContent()
            24 -> (target as ConfirmAmountBottomSheet).SheetContent()
            25 -> {
                // Selector 25 repeats the layout of 20: the settlement form first, then the
                // loading dialog driven by isLoading and dismissed through hideLoader.
                val fragment = target as EditSettlementDetailsFragment
                Box(
                    modifier = Modifier
                        .background(colorResource(R.color.screen_background))
                        .animateContentSize(),
                ) {
                    fragment.SettlementDetailsContent(fragment.getViewModel())
                    val isLoading = fragment.isLoading.value
                    LedgerComposables.LoadingDialog(show = isLoading, onDismiss = { fragment.hideLoader() })
                }
            }
            // Selector 26 delegates to the payable and receivable selection sheet.
            26 -> (target as PayableReceivableSelectionSheet).SheetContent()
            27 -> {
                // Selector 27 uses a white background instead of the sheet colour. Its 36sdp top
                // padding comes after clip and background, so the white area covers the padding
                // and only the content moves down.
                val modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensionResource(SdpR.dimen._16sdp),
                            topEnd = dimensionResource(SdpR.dimen._16sdp),
                        ),
                    )
                    .background(colorResource(R.color.white))
                    .padding(top = dimensionResource(SdpR.dimen._36sdp))
                val sheet = target as RemoveSettlementBottomSheet
                Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The removal content is centred horizontally and receives the sheet's view
                    // model and a dismiss callback.
                    sheet.RemoveSettlementContent(sheet.getViewModel(), { sheet.dismiss() })
                }
            }
            // Selector 28 delegates to the categories screen drawn by the fragment itself.
            28 -> (target as SettlementCategoriesFragment).CategoriesContent()
            else -> (target as EntryCategorySheet).SheetContent()
        }
    }

    /**
     * Selector 0 requires target to be a function with no arguments; each click of the circular
     * add button calls it.
     */
    @Composable
    private fun renderSubmitButton() {
        val targetFunction = target as () -> Unit
        FloatingActionButton(
            onClick = { targetFunction() },
            shape = CircleShape,
            backgroundColor = colorResource(R.color.primary_button_bg),
            elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 10.dp),
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    }

    @Composable
    private fun renderEditCustomerContent() {
        // Selector 1: one remembered lastClickTime holder is shared by the form's update callback
        // and the done button's click, so both receive the same object.
        val lastClickTime = remember { mutableStateOf(0L) }
        val fragment = target as EditCustomerFragment
        Box {
            LedgerComposables.CustomerFormScreen(
                fragment.customerViewModel.value,
                fragment.uiEventObserver,
                fragment.fragmentViewModel.value,
                fragment.viewLifecycleOwner,
                { fragment.onCustomerUpdated(lastClickTime) },
            )
            // The done row is aligned to the bottom centre of the Box, so it is drawn over the
            // form rather than below it.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = dimensionResource(SdpR.dimen._8sdp))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The button shows primary_button_bg when isFormValid() returns true and
                // light_yellow otherwise. Only the colour changes, since every click still goes to
                // onDoneClick.
                b_2.q(
                    Modifier
                        .padding(
                            top = dimensionResource(SdpR.dimen._8sdp),
                            bottom = dimensionResource(SdpR.dimen._16sdp),
                        )
                        .weight(0.5f),
                    R.string.done,
                    ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(
                            if (fragment.customerViewModel.value.isFormValid()) R.color.primary_button_bg else R.color.light_yellow,
                        ),
                        contentColor = colorResource(R.color.white),
                    ),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp)),
                    onClick = { fragment.onDoneClick(lastClickTime) },
                )
            }
        }
    }

    /**
     * Selector 3 delegates to the CustomerSheet of whichever CustomerSheetHost is in target.
     */
    @Composable
    private fun renderCustomerSheet() {
        (target as CustomerSheetHost).CustomerSheet()
    }

    @Composable
    private fun renderNewTripItems() {
        val optionalItems = target as NewTripOptionalUiItems
        Column(
            modifier = Modifier.padding(vertical = dimensionResource(SdpR.dimen._12sdp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._8sdp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // optionalItemResources returns a pair: the second item is used here as the icon
            // resource, and the first is used below as the caption's string resource. It is called
            // once for each.
            val iconRes = optionalItemResources(optionalItems).second
            b_2.u(
                Modifier.size(dimensionResource(SdpR.dimen._24sdp)),
                iconRes,
                null,
                colorResource(R.color.black),
            )
            LedgerComposables.Caption(text = stringResource(optionalItemResources(optionalItems).first))
        }
    }

    /**
     * Selector 5 delegates to the driver selection sheet's own content.
     */
    @Composable
    private fun renderDriverSelectionSheet() {
        (target as DigitizeDriverSelectionSheet).SheetContent()
    }

    @Composable
    private fun renderDropdownIcon() {
        // Selector 7 reads only the DropdownModel's id and uses a 48sdp size; nothing else from
        // the model is used.
        b_2.u(
            Modifier.size(dimensionResource(SdpR.dimen._48sdp)),
            b_2.M1((target as DropdownModel).id),
        )
    }

    /**
     * Selector 8 delegates to the goods sheet's buildSheetContent.
     */
    @Composable
    private fun renderGoodsSelectionSheet() {
        (target as GoodsSelectionSheet).buildSheetContent()
    }

    @Composable
    private fun renderAddVehicleContent() {
        // Selector 9: one remembered lastClickTime holder is shared by the form's onDone callback
        // and the bottom done control.
        val lastClickTime = remember { mutableStateOf(0L) }
        val fragment = target as AddVehicleFragment
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.background_light)),
        ) {
            fragment.Content(
                commonViewModel = fragment.commonViewModel.value,
                onDone = { fragment.onVehicleSaved(lastClickTime) },
            )
            // The colour is primary_button_bg only when the vehicle number, type and capacity are
            // all non-empty, and light_yellow otherwise. For example, a filled number and type
            // with an empty capacity still shows light_yellow. Clicks reach onDoneClick either
            // way.
            b_2.r(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(SdpR.dimen._16sdp))
                    .padding(vertical = dimensionResource(SdpR.dimen._16sdp))
                    .align(Alignment.BottomCenter),
                stringResource(R.string.done),
                ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(
                        if (fragment.vehicleNumber.value.isNotEmpty() &&
                            fragment.vehicleType.value.isNotEmpty() &&
                            fragment.vehicleCapacity.value.isNotEmpty()
                        ) R.color.primary_button_bg else R.color.light_yellow,
                    ),
                    contentColor = colorResource(R.color.white),
                ),
                RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp)),
                onClick = { fragment.onDoneClick(lastClickTime) },
            )
        }
    }

    @Composable
    private fun renderFleetContent() {
        // Selector 10: item clicks and the add button both receive the same remembered
        // lastClickTime holder.
        val lastClickTime = remember { mutableStateOf(0L) }
        val fragment = target as FleetFragment
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.background_light)),
        ) {
            // The driver and vehicle lists are read from their holders during composition and
            // passed to the tabs as plain values.
            fragment.FleetTabsContent(
                fragment.driverList.value,
                fragment.vehicleList.value,
                { fragment.onFleetItemClick(lastClickTime) },
            )
            // The add button sits at the bottom end, over the tabs. Unlike the other add buttons
            // in this class, its elevation comes from a dimension resource rather than a fixed
            // 10.dp.
            FloatingActionButton(
                onClick = { fragment.onAddClick(lastClickTime) },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(dimensionResource(SdpR.dimen._16sdp)),
                shape = CircleShape,
                backgroundColor = colorResource(R.color.primary_button_bg),
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = dimensionResource(SdpR.dimen._10sdp),
                ),
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    }

    @Composable
    private fun renderCreatePasswordContent() {
        // Selector 11 places the password screen on the screen background colour and passes it the
        // fragment's view model.
        val fragment = target as CreatePasswordFragment
        Box(modifier = Modifier.background(colorResource(R.color.screen_background))) {
            b_2.E(fragment.viewModel)
        }
    }

    @Composable
    private fun renderAddContactContent() {
        // Selector 13: the remembered lastClickTime holder goes only to the back callback.
        val lastClickTime = remember { mutableStateOf(0L) }
        val fragment = target as AddContactFragment
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(CoreR.color.white)),
        ) {
            // saveContact is passed as a function reference, so the form calls the fragment
            // directly. nameState, phoneState and cityState are passed as they stand, not
            // unwrapped with .value like the view model holders in this call.
            LedgerComposables.ContactForm(
                fragment.getContact(),
                fragment::saveContact,
                fragment.ledgerCommonViewModel.value.contactData.value,
                fragment.commonViewModel.value,
                fragment.userDocumentsViewModel,
                fragment.getTaltaRixViewModel(),
                { fragment.onBackClick(lastClickTime) },
                fragment.nameState,
                fragment.phoneState,
                fragment.cityState,
            )
        }
    }

    @Composable
    private fun renderKhataEntryContent() {
        // Selector 16 fills the screen with 16sdp padding and passes in the entry's view models,
        // the entry type, the contact name and number, and a save callback.
        val fragment = target as TaltaRixEntryFragment
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(SdpR.dimen._16sdp)),
        ) {
            b_2.m0(
                fragment.getViewModel(),
                fragment.commonViewModel.value,
                fragment.entryType.value,
                fragment.contactName.value,
                fragment.contactNumber.value,
                { fragment.onSaveEntry() },
            )
        }
        // The loading dialog is emitted after the padded box, at the level of the method body
        // rather than inside it. It shows while isLoading holds true, and dismissing it calls
        // hideLoader.
        val isLoading = fragment.isLoading.value
        LedgerComposables.LoadingDialog(show = isLoading, onDismiss = { fragment.hideLoader() })
    }
}
