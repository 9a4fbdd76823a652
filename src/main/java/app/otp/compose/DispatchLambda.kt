/*
 * Runs one click action picked by the integer kind, using an untyped receiver and payload that
 * each branch casts to the types that action needs. The object is built with those three values
 * and later invoked with no arguments, so nothing about the action is checked until the click
 * happens. Most branches do one of these: navigate with a NavController or a navigation callback,
 * launch a task on a view model's coroutine scope, or write into shared view-model state. Where a
 * branch changes state and also closes a sheet or navigates, the state is written first. Kinds 0
 * through 28 have their own branches, and any other value falls through to the cash-book range
 * filter.
 */
package app.otp.compose

import ea.j
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import com.brisaza.taltarix.R
import com.brisaza.taltarix.model.IndividualUserTransactions
import com.brisaza.taltarix.revamp.main.SuppliersFragment
import com.brisaza.taltarix.view.contact.addcontact.AddContactFragment
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.loanbook.view.CreateLoanTransactionFragment
import com.brisaza.ledger.loanbook.view.LoanBookEntityFragment
import com.brisaza.ledger.model.JournalEntriesResponse
import com.brisaza.ledger.model.TagTransactionsScreenData
import com.brisaza.ledger.settlement.view.AddAmountBottomSheet
import com.brisaza.ledger.settlement.view.ConfirmAmountBottomSheet
import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment
import com.brisaza.ledger.settlement.view.SettlementEntityFragment
import com.brisaza.ledger.settlement.view.SettlementEntryFragment
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.EntryCategorySheet
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.enums.TripsTab
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.enums.AmountStatusType
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.ledgercommon.reports.enums.CategoryFilters
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.model.KhataPayableReceivableListing
import com.brisaza.ledgercommon.reports.view.bottomsheet.CashBookFilterBottomSheet
import khatatasks.RefreshTaltaRixTask
import kotlinx.coroutines.launch
import ledgertasks.AddFleetDriverTask
import ledgertasks.AttachFileTask
import ledgertasks.SearchOtherTripsTask
import ledgertasks.SearchTinTripsTask
import ledgertasks.TransactionDetailsTask
import navcallbacks.ClickCallback
import pinreset.SubmitOtpTask
import q5.j0
import app.ledger.ui6.AddAmountBottomSheetArgs
import app.digitize.LazyProvider

/** Click handler shared by several screens; `kind` selects which action runs. */
class DispatchLambda(val kind: Int, val receiver: Any?, val payload: Any?) : () -> Unit {
    /**
     * Casts to generic types such as MutableState<Boolean> or function types only check the raw
     * class at runtime, so a wrongly typed value passes the cast and fails later where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Each branch assumes its own receiver and payload classes, and a mismatched pair throws
        // ClassCastException from the cast, except for casts to nullable types, which also accept
        // null.
        when (kind) {
            // Kind 0 submits the OTP only when a PIN string is present, and a null payload does
            // nothing.
            0 -> {
                val model = (receiver as OtpForgotPinFragment).model
                val pin = payload as String?
                if (pin != null) {
                    model.viewModelScope.launch(block = SubmitOtpTask(model, pin, null))
                }
            }

            // Kind 1 passes the state and a LazyProvider wrapping the suppliers fragment with the
            // value 10.
            1 -> b_2.Z1(receiver as MutableState<Boolean>, LazyProvider(payload as SuppliersFragment, 10))
            2 -> j0.B1(receiver as AddContactFragment, payload as NavDirections, null)
            // Kind 3 opens the transaction listing for one account and passes the amount as text
            // with a sign that depends on its status.
            3 -> {
                val directions = ActionOnlyNavDirections(
                    R.id.action_taltaRixFragment_to_taltaRixTransactionListingFragment
                )
                val listing = payload as KhataPayableReceivableListing
                (receiver as gn.g_2).h(
                    directions,
                    listing.accountName,
                    listing.accountNumber,
                    when (listing.amountStatusType) {
                        // PAID keeps the amount as it is, so an amount of 500 is passed in its
                        // plain string form.
                        AmountStatusType.PAID -> listing.amount.toString()
                        // DUE negates the amount before converting it, so an amount of 500 becomes
                        // its negated form, "-500" for an integer amount; any other status sends
                        // "0".
                        AmountStatusType.DUE -> (-listing.amount).toString()
                        else -> "0"
                    }
                )
            }

            // Kind 4 clears the displayed total to "0.0" before the refresh task is launched, so
            // the earlier total is gone before the new refresh for the payload text starts.
            4 -> {
                val model = receiver as TaltaRixViewModel
                model.totalAmount.value = "0.0"
                model.coroutineScope.launch(block = RefreshTaltaRixTask(model, payload as String, null))
            }

            // Kind 5 hands the transactions object to the callback unchanged.
            5 -> (receiver as (IndividualUserTransactions) -> Unit).invoke(payload as IndividualUserTransactions)
            // Kind 6 wraps the payload navigation callback in a ClickCallback with the selector 4.
            6 -> b_2.Z1(
                receiver as MutableState<Boolean>,
                ClickCallback(
                    payload as (NavDirections, Any?) -> Unit,
                    4
                )
            )

            // Kind 7 registers the contact as a fleet driver only when it has no fleetDriverId
            // yet, so tapping an already linked contact launches nothing.
            7 -> {
                val contact = receiver as LedgerContact
                if (contact.fleetDriverId == null) {
                    val model = payload as LedgerCommonViewModel
                    // A missing contact id is sent as 0, and a missing name or phone number is
                    // sent as an empty string.
                    model.viewModelScope.launch(
                        block = AddFleetDriverTask(
                            model,
                            contact.id ?: 0,
                            contact.fullName.orEmpty(),
                            contact.phoneNumber.orEmpty(),
                            null
                        )
                    )
                }
            }

            // Kind 8 opens driver details and passes the contact along, which may be null.
            8 -> (receiver as (NavDirections, LedgerContact?) -> Unit).invoke(
                ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_LedgerDriverFragment_to_DriverDetailsFragment),
                payload as LedgerContact?
            )

            9 -> j0.B1(receiver as CreateLoanTransactionFragment, payload as NavDirections, null)
            // Kind 10 opens the contact list for the entity type currently selected in the shared
            // ledger view model.
            10 -> {
                val fragment = receiver as LoanBookEntityFragment
                val entity = (fragment.commonViewModel.value as LedgerCommonViewModel).selectedEntity.value
                // If the selected value matches none of the three entities, no navigation happens.
                when {
                    entity == Entity.CUSTOMER.value -> (payload as ComposeView)
                        .findNavController()
                        .navigate(Uri.parse("custom://OPEN_CONTACT_LIST/CUSTOMER"))

                    entity == Entity.SUPPLIER.value -> (payload as ComposeView)
                        .findNavController()
                        .navigate(Uri.parse("custom://OPEN_CONTACT_LIST/SUPPLIER"))

                    // The drivers path is built from the string form of Entity.DRIVERS, while the
                    // other two paths use fixed text.
                    entity == Entity.DRIVERS.value -> (payload as ComposeView)
                        .findNavController()
                        .navigate(Uri.parse("custom://OPEN_CONTACT_LIST/${Entity.DRIVERS}"))
                }
            }

            // Kind 11 stores the typed amount text under the transaction identifier from the
            // sheet's navigation arguments, then closes the sheet.
            11 -> {
                val sheet = receiver as AddAmountBottomSheet
                sheet.viewModel.value.enteredAmounts[sheet.navArgs.value.transactionIdentifier] =
                    (payload as MutableState<String>).value
                sheet.dismissAllowingStateLoss()
            }

            // Kind 12 opens the add-amount sheet with the entry's amount converted by toInt, its
            // identifier, and its ledger name, using an empty name when that is null.
            12 -> {
                val navController = (receiver as ConfirmAmountBottomSheet).findNavController()
                val response = payload as JournalEntriesResponse
                navController.navigate(
                    AddAmountBottomSheetArgs(
                        response.amount.toInt(),
                        response.transactionIdentifier,
                        response.ledgerName.orEmpty()
                    )
                )
            }

            // Kind 13 takes the entries returned by d() and keeps only those that match the
            // fragment's chosen transactions, then hands both lists to the confirm sheet.
            13 -> {
                val entries = (receiver as y4.d_2).d()
                val fragment = payload as SettlementCategoriesFragment
                // Keep only the entries whose transaction is among the fragment's selected identifiers.
                val categories = entries.filter { item ->
                    fragment.transactions.any { transaction ->
                        transaction.transactionIdentifier ==
                            (item as JournalEntriesResponse?)?.transactionIdentifier
                    }
                }

                // Both view-model lists are cleared before they are refilled, so selections from
                // an earlier visit do not pile up, and both are filled before the navigation call.
                fragment.viewModel.taggedIdentifiers.clear()
                fragment.viewModel.taggedIdentifiers.addAll(fragment.transactions)
                fragment.viewModel.taggedEntries.clear()
                fragment.viewModel.taggedEntries.addAll(categories as List<JournalEntriesResponse?>)
                j0.B1(
                    fragment,
                    ActionOnlyNavDirections(
                        com.brisaza.ledger.R.id.action_settlementCategoriesFragment_to_confirmAmountBottomSheet
                    ),
                    Bundle().apply {
                        // The screen data travels as a Serializable under the
                        // TAG_TRANSACTION_SCREEN_DATA key, the same key kind 16 uses.
                        putSerializable(
                            "TAG_TRANSACTION_SCREEN_DATA",
                            fragment.getScreenData()
                        )
                    }
                )
            }

            // Kind 14 follows the same entity-to-contact-list rules as kind 10, reading the shared
            // view model through the settlement entity fragment.
            14 -> {
                val fragment = receiver as SettlementEntityFragment
                val entity = (fragment.commonViewModel.value as LedgerCommonViewModel).selectedEntity.value
                when {
                    entity == Entity.CUSTOMER.value -> (payload as ComposeView)
                        .findNavController()
                        .navigate(Uri.parse("custom://OPEN_CONTACT_LIST/CUSTOMER"))

                    entity == Entity.SUPPLIER.value -> (payload as ComposeView)
                        .findNavController()
                        .navigate(Uri.parse("custom://OPEN_CONTACT_LIST/SUPPLIER"))

                    entity == Entity.DRIVERS.value -> (payload as ComposeView)
                        .findNavController()
                        .navigate(Uri.parse("custom://OPEN_CONTACT_LIST/${Entity.DRIVERS}"))
                }
            }

            // Kinds 15 and 16 both act on the settlement entry fragment, and kind 15 forwards a
            // ready-made direction.
            15 -> j0.B1(receiver as SettlementEntryFragment, payload as NavDirections, null)

            // Kind 16 pops the back stack while the fragment reports it is busy tagging, and
            // otherwise opens category tagging for the selected contact.
            16 -> {
                val fragment = receiver as SettlementEntryFragment
                if (SettlementEntryFragment.isBusy(fragment.isTagging())) {
                    (payload as ComposeView).findNavController().popBackStack()
                } else {
                    val value = (fragment.ledgerRepositoryState.value as LedgerCommonViewModel).selectedContact.value
                    // With no selected contact, nothing happens.
                    if (value != null) {
                        val navController = (payload as ComposeView).findNavController()
                        val bundle = Bundle()
                        // The transaction account types depend on direction: an expense searches
                        // EXPENSE and LIABILITY, and anything else searches REVENUE and ASSET.
                        val transactions = if (fragment.isExpense()) {
                            listOf("EXPENSE", "LIABILITY")
                        } else {
                            listOf("REVENUE", "ASSET")
                        }
                        fragment.dashboardViewModel
                        val commonViewModel = fragment.ledgerRepositoryState.value as LedgerCommonViewModel
                        // The category id comes from the entity type that the common view model
                        // derives from the contact type.
                        val category = LedgerDashboardViewModel.entityIdFor(
                            commonViewModel.entityTypeOf(value.contactType)
                        )
                        // A contact without an id is sent as entity 0.
                        val entityId = value.id ?: 0
                        // The entity types pair the same way: a non-expense sends REVENUE and
                        // LENT, and an expense sends EXPENSE and BORROWED.
                        val entityType = if (!fragment.isExpense()) {
                            listOf("REVENUE", "LENT")
                        } else {
                            listOf("EXPENSE", "BORROWED")
                        }
                        val differenceAmount = fragment.differenceAmount.value
                        val searchText = fragment.narration.value
                        val tagged = SettlementEntryFragment.isBusy(fragment.isTagging())
                        val editable = !SettlementEntryFragment.isBusy(fragment.isTagging())
                        // TagTransactionsScreenData takes its fields by position, so reordering
                        // these arguments silently swaps their meaning; the status is always
                        // "UNSETTLED".
                        bundle.putSerializable(
                            "TAG_TRANSACTION_SCREEN_DATA",
                            TagTransactionsScreenData(
                                transactions,
                                category,
                                entityId,
                                "UNSETTLED",
                                entityType,
                                differenceAmount,
                                searchText,
                                editable,
                                tagged
                            )
                        )
                        navController.navigate(
                            com.brisaza.ledger.R.id.action_settlementEntryFragment_to_settlementCategoriesFragment,
                            bundle,
                            null
                        )
                    }
                }
            }

            // Kind 17 applies the picked category only when it differs from the current one, so
            // picking the same category again leaves the sheet open and the state unchanged.
            17 -> {
                val sheet = receiver as EntryCategorySheet
                if (sheet.viewModel.selectedCategoryId() != (payload as LedgerTransactionCategory).id) {
                    // The cast in the condition above smart-casts the payload, which lets its id
                    // and name be read without another cast.
                    sheet.viewModel.categoryId.value = payload.id
                    sheet.viewModel.setCategoryName(payload.name)
                    sheet.dismissAllowingStateLoss()
                }
            }

            // Kind 18 opens the category sheet only when no positive category id is set, so an id
            // of 0 opens it and an id of 5 does nothing.
            18 -> if ((receiver as LedgerCommonViewModel).selectedCategoryId() <= 0) {
                (payload as (NavDirections) -> Unit).invoke(
                    ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_entry_to_category_sheet)
                )
            }

            // Kind 19 reads the selected file when the click happens, not when this object is
            // built, and attaches it in a task on the ledger view model's scope.
            19 -> {
                val model = receiver as LedgerCommonViewModel
                val file = (payload as CommonViewModel).selectedFile.value
                model.coroutineScope.launch(block = AttachFileTask(model, file, null))
            }

            20 -> b_2.Z1(receiver as MutableState<Boolean>, v1.a3_2(2, payload as kotlin.jvm.internal.y_2))
            // Kind 21 calls the navigation callback with no bundle, then sets the payload's state
            // to true after the call returns.
            21 -> {
                (receiver as (NavDirections, Bundle?) -> Unit).invoke(
                    ActionOnlyNavDirections(
                        com.brisaza.ledgercommon.R.id.action_createTransactionFragment_to_selectEntityBottomSheetFragment
                    ),
                    null
                )
                ((payload as kotlin.jvm.internal.y_2).l as MutableState<Boolean>).value = true
            }

            // Kind 22 loads transaction details; calling toString on a nullable identifier turns a
            // null details object or identifier into the text "null".
            22 -> {
                val model = receiver as LedgerCommonViewModel
                val details = payload as LedgerDetailsResponse?
                model.coroutineScope.launch(
                    block = TransactionDetailsTask(model, (details?.transactionIdentifier).toString(), details, null)
                )
            }

            // Kind 23 passes the payload to the callback without casting it.
            23 -> (receiver as (Any?) -> Unit).invoke(payload)
            // Kinds 24 and 25 pick a trip; a shipment and a bid are mutually exclusive, so setting
            // one clears the other before the trip list is hidden and the sheet closes.
            24 -> {
                val sheet = receiver as TripSelectionBottomSheet
                (sheet.commonViewModel.value as LedgerCommonViewModel).setTripListVisible(false)
                (sheet.commonViewModel.value as LedgerCommonViewModel).setSelectedShipment(payload as DigitizeShipmentRequest)
                (sheet.commonViewModel.value as LedgerCommonViewModel).setSelectedBid(null)
                sheet.dismiss()
            }

            25 -> {
                val sheet = receiver as TripSelectionBottomSheet
                (sheet.commonViewModel.value as LedgerCommonViewModel).setTripListVisible(false)
                (sheet.commonViewModel.value as LedgerCommonViewModel).setSelectedShipment(null)
                (sheet.commonViewModel.value as LedgerCommonViewModel).setSelectedBid(payload as PostedBid)
                sheet.dismiss()
            }

            // Kind 26 either reloads the list for the active tab when the query is blank or
            // searches by a numeric trip id.
            26 -> {
                val sheet = receiver as TripSelectionBottomSheet
                if (sheet.searchQuery.value.isBlank()) {
                    // Earlier search results are cleared before the full list reloads.
                    sheet.searchedShipment.value = null
                    sheet.searchedBid.value = null
                    if ((payload as ea.q_2).j() == TripsTab.TIN.type) {
                        (sheet.commonViewModel.value as LedgerCommonViewModel).loadTinTrips()
                    } else {
                        // For the non-TIN tab, a filter id of -1 is sent as null, so -1 becomes
                        // null and 7 stays 7, and the "All Customers" name is sent as an empty
                        // string.
                        val name = (sheet.createTransactionViewModel.value as CreateTransactionViewModel)
                            .selectedCustomer.value.name
                        (sheet.commonViewModel.value as LedgerCommonViewModel).loadShipments(
                            (sheet.createTransactionViewModel.value as CreateTransactionViewModel).primaryFilter.value.id
                                .takeIf { it != -1 },
                            (sheet.createTransactionViewModel.value as CreateTransactionViewModel).secondaryFilter.value.id
                                .takeIf { it != -1 },
                            if (name != "All Customers") name else ""
                        )
                    }
                } else if ((payload as ea.q_2).j() == TripsTab.TIN.type) {
                    val model = sheet.commonViewModel.value as LedgerCommonViewModel
                    // The query must be a whole decimal number within Int range, such as "1024";
                    // other text, such as "12a" or values past 2147483647, starts no search.
                    val tripId = sheet.searchQuery.value.toIntOrNull() ?: return
                    model.coroutineScope.launch(block = SearchTinTripsTask(model, tripId, null))
                    // A TIN search passes false to onSearchStarted, and the other tab passes true.
                    sheet.onSearchStarted(false)
                } else {
                    val model = sheet.commonViewModel.value as LedgerCommonViewModel
                    // Same parsing rule as the TIN search above, and the early return ends invoke
                    // without launching anything.
                    val tripId = sheet.searchQuery.value.toIntOrNull() ?: return
                    model.coroutineScope.launch(block = SearchOtherTripsTask(model, tripId, null))
                    sheet.onSearchStarted(true)
                }
            }

            // Kind 27 opens the system document picker when documents are allowed, and otherwise
            // goes through the image picker path.
            27 -> {
                val sheet = receiver as ImageSelectionSheet
                if (sheet.allowDocuments.value) {
                    (payload as ActivityResultLauncher<Intent>).launch(
                        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "*/*"
                            putExtra(
                                Intent.EXTRA_MIME_TYPES,
                                arrayOf(
                                    "application/pdf",
                                    "image/*",
                                    "image/png",
                                    "application/msword",
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                    "application/vnd.ms-excel",
                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                                )
                            )
                        }
                    )
                } else {
                    // requireContext throws IllegalStateException if the sheet is no longer
                    // attached when the click runs.
                    val owner = j0.f1(sheet)
                    val permissionManager = sheet.permissionManager
                    b_2.C1(
                        owner,
                        sheet.imagePicker.value,
                        permissionManager,
                        false,
                        sheet.requireContext()
                    )
                }
            }

            // Kind 28 updates the label and the category filter before fetchReport is called, so
            // the fetch runs only after both fields are set, and then the sheet closes.
            28 -> {
                val sheet = receiver as CashBookFilterBottomSheet
                val model = sheet.viewModel
                val filters = payload as CategoryFilters
                model.filterLabel.value = filters.rangeName
                model.categoryFilter = filters.value
                model.fetchReport()
                sheet.dismissAllowingStateLoss()
            }

            else -> {
                // Every kind outside 0 through 28, such as 29 or -1, lands here and applies the
                // payload's range name as the cash-book filter.
                val sheet = receiver as CashBookFilterBottomSheet
                sheet.viewModel.applyRangeFilter((payload as RangeFilters).rangeName)
                sheet.dismissAllowingStateLoss()
            }
        }
    }
}
