/*
 * Builds the screen for creating a ledger entry, or editing an existing one. A Compose view hosts
 * a bottom-sheet layout, and setupViews fills the activity-scoped LedgerCommonViewModel from the
 * fragment's arguments. When the arguments carry existing entry details, the form is prefilled
 * from them and the toolbar's edit action is wired; otherwise the attachment action is wired. The
 * view model's isSaving, isRefreshingForm and isDirty flags outlive this view because the model
 * belongs to the activity, so setupViews reads them before resetting anything and clears them
 * afterwards. Results come back through three event streams observed on the view lifecycle and
 * passed to resource handlers.
 */
package com.brisaza.ledgercommon.createtransaction.view.main

import app.navigation.StartupInitializer as EventTracker
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ledger.createtransaction.CategoriesResourceHandler
import app.ledger.createtransaction.CreateTransactionFragmentBase
import app.ledger.createtransaction.LedgerResourceHandler
import com.brisaza.base.Resource
import preferences.AppPreferences
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.base.Loading
import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.ExpenseTypeFuel
import com.brisaza.ledgercommon.createtransaction.model.FuelType
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import kotlinx.coroutines.launch
import app.evsavan.FormStateViewModel as ToolbarPartnerEventsObserver
import app.report.customer.LedgerBottomSheetLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/*
* Main transaction screen to handle creation of new ledger entries
* Info that needs to be get or set
* Which type?
* Which contact to filled
* Descriptions
* Attachements
*
* */
class CreateTransactionFragment : CreateTransactionFragmentBase() {

    companion object{
        private const val DEFAULT_VALUE = 0
    }

    lateinit var eventTracker: EventTracker

    /**
     * Must be assigned before setupViews runs on a fresh form, since both branches call it there;
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var toolbarPartnerEventsObserver: ToolbarPartnerEventsObserver

    val isSubmitting = mutableStateOf(false)
    /** Set when a refreshed save has reset the form (LedgerRefreshHandler). */
    val isDirty = mutableStateOf(false)
    /** Whether the screen's tutorial is expanded (YoutubeLauncher's mode 0 expands it). */
    val isExpanded = mutableStateOf(false)
    private val isLoading = mutableStateOf(false)
    @JvmField val showDialog = mutableStateOf(false)
    /**
     * Read during composition by CreateTransactionContent; while it is true the bottom sheet is
     * asked to show.
     */
    private val showBottomSheet = mutableStateOf(false)

    /**
     * Lazy, so the arguments are read on first access rather than at construction, when none are
     * attached yet; requireArguments throws if the fragment has none, and a missing "entryType"
     * fails the cast.
     */
    val entryTypeState = lazy {
        requireArguments().getSerializable("entryType") as SelectedEntryType
    }

    /**
     * Null when the arguments carry no "Contact"; setupViews then keeps whatever contact the view
     * model already holds.
     */
    private val contactState = lazy {
        requireArguments().getParcelable<LedgerContact>("Contact")
    }

    /**
     * Applied after contactState in setupViews, so when both keys are present this contact and its
     * entity win.
     */
    private val secondaryContactState = lazy {
        requireArguments().getParcelable<LedgerContact>("Contacts")
    }

    private val vehicleState = lazy {
        requireArguments().getParcelable<Vehicle>("vehicle")
    }

    /**
     * Non-null means an existing entry is being edited: it picks the edit titles and drives the
     * prefill and edit wiring in setupViews.
     */
    val ledgerDetailsState = lazy {
        requireArguments().getParcelable<LedgerDetailsResponse>("EXPENSE_REVENUE_DETAIL")
    }

    private val shipmentRequestState = lazy {
        requireArguments().getParcelable<DigitizeShipmentRequest>(".digitizeShipmentRequest")
    }

    /**
     * Wraps the activityViewModels delegate, so .value gives the one model instance shared with
     * the activity's other fragments.
     */
    val viewModelLazy: Lazy<LedgerCommonViewModel> by lazy {
        activityViewModels<LedgerCommonViewModel>()
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun CreateTransactionContent() {
        // Refusing HalfExpanded keeps the sheet moving only between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val scope = rememberCoroutineScope()
        if (showBottomSheet.value) {
            // Keyed on Unit, the effect runs once while this branch stays composed; if
            // showBottomSheet goes false and then true again, it re-enters composition and shows
            // the sheet again.
            LaunchedEffect(Unit) {
                scope.launch { sheetState.show() }
            }
        }
        LedgerBottomSheetLayout(sheetState) {
            SheetContent(scope, sheetState)
        }
    }

    /**
     * Exposes the view model's loading stream as LiveData for the base class to observe.
     */
    override fun getLiveData(): LiveData<Loading> {
        return viewModelLazy.value.loadingStateAlias.asLiveData()
    }

    override fun createComposeView(useComposeTheme: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle rather than the fragment's, so
            // a recreated view gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CreateTransactionContent()
            }
        }
    }

    /**
     * For example, no details and REVENUE gives revenue_title; details and EXPENSE gives
     * edit_expense_title; details with any type other than REVENUE or EXPENSE gives
     * edit_loan_title.
     */
    override fun getTitleResId(): Int {
        return when {

            ledgerDetailsState.value == null -> if (entryTypeState.value == SelectedEntryType.REVENUE) R.string.revenue_title else R.string.expense_title

            entryTypeState.value== SelectedEntryType.REVENUE -> R.string.edit_revenue_title
            entryTypeState.value== SelectedEntryType.EXPENSE -> R.string.edit_expense_title
            else -> R.string.edit_loan_title

        }
    }

    fun isComposeScreen(): Boolean {
        return true
    }

    override fun setupViews() {
        val viewModel = viewModelLazy.value
        // Runs on every view setup, so the shared model always reflects this screen's entry type.
        viewModel.selectedTransactionTypeState.value = entryTypeState.value

        // Only a fresh arrival resets the form; returning after a save, a refresh or a dirty reset
        // keeps what the user entered.
        if (viewModel.isSaving.not() && viewModel.isRefreshingForm.not() && viewModel.isDirty.not()) {
            viewModel.dateRangeState.value = Calendar.getInstance()
            // Due date defaults to one month ahead
            viewModel.dateRangeState.value?.let {
                // Calendar is lenient by default, so December plus one month rolls over to January
                // of the next year.
                it.set(Calendar.MONTH, it.get(Calendar.MONTH) + 1)
            }
            viewModel.resetForm()
            viewModel.clearEntryFields()

            ledgerDetailsState.value?.let { ledgerDetailsResponse ->
                with(viewModel) {

                    // The account type goes through its string form into valueOf; a string that is
                    // not an AccountType constant name throws IllegalArgumentException.
                    selectedContactState.value = LedgerTransactionCategory(
                        AccountType.valueOf(
                            ledgerDetailsResponse.accountType.toString()
                        ),
                        null,
                        ledgerDetailsResponse.ledgerId,
                        null,
                        ledgerDetailsResponse.ledgerName.toString(),
                        0,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        mutableStateOf(true)
                    )
                    // toInt drops any fraction, so an amount of 150.75 shows as "150".
                    amountState.value = ledgerDetailsResponse.amount.toInt().toString()
                    // The pattern has no zone, so the text is read in the device's default time
                    // zone; text that does not match throws ParseException, and a null date passes
                    // null to setDate.
                    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    setDate(ledgerDetailsResponse.transactionDate?.let { dateFormat.parse(it) })
                    // A new Calendar replaces the one-month-ahead default, so an entry without a
                    // due date gets the current time.
                    dateRangeState.value = Calendar.getInstance()
                    ledgerDetailsResponse.dueDate?.let {
                        (dateRangeState.value)?.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it)
                    }

                    ledgerDetailsResponse.note?.let {
                        descriptionState.value = it
                    }

                    ledgerDetailsResponse.fuelDetail?.let {

                        var selectedType: FuelType? = null

                        // The fuel type is matched on its type field; if several match, the last
                        // wins, and none leaves selectedType null.
                        LedgerCommonViewModel.getFuelTypes().forEach { type_ ->
                            if (type_.type == it.fuelType) {
                                selectedType = type_
                            }
                        }
                        // With a voucher number, the full constructor also carries the voucher and
                        // the loan amount; without one, only amount, litres and type are set, and
                        // missing numbers become "0".
                        if (it.voucherNumber?.isNotEmpty() == true) {
                            expenseFuelState.value = ExpenseTypeFuel(
                                it.voucherNumber ?: "",
                                it.amount?.toString() ?: "0",
                                it.litres?.toString() ?: "0",
                                selectedType,
                                it.loanAmount?.toString() ?: "0"
                            )
                        } else {
                            expenseFuelState.value = ExpenseTypeFuel(
                                amount = it.amount?.toString() ?: "0",
                                litres = it.litres?.toString() ?: "0",
                                type = selectedType
                            )
                        }
                    }

                    ledgerDetailsResponse.entityDto?.let {

                        // An unrecognised entity type name leaves selectedEntityState as it was.
                        when (it.entityTypeName) {
                            "CONTACT_SUPPLIER" -> {
                                selectedEntityState.value = Entity.SUPPLIER
                                with(it) {
                                    selectedContactValueState.value = LedgerContact(
                                        id = entityId,
                                        fullName = entityName,
                                        contactType = Entity.SUPPLIER.tag
                                    )
                                }
                            }
                            "CONTACT_CUSTOMER" -> {
                                selectedEntityState.value = Entity.CUSTOMER
                                with(it) {
                                    selectedContactValueState.value = LedgerContact(
                                        id = entityId,
                                        fullName = entityName,
                                        contactType = Entity.CUSTOMER.tag
                                    )
                                }
                            }
                            "CONTACT_DRIVER" -> {
                                selectedEntityState.value = Entity.DRIVERS
                                with(it) {
                                    selectedContactValueState.value = LedgerContact(
                                        id = entityId,
                                        fullName = entityName,
                                        contactType = Entity.DRIVERS.tag
                                    )
                                }
                            }
                            "BUSINESS" -> {
                                selectedEntityState.value = Entity.BUSINESS
                                // A business entry has no contact; the expense category is marked
                                // selected instead.
                                getExpenseCategory().isSelected.value = true
                            }
                        }
                    }

                    val tag = selectedEntityState.value?.tag
                    // Loads the contact list for the entity chosen above, using its tag and the
                    // current entry type.
                    getContacts(tag!!, getSelectedEntryType()!!)

                    ledgerDetailsResponse.paymentModeType?.let { paymentMode ->
                        documentState.value =
                            if (paymentMode == LedgerCommonViewModel.PaymentMode.CASH.value) {
                                R.string.cash
                            } else if (paymentMode == LedgerCommonViewModel.PaymentMode.CREDIT.value) {
                                R.string.credit
                            } else {
                                R.string.credit
                            }
                    }

                    ledgerDetailsResponse.entityDocuments?.forEach {
                    }
                }
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed, so a recreated view does not stack duplicate handlers.
                toolbarPartnerEventsObserver.setEditEnabled(true)
                toolbarPartnerEventsObserver.editClicks.observe(
                    viewLifecycleOwner
                ) { callFunctionInvokeEdit() }
            } ?: run {
                // Runs for a new entry, when no ledger details were passed.
                toolbarPartnerEventsObserver.setAttachmentEnabled(true)
                toolbarPartnerEventsObserver.attachmentClicks.observe(
                    viewLifecycleOwner
                ) { callAttachment() }
            }
        }
        // Applied whether or not the form was reset, so a vehicle argument always reaches the
        // model.
        vehicleState.value?.let {

            viewModel.setSelectedVehicle(it)

        }

        // Must read isDirty before the block below clears it, or this navigation would never
        // happen.
        if (viewModel.isDirty) {
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_createTransactionFragment_to_selectEntityBottomSheetFragment)
            )
        }

        // Clearing the flags makes the next setupViews treat the screen as fresh unless another
        // flow sets them again; the receipt is cleared on every setup.
        viewModel.run {
            isDirty = false
            isRefreshingForm = false
            receiptState.value = null

            contactState.value?.let {
                selectedContactValueState.value = it

                // The entity is found by matching the contact's contactType to each Entity tag; no
                // match leaves the earlier selection in place.
                Entity.values().forEach { item ->
                    if (contactState.value?.contactType == item.tag) {
                        selectedEntityState.value = item
                    }
                }
            }

            secondaryContactState.value?.let {
                selectedContactValueState.value = it

                Entity.values().forEach { item ->
                    if (secondaryContactState.value?.contactType == item.tag) {
                        selectedEntityState.value = item
                    }
                }
            }

            shipmentRequestState.value?.let {
                setDigitizeRequest(it)
            }
        }

        // The three streams carry the digitize result, the save's answer and the loaded
        // categories, each handled by a method below.
        viewModel.vehicleSearchEventsAlias.observe(
            viewLifecycleOwner
        ) { vehicleDataEvents(it) }
        viewModel.errorEventsAlias.observe(
            viewLifecycleOwner
        ) { errorDataEvents(it) }
        viewModel.categoryEventsAlias.observe(
            viewLifecycleOwner
        ) { categoryDataEvents(it) }

        // Checked after the observers are registered; the flag is cleared before navigating, so
        // coming back to this screen does not navigate again.
        if (viewModel.isSaving) {
            viewModel.isSaving = false

            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_CreateTransaction_to_tripSelectionBottomSheet)
            )
        }
    }

    /** The shared view model, under the name the result handlers read. */
    val viewModel get() = viewModelLazy

    /**
     * Gives the result handlers a public way to hide the loading indicator.
     */
    fun hideProgress() = hideLoading()

    // The toolbar's edit action makes an existing entry editable; its attachment action opens the documents sheet.
    private fun callFunctionInvokeEdit() {
        // The edit toolbar action switches the prefilled entry into editing.
        viewModelLazy.value.isEditingState.value = true
    }

    private fun callAttachment() = findNavController().navigate(ActionOnlyNavDirections(R.id.action_create_to_documents_sheet))

    // The view model's job results: the digitized trips (an error is shown), the save's answer and the loaded categories.
    private fun vehicleDataEvents(result: Any?) {
        // Only an error result is acted on: loading is hidden and the error is shown; any other
        // result is ignored here.
        if (result is Resource.ResourceError<*>) {
            hideLoading()
            AppPreferences.showError(requireContext(), result)
        }
    }

    /**
     * A LedgerResourceHandler built on this fragment handles the save's answer; the cast expects a
     * Resource.
     */
    private fun errorDataEvents(result: Any?) = LedgerResourceHandler(this)(result as Resource<*>)

    private fun categoryDataEvents(result: Any?) {
        // A value that is not a Resource is ignored; otherwise a CategoriesResourceHandler built
        // on this fragment takes it.
        if (result is Resource<*>) CategoriesResourceHandler(this)(result)
    }
}
