/*
 * Runs one click callback by sending it to one of 29 numbered branches, or to a default branch for
 * every other index, across the bookings, cashbook, customer and fleet screens. The index is fixed
 * when the object is built. Each branch casts the untyped subject and payload to the types it
 * expects, so the caller must pair the index with matching objects or invoke throws a
 * ClassCastException. A branch either calls a supplied function, writes selection state into a
 * view model, navigates from a fragment, or starts a coroutine in a view model scope. The object
 * keeps no mutable state of its own, so it can be invoked any number of times.
 */
package app.bookings.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.booking.coroutines.FetchDocumentCoroutine
import app.bookings.ui2.BookingReAssignmentAction
import app.bookings.ui2.DocumentUploadSheet
import customer.coroutines.CustomerContactFetch
import app.customer.ui.ViewModelProviderLambda
import app.fleet.addsheet.AddVehicleUploadCoroutine
import app.fleet.ui.FleetFabAction
import app.flow3.EditCustomerListener
import app.ledger.SaveCashEntry
import com.facebook.imagepipeline.nativecode.b_2
import com.facebook.imageutils.c_2
import com.brisaza.bookings.R
import com.brisaza.bookings.enums.DocumentClickType
import com.brisaza.bookings.model.response.DocumentResponse
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.cashbook.R as CashbookR
import com.brisaza.cashbook.view.bottomsheets.EntryCategorySheet
import com.brisaza.cashbook.view.main.CashBookFragment
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.Driver
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.customer.ui.view.add_customer.AddCustomerFragment
import com.brisaza.customer.ui.view.edit_customer.EditCustomerFragment
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.digitize.view.DigitizeFragment
import com.brisaza.fleet.R as FleetR
import com.brisaza.fleet.view.AddVehicleFragment
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.fleet.view.VehicleDetailFragment
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.AccountEntryDto
import com.brisaza.ledgercommon.model.DAClientDashboardModel
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.LedgerListing
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.ledgercommon.model.NewTripOptionalUiItems
import fragmentnav.navigateTo
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.NavAction
import navigation.NavDirection
import selection.IndexedItem
import toast.ToastUtils

/**
 * Click action that runs one of several handlers, chosen by [index], on [subject] and [payload].
 */
class ActionLambda2(private val index: Int,
    private val subject: Any?,
    private val payload: Any?) : () -> Unit {

    /**
     * Takes the same three values in reverse order and passes them unchanged to the primary
     * constructor. Overload resolution picks this one when the Int comes last.
     */
    constructor(payload: Any?, subject: Any?, index: Int) : this(
        index,
        subject,
        payload
    )

    /**
     * Exactly one branch runs per call. No branch catches a failed cast, so a subject or payload
     * of the wrong type surfaces as an exception thrown from the click.
     */
    override fun invoke() {
        when(index) {
            0 -> {
                val bid = subject as PostedBid
                // Only tagId 2 is treated as BUYING_SELLING. Every other tag, including values the
                // code does not know, falls back to ATTACHMENT. The callback receives the same bid
                // in both cases.
                if(bid.tagId == 2) {
                    (payload as (PostedBid, DocumentClickType) -> Unit)(
                        bid,
                        DocumentClickType.BUYING_SELLING
                    )
                } else {
                    (payload as (PostedBid, DocumentClickType) -> Unit)(
                        bid,
                        DocumentClickType.ATTACHMENT
                    )
                }
            }
            1 -> {
                val bookingFragment = payload as BookingFragment
                // The bid is stored before navigating because the navigation carries a null
                // argument bundle. The selected bid reaches the next screen only through this view
                // model field.
                bookingFragment.bookingsViewModel.selectedBid = subject as PostedBid
                bookingFragment.navigateTo(
                    NavAction(R.id.action_BookingFragment_to_bookingDetailFragment), null)
            }
            2 ->{
                val bookingFragment = subject as BookingFragment
                // The payload is a selection wrapper. Its currently selected index becomes the tab
                // position passed to onTabSelected.
                val position = (payload as IndexedItem<*>).selectedIndex()
                bookingFragment.onTabSelected(position = position)
            }
            // Forwards the request unchanged to the callback held in subject.
            3 -> {
                (subject as (DigitizeShipmentRequest) -> Unit)(payload as DigitizeShipmentRequest)
            }
            4 -> {
                (payload as (NavAction, Bundle) -> Unit).invoke(
                    NavAction(R.id.action_TripExpensesDetail_to_entryDetailFragment),
                    Bundle().apply {
                        (subject as AccountEntryDto).apply {
                            // These keys match case 14. The entry detail destination therefore
                            // gets the same argument layout from the trip expenses list and the
                            // cash book list. The account type is stored as a Serializable.
                            putString("TRANSACTION_IDENTIFIER", this.transactionIdentifier)
                            putSerializable("ACCOUNT_TYPE", this.accountType)
                        }
                    })
            }
            5 -> {
                val viewModel = (subject as DocumentUploadSheet).viewModel
                val response = payload as DocumentResponse
                // The fetch runs in the upload sheet's view model scope, so it is cancelled when
                // that view model is cleared, not when the click ends. It gets the document id and
                // the stored file name of the tapped response.
                viewModel.viewModelScope.launch(
                    block = FetchDocumentCoroutine(viewModel = viewModel,
                        documentId = response.id,
                        s3FileName = response.s3FileName))
            }
            6 -> {
                // Passes the state and a reassignment action, built around the sheet with index 1,
                // to b_2.Z1.
                b_2.Z1(subject as MutableState<Any?>,
                    BookingReAssignmentAction(
                        reAssignmentBottomSheet = payload as BookingReAssignmentBottomSheet,
                        index = 1)
                )
            }
            7 -> {
                val sheet = subject as BookingReAssignmentBottomSheet
                // Only the driver's id is written into the observable selection, not the Driver
                // object itself.
                sheet.manageFleetViewModel.selectedDriverId.value = (payload as Driver).id
            }
            8 -> {
                val sheet = subject as BookingReAssignmentBottomSheet
                // Same as case 7 but for vehicles: only vehicleId goes into the selection state.
                sheet.manageFleetViewModel.selectedVehicleId.value = (payload as Vehicle).vehicleId
            }
            9 -> {
                (subject as EntryCategorySheet).also { sheet ->
                    val idSelected = sheet.viewModel.selectedTypeId;
                    (payload as LedgerTransactionCategory).also { category ->
                        if(idSelected != category.id) {
                            // If the tapped category is already selected, nothing happens and the
                            // sheet stays open. A different id updates the state, copies the
                            // category name into note and then dismisses the sheet.
                            // dismissAllowingStateLoss still dismisses after the host has saved
                            // its state.
                            sheet.viewModel.selectedTypeIdState.value = category.id
                            sheet.viewModel.note = category.name
                            sheet.dismissAllowingStateLoss()
                        }
                    }
                }
            }
            10 -> {
                (subject as CashbookViewmodel).also { model->
                    val idSelected = model.selectedCustomerId;
                    (payload as LedgerTransactionCategory).also { category ->
                        if(idSelected != category.id) {
                            // Picking a new id clears everything tied to the previous choice: bid,
                            // vehicle, interval (-1), entry type (-1) and note. No earlier choice
                            // carries over. Picking the current id again changes nothing and logs
                            // nothing.
                            model.selectedCustomerIdState.value = category.id
                            model.selectedNameState.value = category.name
                            model.postedBid = null
                            model.selectedVehicle = null
                            model.selectedIntervalIndex = -1
                            model.selectedTypeIdState.value = -1
                            model.note = ""

                            // The event name depends on accountType. EXPENSE logs the Cash_Out
                            // name and any other type logs Cash_In. The category name is sent as
                            // entry_type.
                            model.navigator.logEvent(if(model.accountType == AccountType.EXPENSE) {
                                "Cash_Out_Entry_Type_Selected"
                            } else {
                                "Cash_In_Entry_Type_Selected"
                            }, Bundle().apply {
                                putString("entry_type", category.name)
                            })
                        }

                    }
                }
            }
            11 -> {
                val viewModel = (subject as CashbookViewmodel)
                // The category sheet opens only while no type is chosen. Any selectedTypeId of 0
                // or below counts as unset, including the -1 that case 10 writes.
                if(viewModel.selectedTypeId <= 0) {
                    (payload as (NavAction) -> Unit).invoke(
                        NavAction(CashbookR.id.action_entry_to_category_sheet))
                }
            }
            12 -> {
                val viewModel = subject as CashbookViewmodel
                // The selected item is cast to a nullable File, so when nothing is picked the save
                // receives null. The save runs in the cashbook view model's own scope.
                val selected = (payload as CommonViewModel).selectedItem.value as File?
                viewModel.scope.launch(
                    block = SaveCashEntry(viewModel = viewModel, selected = selected))
            }
            13 -> {
                val cashBookFragment = subject as CashBookFragment
                val isSheetOpen = payload as MutableState<Boolean>
                val tooltipManager = cashBookFragment.viewModel.tooltipManager
                // runBlocking blocks the calling thread until clearTooltip returns. This
                // guarantees the tooltip is cleared before isSheetOpen turns false.
                runBlocking {
                    tooltipManager.clearTooltip()
                }
                isSheetOpen.value = false
            }
            // Builds the same argument bundle as case 4, but from a cash book listing and with a
            // route that starts at the cash book screen.
            14 -> {
                (payload as (NavAction, Bundle) -> Unit).invoke(
                    NavAction(CashbookR.id.action_cashBookFragment_to_entryDetailFragment),
                    Bundle().apply {
                        (subject as LedgerListing).apply {
                            putString("TRANSACTION_IDENTIFIER", this.transactionIdentifier)
                            putSerializable("ACCOUNT_TYPE", this.accountType)
                        }
                    })
            }
            // Cases 15, 20, 23, 24 and 27 follow one pattern: the subject fragment navigates to
            // the NavDirection supplied as payload, with a null argument bundle.
            15 -> {
                val currentFragment = subject as AddCustomerFragment
                val navDirection = payload as NavDirection
                currentFragment.navigateTo(navDirection, null)
            }
            16 -> {
                // Like cases 6, 21 and 25, this hands b_2.Z1 a state together with an object built
                // from the fragment and a fixed index, here 3.
                b_2.Z1(subject as MutableState<Boolean>,
                    ViewModelProviderLambda(payload as AddCustomerFragment, 3)
                )
            }
            // A null dashboard model skips the load entirely. Otherwise the customer is loaded by
            // the model's id.
            17 -> {
                (subject as DAClientDashboardModel?)?.let {
                    (payload as CustomerDetailViewModel).also { viewModel ->
                        viewModel.loadCustomer(clientId = it.id)
                    }
                }
            }
            // A null client model starts nothing. Otherwise the contact fetch runs in the detail
            // view model's scope with the client id.
            18 -> {
                (subject as DemandAddaClientModel?)?.let { model ->
                    (payload as CustomerDetailViewModel).also { viewModel ->
                        viewModel.viewModelScope.launch(
                            block = CustomerContactFetch(
                                viewModel = viewModel,
                                clientId = model.id
                            )
                        )
                    }
                }
            }
            // Unlike cases 17 and 18, a null model is not skipped here. It is passed straight to
            // the callback.
            19 -> {
                (subject as (DemandAddaClientModel?) -> Unit).invoke(
                    payload as DemandAddaClientModel?)
            }
            20 -> {
                val fragment = subject as EditCustomerFragment
                fragment.navigateTo(payload as NavDirection, null)
            }
            21 -> {
                // Same shape as case 16, with an edit-customer listener built with index 4.
                b_2.Z1(subject as MutableState<Boolean>,
                    EditCustomerListener(payload as EditCustomerFragment, 4)
                )
            }
            // Forwards the optional trip items unchanged to the callback held in subject.
            22 -> {
                (subject as ((NewTripOptionalUiItems) -> Unit)).invoke(
                    payload as NewTripOptionalUiItems)
            }
            23 -> {
                val digitizeFragment = subject as DigitizeFragment
                val navDirection = payload as NavDirection
                digitizeFragment.navigateTo(navDirection, null)
            }
            24 -> {
                val fragment = subject as AddVehicleFragment
                val direction = payload as NavDirection
                fragment.navigateTo(direction, null)
            }
            25 -> {
                // Same shape as case 16, with a fleet action built from the fleet fragment and
                // index 2.
                b_2.Z1(subject as MutableState<Boolean>,
                    FleetFabAction(payload as FleetFragment, 2)
                )
            }
            26 -> {
                val vehicleDetailFragment = subject as VehicleDetailFragment
                vehicleDetailFragment.run {
                    // The checks run one after another and each failure shows its own toast, so
                    // one tap can show several toasts. Example: an empty registration, group index
                    // -1 and variant index -1 show three toasts (registration, type, size) and
                    // upload nothing. The empty string has no characters for the second check to
                    // reject.
                    val selectedVariantGroupIndex =
                        vehicleDetailFragment.selectedVariantGroupIndex
                    val selectedVariantIndex = vehicleDetailFragment.selectedVariantIndex
                    val registrationNo = registrationNumber.value
                    // The registration number must be filled in and contain no rejected characters.
                    var registrationNoValid: Boolean
                    if (registrationNo.isBlank()) {
                        ToastUtils.showToast(FleetR.string.please_enter_registration_number,
                            requireContext())
                        registrationNoValid = false
                    } else {
                        registrationNoValid = true
                    }
                    // One toast is shown when any character is rejected.
                    if (registrationNo.any { c_2.u(it) }) {
                        ToastUtils.showToast(FleetR.string.registration_number_is_not_valid,
                            requireContext())
                        registrationNoValid = false
                    }
                    var canSubmit = false
                    // canSubmit becomes true only when a vehicle type group is chosen and both
                    // registration checks have passed.
                    if(selectedVariantGroupIndex < 0) {
                        ToastUtils.showToast(FleetR.string.select_vehicle_type, requireContext())
                    } else {
                        canSubmit = registrationNoValid
                    }
                    // The size toast appears even when earlier checks failed. The upload needs a
                    // size index of 0 or more and canSubmit set to true.
                    if(selectedVariantIndex < 0) {
                        ToastUtils.showToast(FleetR.string.select_vehicle_size, requireContext())
                    } else if(canSubmit) {
                        val viewModel = vehicleDetailFragment.viewModel
                        val checkedIndex = vehicleTypeIndex.value
                        val selectedVehicle = vehicleDetailFragment.vehicleState
                        // With no vehicle state, the vehicle id defaults to 1.
                        val vehiclesId = selectedVehicle?.vehicleId ?: 1
                        // Both variant ids come from the same entry of selectedVehicleIds, at
                        // selectedVariantIndex. That index is known to be 0 or more in this
                        // branch.
                        val selectedVehicleVariantId =
                            vehicleDetailFragment.viewModel.selectedVehicleIds.value[
                                vehicleDetailFragment.selectedVariantIndex].id
                        val registrationNo1 = registrationNumber.value
                        val selectedVendorVehicleVariantId =
                            vehicleDetailFragment.viewModel.selectedVehicleIds.value[
                                vehicleDetailFragment.selectedVariantIndex].vehicleTypeId

                        // Stays null when there is no vehicle state.
                        val licenseCardTypeId = vehicleDetailFragment.vehicleState?.driverVehicleTypeId

                        // When no file is selected, an empty temporary .jpg is created in the
                        // default temp directory, so the upload receives a File on this path
                        // either way.
                        val licenseFile =
                            (payload as CommonViewModel).selectedItem.value as File?
                                ?: File.createTempFile(
                                    "empty",
                                    ".jpg"
                                )
                        // The upload runs in the vehicle view model's scope. It continues after
                        // the click returns and is cancelled when that view model is cleared.
                        viewModel.viewModelScope.launch(
                            block = AddVehicleUploadCoroutine(
                                viewModel = viewModel,
                                licenseCardTypeId = licenseCardTypeId,
                                checkedIndex = checkedIndex,
                                vehiclesId = vehiclesId,
                                registrationNo = registrationNo1,
                                selectedVehicleVariantId = selectedVehicleVariantId,
                                selectedVendorVehicleVariantId = selectedVendorVehicleVariantId,
                                file = licenseFile
                            )
                        )
                    }
                }
            }
            27 -> {
                val fragment =
                    (subject as VehicleDetailFragment)
                val navDirection = payload as NavDirection
                fragment.navigateTo(navDirection, null)
            }
            // Case 28 and the default branch both give the whole object to a fleet view model
            // selector, not just its id as cases 7 and 8 do. Every index outside 0..28, including
            // negative ones, reaches the default branch. That branch expects a
            // ManageFleetViewModel and a Vehicle.
            28 -> {
                val viewModel = (subject as ManageFleetViewModel)
                val driver = payload as Driver
                viewModel.selectDriver(driver)
            }
            else -> {
                (subject as ManageFleetViewModel).selectVehicle(vehicle = payload as Vehicle)
            }
        }
    }

}
