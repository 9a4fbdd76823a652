/*
 * Packs up to five untyped arguments and a branch number into one zero-argument callback, so that
 * a single class can serve as many different UI click handlers. The two secondary constructors
 * place their named arguments into the five generic slots in the order that branch 4 and branch 2
 * read them; other branches are built through the primary constructor. invoke hands every call to
 * runAction, which casts each slot to the type its branch needs and then does that branch's work,
 * such as launching a save coroutine in a view model scope, opening a date picker, validating a
 * bid or applying preference filters. A slot's meaning depends entirely on branch, so callers must
 * fill the slots for the branch they pick, or the casts throw ClassCastException.
 */
package app.callbacks2

import android.app.DatePickerDialog
import android.content.Context
import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import bank.account.coroutines.SaveBankAccountLauncher
import app.adda.compose.PlaceBidSubmitLambda
import app.evsavan.DateSetListener
import app.evsavan.checkBidRange
import app.evsavan.showContractBidAlert
import app.evsavan.showSpotBidAlert
import app.booking.coroutines.SavePaymentNotesTask
import app.compose.wrappers.DatePickCallback
import app.coroutines.DispatcherProvider
import app.dates.DateUtil
import app.di2.ComposeCoroutineUtils
import app.dispatch.MainDispatcherHolder
import app.filters.SheetTypeOrdinalMap2
import app.functions.DelayedInvokeFunction
import app.lambdas.ActionCallback
import app.lambdas.ClickCallback
import app.lambdas.ValueCallback
import app.ledger.UpdateTransactionRequest
import kotlinx.coroutines.CoroutineScope
import ledger.ui.ComposeVehicleScreens
import app.navigation.NavAction
import app.parsing.ShipmentIdUtils
import app.permissions.PermissionSettingsAction
import app.runtime.MutableValueState
import app.shipment.ui.EditTonnageBidSubmitAction
import app.snapshots.ObservableList
import app.state2.BookingResponse
import app.textinput.TextInputValue
import app.ui.compose.InputValidator
import app.ui3.ActionDispatcher
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.model.response.PaymentResponse
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.model.LoanType
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.onboarding.viewmodel.OnBoardingViewModel
import com.brisaza.onboarding.views.UrlDialogFragment
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.preference.view.PreferencesSelectionSheet
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentCategoryType
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import java.io.File
import java.util.Calendar
import kotlin.jvm.internal.Lambda

// Shared callback whose work is picked by [branch].
@Suppress("UNCHECKED_CAST")
class ActionHandler(
    val receiver: Any?,
    val target: Any?,
    val model: Any?,
    val payload: Any?,
    val extra: Any?,
    val branch: Int
) : Lambda<Unit>(0), ClickCallback {

    /**
     * Builds a branch 4 handler with this slot layout: receiver is giveType, target is onDismiss,
     * model is the view model, payload is selectedType and extra is navigate. Branch 4 compares
     * payload with receiver, so passing "Give" as both selectedType and giveType yields
     * LoanType.GIVE, and any other selectedType yields TAKE.
     */
    constructor(
        selectedType: String,
        giveType: String,
        viewModel: LedgerCommonViewModel,
        navigate: ValueCallback,
        onDismiss: ClickCallback
    ) : this(giveType, onDismiss, viewModel, selectedType, navigate, 4)

    /**
     * Builds a branch 2 handler with this slot layout: receiver is the validity state, target is
     * onValid, model is the view model, payload is the error text and extra is onInvalid. The
     * state's value must be a Boolean, because branch 2 casts it directly.
     */
    constructor(
        isValidState: MutableValueState<*>,
        viewModel: CommonViewModel,
        onValid: ClickCallback,
        errorMessage: String,
        onInvalid: ClickCallback
    ) : this(isValidState, onValid, viewModel, errorMessage, onInvalid, 2)

    /**
     * Every case, including else, calls runAction, so the result depends only on runAction. Unit
     * is returned to meet the Any return type of the Lambda contract.
     */
    override fun invoke(): Any {
        when (branch) {
            0 -> {
                runAction()
            }
            1 -> {
                runAction()
            }
            2 -> {
                runAction()
            }
            3 -> {
                runAction()
            }
            4 -> {
                runAction()
            }
            5 -> {
                runAction()
            }
            6 -> {
                runAction()
            }
            7 -> {
                runAction()
            }
            8 -> {
                runAction()
            }
            9 -> {
                runAction()
            }
            10 -> {
                runAction()
            }
            11 -> {
                runAction()
            }
            12 -> {
                runAction()
            }
            13 -> {
                runAction()
            }
            14 -> {
                runAction()
            }
            else -> {
                runAction()
            }
        }
        return Unit
    }

    /**
     * Picks the work by branch. Any value outside 0 to 14 falls to the final else, which builds
     * the edit-vehicle-bid dispatcher, so an unexpected branch number still runs that work instead
     * of doing nothing.
     */
    fun runAction() {
        when (branch) {
            0 -> {
                // Branch 0 casts the four remaining slots and passes them to verifyBooking
                // unchanged, in the order callback, session, booking UUID, response.
                val repository = receiver as BookingRepository2
                val verificationCallback = target as ClickCallback
                val customerSession = model as CustomerSession
                val bookingUUID = payload as String
                val response = extra as BookingResponse
                repository.verifyBooking(verificationCallback, customerSession, bookingUUID, response)
                return
            }
            1 -> {
                val viewModel = receiver as BankViewModel
                // The CNIC text is read from the TextInputValue held inside the state at click
                // time, not when the handler was built.
                val cnic = ((target as MutableValueState<*>).value as TextInputValue).content.text
                val commonViewModel = model as CommonViewModel
                val userModel = payload as UserModel
                val userDocumentsViewModel = extra as UserDocumentsViewModel
                // Picks the file to upload. If the user already has a CNIC document, it comes from
                // mutableDeleteState at the index given by cnicDocumentId as an Int, falling back
                // to index 0 when the id is null. Otherwise it comes from the common view model's
                // current selection.
                val file = if (viewModel.hasCnicDocument(userModel)) {
                    userDocumentsViewModel.mutableDeleteState[userModel.cnicDocumentId?.toInt() ?: 0]
                } else {
                    commonViewModel.selectedItem.value
                }
                // Throws NullPointerException when neither source yields a file, so nothing is
                // launched in that case.
                val nonNullFile: File = file!!
                // Runs the bank-account save in the bank view model's scope, so it is cancelled
                // together with that view model.
                ComposeCoroutineUtils.launchDeferredCoroutine(
                    viewModel.viewModelScope,
                    null,
                    null,
                    SaveBankAccountLauncher(viewModel, cnic, nonNullFile, null),
                    3
                )
                return
            }
            2 -> {
                val booleanState = receiver as MutableValueState<*>
                val commonViewModel = model as CommonViewModel
                // The error message is cleared before onValid runs and set before onInvalid runs,
                // so either callback already sees the updated message.
                if (booleanState.value as Boolean) {
                    commonViewModel.errorMessage.value = null
                    (target as ClickCallback).invoke()
                } else {
                    commonViewModel.errorMessage.value = payload as String
                    (extra as ClickCallback).invoke()
                }
                return
            }
            3 -> {
                // The ComposeVehicleScreens flag decides which slots hold the data. When the flag
                // is off, the payment list is in target and the note state is in model. When it is
                // on, they are in payload and extra, so callers must fill the slots that match the
                // flag.
                if (!ComposeVehicleScreens.isEnabled) {
                    val viewModel = receiver as BookingsViewModel
                    // Only the first payment's id is used. A null list or a null id gives 0L,
                    // while an empty list throws IndexOutOfBoundsException from get(0).
                    val paymentIds = target as List<PaymentResponse>?
                    val paymentId = paymentIds?.get(0)?.id ?: 0L
                    val note = (model as MutableValueState<*>).value as String
                    ComposeCoroutineUtils.launchDeferredCoroutine(
                        viewModel.viewModelScope,
                        null,
                        null,
                        SavePaymentNotesTask(viewModel, note, paymentId, null),
                        3
                    )
                } else {
                    // This is the same save as the branch above, read from payload and extra
                    // instead of target and model.
                    val viewModel = receiver as BookingsViewModel
                    val paymentIds = payload as List<PaymentResponse>?
                    val paymentId = paymentIds?.get(0)?.id ?: 0L
                    val note = (extra as MutableValueState<*>).value as String
                    ComposeCoroutineUtils.launchDeferredCoroutine(
                        viewModel.viewModelScope,
                        null,
                        null,
                        SavePaymentNotesTask(viewModel, note, paymentId, null),
                        3
                    )
                }
                return
            }
            4 -> {
                // Both outcomes navigate with the same action id; only the loan type stored in
                // selectedItemState differs between them.
                val loanType = receiver as String
                val viewModel = model as LedgerCommonViewModel
                // onDismiss, held in target, runs after navigation in both cases, so the loan type
                // is set before the next screen reads it.
                if ((payload as String) == loanType) {
                    viewModel.selectedItemState.value = LoanType.GIVE
                    (extra as ValueCallback).invoke(
                        NavAction(R.id.action_loanTypeBottomSheet_to_createLoanTransactionFragment)
                    )
                } else {
                    viewModel.selectedItemState.value = LoanType.TAKE
                    (extra as ValueCallback).invoke(
                        NavAction(R.id.action_loanTypeBottomSheet_to_createLoanTransactionFragment)
                    )
                }
                (target as ClickCallback).invoke()
                return
            }
            5 -> {
                // Entries are fetched only while an entity is selected; with no selection the
                // click does nothing.
                val commonViewModel = receiver as LedgerCommonViewModel
                val selectedEntity = commonViewModel.selectedEntityState.value
                if (selectedEntity != null) {
                    val viewModel = target as LedgerDashboardViewModel
                    val accountType = model as List<String>
                    val txnRefNo = payload as String
                    val chequeNo = extra as String
                    // A missing contact or contact id gives 0 as the contact id.
                    val contactId = commonViewModel.selectedContactValueState.value?.id ?: 0
                    // The entity type passed to the fetch is derived from the selected entity, not
                    // taken from a slot.
                    val entityType = LedgerDashboardViewModel.entityTypeOf(selectedEntity)
                    LedgerDashboardViewModel.fetchLedgerEntries(
                        viewModel, accountType, entityType, contactId, null, txnRefNo, chequeNo, null, null, 200
                    )
                }
                return
            }
            6 -> {
                // Branch 6 passes the state in receiver to Z1, together with a new
                // ActionDispatcher built with branch 10 from the details response, view model,
                // callback and context, in that order.
                val amountMap = receiver as MutableValueState<*>
                com.facebook.imagepipeline.nativecode.b_2.Z1(
                    amountMap,
                    ActionDispatcher(
                        target as LedgerDetailsResponse,
                        model as LedgerCommonViewModel,
                        payload as ActionCallback,
                        extra as Context,
                        10
                    )
                )
                return
            }
            7 -> {
                // Branch 7 follows the same pattern, but the ActionDispatcher uses branch 12 and a
                // different slot order: view model, details response, then payload and extra.
                com.facebook.imagepipeline.nativecode.b_2.Z1(
                    receiver as MutableValueState<*>,
                    ActionDispatcher(
                        target as LedgerCommonViewModel,
                        model as LedgerDetailsResponse,
                        payload as kotlin.jvm.internal.w_2,
                        extra as MutableValueState<*>,
                        12
                    )
                )
                return
            }
            8 -> {
                // Branch 8 saves only when the id text parses. Text such as "42" gives 42, while
                // text that is not a number gives null and the click does nothing.
                val idState = receiver as MutableValueState<*>
                val id = ShipmentIdUtils.parseIntOrNull(idState.value as String)
                if (id != null) {
                    val commonViewModel = target as LedgerCommonViewModel
                    val transaction = model as TransactionDetailDTO
                    val noteState = payload as MutableValueState<*>
                    val dateState = extra as MutableValueState<*>
                    val identifier = id.toInt()
                    val transactionIdentifier = transaction.transactionIdentifier
                    val note = noteState.value as String
                    val date = dateState.value as String
                    // The update runs in the ledger view model's scope, using the transaction's
                    // own identifier together with the parsed id and the note and date strings
                    // read at click time.
                    ComposeCoroutineUtils.launchDeferredCoroutine(
                        commonViewModel.viewModelScope,
                        null,
                        null,
                        UpdateTransactionRequest(
                            commonViewModel, transactionIdentifier, identifier, note, date, null
                        ),
                        3
                    )
                }
                return
            }
            9 -> {
                // Branch 9 reads receiver as the earliest allowed date and target as the latest.
                // When both are null, a date picker with no limits opens.
                val calendar = receiver as Calendar?
                if (calendar == null && (target as Calendar?) == null) {
                    val context = model as Context
                    val dateCallback = DatePickCallback(payload as MutableValueState<*>, extra as ValueCallback, 10)
                    // In every case the picker opens on today's date, whatever limits are set.
                    val today = Calendar.getInstance()
                    DatePickerDialog(
                        context,
                        DateSetListener(today, dateCallback, 2),
                        today.get(Calendar.YEAR),
                        today.get(Calendar.MONTH),
                        today.get(Calendar.DAY_OF_MONTH)
                    ).show()
                } else if (calendar != null) {
                    // A minimum date is set. The maximum date is applied only if target also holds
                    // one.
                    val context = model as Context
                    val maxCalendar = target as Calendar?
                    val dateCallback = DatePickCallback(payload as MutableValueState<*>, extra as ValueCallback, 11)
                    val today = Calendar.getInstance()
                    val dialog = DatePickerDialog(
                        context,
                        DateSetListener(today, dateCallback, 3),
                        today.get(Calendar.YEAR),
                        today.get(Calendar.MONTH),
                        today.get(Calendar.DAY_OF_MONTH)
                    )
                    // DatePicker disables dates before minDate; minDate takes epoch milliseconds,
                    // which is what timeInMillis returns.
                    dialog.datePicker.minDate = calendar.timeInMillis
                    if (maxCalendar != null) {
                        dialog.datePicker.maxDate = maxCalendar.timeInMillis
                    }
                    dialog.show()
                } else {
                    // At this point receiver is null and target is not, so only a maximum date
                    // applies.
                    val maxCalendar = target as Calendar?
                    if (maxCalendar != null) {
                        val context = model as Context
                        val dateCallback = DatePickCallback(payload as MutableValueState<*>, extra as ValueCallback, 12)
                        val today = Calendar.getInstance()
                        val dialog = DatePickerDialog(
                            context,
                            DateSetListener(today, dateCallback, 1),
                            today.get(Calendar.YEAR),
                            today.get(Calendar.MONTH),
                            today.get(Calendar.DAY_OF_MONTH)
                        )
                        if (calendar != null) {
                            dialog.datePicker.minDate = calendar.timeInMillis
                        }
                        // Dates after the target calendar are disabled in the picker.
                        dialog.datePicker.maxDate = maxCalendar.timeInMillis
                        dialog.show()
                    } else {
                        DateUtil.showMaxDatePicker(
                            model as Context,
                            DatePickCallback(payload as MutableValueState<*>, extra as ValueCallback, 13)
                        )
                    }
                }
                return
            }
            10 -> {
                // In branch 10, choosing "Custom" with text that URLUtil rejects only sets the
                // error flag in model, and the dialog stays open.
                val dropdownState = receiver as MutableValueState<*>
                val baseUrlState = target as MutableValueState<*>
                if (dropdownState.value == "Custom" && !URLUtil.isValidUrl(baseUrlState.value as String)) {
                    (model as MutableValueState<Boolean>).value = true
                } else {
                    val selection = dropdownState.value as String
                    // "Staging" and "Prod" map to fixed hosts. Any other choice, including a valid
                    // "Custom" entry, uses the typed text as the base URL.
                    val baseUrl = when {
                        selection == "Staging" -> "https://api-staging.app.example"
                        selection == "Prod" -> "https://api.app.example"
                        else -> baseUrlState.value as String
                    }
                    val viewModel = payload as OnBoardingViewModel
                    // The chosen base URL is passed to a2 together with the device preferences and
                    // the key BASE_URL.
                    com.facebook.imagepipeline.nativecode.b_2.a2(
                        viewModel.devicesPreferences.preferences(),
                        "BASE_URL",
                        baseUrl
                    )
                    val fragment = extra as UrlDialogFragment
                    val context = fragment.requireContext()
                    // The settings action runs 100 ms later, in a new main-dispatcher scope that
                    // does not belong to the fragment, so it still runs after the dismiss below.
                    val settingsAction = PermissionSettingsAction(8, context)
                    DispatcherProvider.defaultDispatcher
                    ComposeCoroutineUtils.launchDeferredCoroutine(
                        CoroutineScope(MainDispatcherHolder.dispatcher),
                        null,
                        null,
                        DelayedInvokeFunction(100L, settingsAction, null),
                        3
                    )
                    // dismissAllowingStateLoss does not throw when the fragment's state has
                    // already been saved.
                    fragment.dismissAllowingStateLoss()
                }
                return
            }
            11 -> {
                // Branch 11 validates the bid on the place-bid-by-tonne screen.
                val fragment = receiver as PlaceBidTonneFragment
                val weightState = target as MutableValueState<*>
                // flagState holds the result of InputValidator.hasError, and the bid continues
                // only when it is false.
                fragment.flagState.value = InputValidator.hasError(weightState.value as String)
                if (!(fragment.flagState.value as Boolean)) {
                    val bidAmountState = payload as MutableValueState<*>
                    // Status, rate text and weight text are stored on the fragment before the
                    // range checks, so they are already set when an alert is shown.
                    fragment.bidStatus = PlaceBidTonneFragment.resolveBidStatus(bidAmountState)
                    val bidRateState = model as MutableValueState<*>
                    fragment.rateText = bidRateState.value as String
                    fragment.weightText = weightState.value as String
                    val shipmentModel = fragment.viewModel.selectedShipment
                    if (shipmentModel != null) {
                        val filteredList = extra as MutableValueState<*>
                        if (shipmentModel.shipmentCategoryTypeId == ShipmentCategoryType.SPOT.type) {
                            if ((weightState.value as String).toDouble() < 1000.0 ||
                                (weightState.value as String).toDouble() > 8000.0
                            ) {
                                showSpotBidAlert(
                                    fragment.requireContext(),
                                    weightState,
                                    filteredList,
                                    PlaceBidSubmitLambda(fragment, weightState, bidRateState, bidAmountState, 0)
                                )
                                return
                            }
                        } else if (shipmentModel.shipmentCategoryTypeId == ShipmentCategoryType.CONTRACT.type) {
                            // For CONTRACT shipments the range is checked against the contract
                            // amount, or 0.0 when it is null. If the weight is out of range, an
                            // alert that knows whether it is above the range is shown and the bid
                            // stops.
                            val bidRange = checkBidRange(shipmentModel.contractAmount ?: 0.0, fragment.weightText.toDouble())
                            if (bidRange.outOfRange as Boolean) {
                                showContractBidAlert(
                                    fragment.requireContext(),
                                    bidRange.aboveRange as Boolean,
                                    weightState,
                                    filteredList,
                                    PlaceBidSubmitLambda(fragment, weightState, bidRateState, bidAmountState, 1)
                                )
                                return
                            }
                        }
                    }
                    // The bid is placed directly if no alert stopped it, including when no
                    // shipment is selected. The third argument is rate times amount; for example,
                    // rate "250" with amount 4 gives 1000.0.
                    fragment.viewModel.placeTonnageBid(
                        (bidAmountState.value as Number).toInt(),
                        (weightState.value as String).toDouble(),
                        (bidRateState.value as String).toDouble() * (bidAmountState.value as Number).toInt(),
                        fragment.stateModel.shipmentId
                    )
                }
                return
            }
            12 -> {
                // Branch 12 passes the state in receiver to Z1, with an ActionDispatcher built
                // with branch 19 from the place-bid-by-vehicle fragment and three states.
                com.facebook.imagepipeline.nativecode.b_2.Z1(
                    receiver as MutableValueState<*>,
                    ActionDispatcher(
                        target as MutableValueState<*>,
                        model as PlaceBidVehicleFragment,
                        payload as MutableValueState<*>,
                        extra as MutableValueState<*>,
                        19
                    )
                )
                return
            }
            13 -> {
                // Branch 13 applies the current sheet's selection to the preference view model and
                // then closes the sheet.
                val sheet = receiver as PreferencesSelectionSheet
                val defaultIndex = PreferencesSelectionSheet.DEFAULT_INDEX
                val sheetType = sheet.sheetType
                // Option index of the sheet type, -1 when no type is set.
                val option = if (sheetType == null) -1 else SheetTypeOrdinalMap2.ordinalMapping[sheetType.ordinal]
                when (option) {
                    1 -> {
                        val viewModel = target as PreferenceViewModel
                        val lanes = model as ObservableList<DropdownModel>
                        // Entries with id -1 are filtered out before the list is stored, and
                        // preferences reload after each change. Options 1 to 4 follow the same
                        // pattern for lanes, cargo types, drivers and carriers.
                        viewModel.preferredLanes.value = lanes.filter { it.id != -1 }
                        viewModel.loadPreferences()
                    }
                    2 -> {
                        val viewModel = target as PreferenceViewModel
                        val cargoTypes = model as ObservableList<DropdownModel>
                        viewModel.preferredCargoTypes.value = cargoTypes.filter { it.id != -1 }
                        viewModel.loadPreferences()
                    }
                    3 -> {
                        val viewModel = target as PreferenceViewModel
                        val driverIds = model as ObservableList<DropdownModel>
                        viewModel.preferredDriverIds.value = driverIds.filter { it.id != -1 }
                        viewModel.loadPreferences()
                    }
                    4 -> {
                        val viewModel = target as PreferenceViewModel
                        val carriers = model as ObservableList<DropdownModel>
                        viewModel.preferredCarriers.value = carriers.filter { it.id != -1 }
                        viewModel.loadPreferences()
                    }
                    5 -> {
                        val viewModel = target as PreferenceViewModel
                        val newValue = (payload as MutableValueState<*>).value as String
                        // The tab index is parsed from text, so text that is not a number throws
                        // NumberFormatException before anything reloads.
                        viewModel.selectedTabIndex.value = newValue.toInt()
                        viewModel.loadPreferences()
                    }
                    6 -> {
                        val viewModel = target as PreferenceViewModel
                        val newSearchQuery = (extra as MutableValueState<*>).value as String?
                        viewModel.searchQuery.value = newSearchQuery ?: ""
                        viewModel.loadPreferences()
                    }
                    7 -> {
                        val viewModel = target as PreferenceViewModel
                        val languageState = (extra as MutableValueState<*>).value as String?
                        viewModel.selectedLanguage.value = languageState ?: ""
                        viewModel.loadPreferences()
                    }
                    8 -> {
                        val viewModel = target as PreferenceViewModel
                        val regionState = (extra as MutableValueState<*>).value as String?
                        viewModel.selectedRegion.value = regionState ?: ""
                        viewModel.loadPreferences()
                    }
                    else -> {
                        sheet.dismissAllowingStateLoss()
                    }
                }
                // The sheet is dismissed after every option, so each selection closes it.
                sheet.dismissAllowingStateLoss()
                return
            }
            14 -> {
                // Branch 14 runs the same checks as branch 11 for editing a tonnage bid.
                // showDetailsState holds the error flag here, and bidNote receives the weight
                // text.
                val fragment = receiver as EditTonnageBidFragment
                val weightState = target as MutableValueState<*>
                fragment.showDetailsState.value = InputValidator.hasError(weightState.value as String)
                if (!(fragment.showDetailsState.value as Boolean)) {
                    val bidAmountState = payload as MutableValueState<*>
                    fragment.step = EditTonnageBidFragment.resolveStep(bidAmountState)
                    val bidRateState = model as MutableValueState<*>
                    fragment.bidText = bidRateState.value as String
                    fragment.bidNote = weightState.value as String
                    val shipmentModel = fragment.shipmentViewModel.selectedShipment
                    if (shipmentModel != null) {
                        val filteredList = extra as MutableValueState<*>
                        if (shipmentModel.shipmentCategoryTypeId == ShipmentCategoryType.SPOT.type) {
                            // The SPOT limits are the same as in branch 11: a weight outside 1000
                            // to 8000 shows the alert and stops the update.
                            if ((weightState.value as String).toDouble() < 1000.0 ||
                                (weightState.value as String).toDouble() > 8000.0
                            ) {
                                showSpotBidAlert(
                                    fragment.requireContext(),
                                    weightState,
                                    filteredList,
                                    EditTonnageBidSubmitAction(fragment, weightState, bidRateState, bidAmountState, 0)
                                )
                                return
                            }
                        } else if (shipmentModel.shipmentCategoryTypeId == ShipmentCategoryType.CONTRACT.type) {
                            val bidRange = checkBidRange(shipmentModel.contractAmount?.toDouble() ?: 0.0, fragment.bidNote.toDouble())
                            if (bidRange.outOfRange as Boolean) {
                                showContractBidAlert(
                                    fragment.requireContext(),
                                    bidRange.aboveRange as Boolean,
                                    weightState,
                                    filteredList,
                                    EditTonnageBidSubmitAction(fragment, weightState, bidRateState, bidAmountState, 1)
                                )
                                return
                            }
                        }
                    }
                    // The update takes amount, weight and rate times amount, but unlike
                    // placeTonnageBid it takes no shipment id.
                    fragment.shipmentViewModel.updateTonnageBid(
                        (bidAmountState.value as Number).toInt(),
                        (weightState.value as String).toDouble(),
                        (bidRateState.value as String).toDouble() * (bidAmountState.value as Number).toInt()
                    )
                }
                return
            }
            else -> {
                // Any other branch passes the state in receiver to Z1, with an ActionDispatcher
                // built with branch 20 from the edit-vehicle-bid fragment and three states.
                com.facebook.imagepipeline.nativecode.b_2.Z1(
                    receiver as MutableValueState<*>,
                    ActionDispatcher(
                        target as EditVehicleBidFragment,
                        model as MutableValueState<*>,
                        payload as MutableValueState<*>,
                        extra as MutableValueState<*>,
                        20
                    )
                )
                return
            }
        }
    }
}
