package com.brisaza.taltarix.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.y0_2
import androidx.paging.PagingData
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.reports.model.KhataPayableReceivableListing
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import androidx.lifecycle.asFlow

import app.cache.LocalizedText
import app.taltarix.transaction.TaltaRixRepository
import app.ledger2.CashBookRepository
import app.flow2.AuthPreferenceStore
import app.digitize.PreferenceRepository
import app.analytics.AnalyticsLogger
import taltarix.collector.TransactionStatusJob
import app.core.GatewayHolder
import app.session.PreferencesStore
import app.ledger.calls.LedgerService as TransactionRepository
import app.livedata.SingleLiveEvent
import app.state.UiState

import com.brisaza.taltarix.enums.SmsType
import com.brisaza.taltarix.model.IndividualUserTransactions
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.enums.AmountStatusType
import com.brisaza.ledgercommon.model.ContactData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.brisaza.base.Resource
import com.brisaza.taltarix.model.TaltaRixStats
import com.brisaza.taltarix.model.UserContactsResponse
import taltarix.collector.ReportLoadJob
import taltarix.collector.LoadIfEmptyJob
import app.core.SaveContactSuspend
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.network.model.BaseResponse
import java.io.File
import taltarix.collector.UserFlowCollectJob

import java.util.ArrayList
import app.taltarix.transaction.AccountsLedgerFetcher
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.taltarix.view.entry.TransactionEntryTypeStrategy
import java.util.Locale

/**
 * Holds the balance shown for one contact and the transaction-listing state, shared through the
 * activity.
 */
class TaltaRixViewModel(
    val repository: TaltaRixRepository,
    val tooltipManager: CashBookRepository,
    val ledgerHelper: PreferenceRepository,
    gatewayHolder: GatewayHolder,
    private val translationHelper: LocalizedText,
    analyticsLogger: AnalyticsLogger,
    val preferenceManager: AuthPreferenceStore,
    val formatter: PreferencesStore,
    transactionRepository: TransactionRepository
) : LedgerCommonViewModel(analyticsLogger, translationHelper, gatewayHolder, transactionRepository, preferenceManager) {
    var individualTransactions: IndividualUserTransactions? = null
    // The entries that the entry screen's result hands in.
    val transactionEntries = MutableLiveData<List<app.di.fragments.Transaction.Entry>>()
    fun setEntries(entries: List<app.di.fragments.Transaction.Entry>) { transactionEntries.value = entries }
    // The TaltaRix screens log their clicks through this name.
    val analytics = analyticsLogger
    val eventTracker get() = analytics
    // The ledger store under the name ViewModelRefreshAction reads.
    val cashBookRepository get() = tooltipManager
    // What the TaltaRix jobs publish: loading flags, fetched results (posted through y0_2), the
    // paged lists and the SMS language's name.
    val loading = MutableLiveData(Loading())
    // The loading flag as the transaction listing shows it.
    val isLoading get() = loading.asFlow().map { it.isLoading }
    val submitLoading = MutableLiveData(Loading())
    val pendingEvent = y0_2()
    val eventChannelA = y0_2()
    val eventChannelB = y0_2()
    val eventChannelBView = eventChannelB
    val eventChannelC = y0_2()
    val saveResult = y0_2()
    val sharedFlowA = MutableSharedFlow<PagingData<ContactData>>(replay = 1)
    val sharedFlowB = MutableSharedFlow<PagingData<KhataPayableReceivableListing>>(replay = 1)
    val sharedFlowC = MutableSharedFlow<PagingData<IndividualUserTransactions>>(replay = 1)
    val languageName = mutableStateOf("")
    /** The balance after the last loaded entry of a contact, sent with the next page of its transactions (IndividualBalanceFetcher). */
    val amountText = mutableStateOf("")
    /**
     * Not tied to viewModelScope: work runs on the IO dispatcher under this scope's own Job until
     * onCleared.
     */
    val scope = CoroutineScope(Dispatchers.IO + Job())

    var contact: ContactData? = null

    val _progressAnimationAmount = mutableStateOf("0.0")
    val _realProgressAmount = mutableStateOf(0.0)

    val _language = mutableStateOf("")


    fun getAmountStatus(): AmountStatusType {
        return _amountStatus.value
    }

    fun getLocale(): Locale {
        // Only the exact value "English" selects English; any other value, including the initial
        // one, gives Urdu.
        return when (_language.value) {
            "English" -> Locale("en")
            else -> Locale("ur")
        }
    }

    /**
     * The copy reads _realProgressAmount after at least 1 ms, normally after the assignment below
     * has run; a null amount is stored as 0.0, so 12.5 ends as "12.5" and null as "0.0".
     */
    fun setAmount(amount: Double?){
        _progressAnimationAmount.value = "0.0"
        scope.launch {
            delay(1)
            _progressAnimationAmount.value = _realProgressAmount.value.toString()
        }
        _realProgressAmount.value = amount ?: 0.0
    }

    override fun onCleared() {
        // Cancels launched coroutines; the scope's Job itself stays active.
        scope.coroutineContext.cancelChildren()
    }

    private val _amountStatus = mutableStateOf(AmountStatusType.CLEAR)
    fun setAmountStatus(type: AmountStatusType){
        _amountStatus.value = type
    }

    private val _smsType = mutableStateOf(SmsType.NONE)
    /** How the last reminder was sent (TransactionActionHandler sets it). */
    val smsType get() = _smsType

    private val _onUserClick = MutableStateFlow<UiState>(UiState.Idle)
    val onUserClick = _onUserClick

    private val _checkBoxAll = MutableStateFlow<UiState>(UiState.Idle)
    val checkBoxAll = _checkBoxAll


    private val _selectedFilter = mutableStateOf<ContactData?>(null)



    private val _openDialogClicked = SingleLiveEvent<Any>()
    val openDialogClicked = _openDialogClicked

    private val _filterData = MutableStateFlow<UiState>(UiState.Idle)
    val filterData = _filterData

    private val _selectedFilterTypes = mutableStateOf<List<String>>(emptyList())

    private val _sortTransactionClicked = SingleLiveEvent<Any?>()
    val sortTransactionClicked = _sortTransactionClicked

    private val _transactionList = mutableStateOf(ArrayList<Any>())

    private val _applyTransactionFilterClicked = SingleLiveEvent<Any?>()

    fun clearAll() {
        // The reset happens on the IO scope, so a read right after clearAll can still see the
        // previous transactions.
        scope.launch {
            individualTransactions = null
        }
    }

    val onFilterProceedClicked: SingleLiveEvent<Any?> = _applyTransactionFilterClicked

    /** The TaltaRix totals (payable, receivable) of the main screen; TaltaRixStatsObserver sets them from the stats load. */
    val selectedContact = MutableLiveData<TaltaRixStats?>()

    /** The signed-in user's contacts of the last sync, which the main screen lists. */
    val userContacts = mutableStateOf<List<UserContactsResponse>>(emptyList())

    /** The contacts list as the contact list's ContactsResourceObserver stores a loaded one. */
    val selectedUnitPriceData get() = userContacts

    /** Syncs the user's contacts whenever the signed-in user changes (UserFlowCollectJob); runs until its scope ends. */
    suspend fun loadTransactions() = UserFlowCollectJob(this).run(scope)

    /** Takes the contacts of the last sync result (eventChannelB); an error leaves the list as it was. */
    fun addOrEdit() {
        val result = eventChannelB.value
        if (result is Resource.Success<*>) {
            userContacts.value = (result.data as? List<*>).orEmpty().filterIsInstance<UserContactsResponse>()
        }
    }

    /** The helpers the contact list reads (this view model), and the tab event its contact picker listens on. */
    val utils get() = this
    val eventChannelD get() = tabEvents

    /** Each contacts sync result (eventChannelB) makes the contact list read the phone's contacts again. */
    val events get() = eventChannelBView

    /** The loading state as the contact list shows it. */
    val selectedBooking get() = loading

    /** Counts the contact list's requests to read the phone's contacts; its screen reads them again on each change. */
    val contactsRefresh = mutableStateOf(0)

    /** Asks the contact list to read the phone's contacts again. */
    fun fetchContacts() {
        contactsRefresh.value++
    }

    /** The cities of the add-contact form (CityListHandler keeps them here); loadIfEmpty loads them while none are held. */
    val transactionList get() = _transactionList
    val cities get() = eventChannelC

    /** Loads the add-contact form's cities (LoadIfEmptyJob), unless they are held already. */
    fun loadIfEmpty() {
        scope.launch { LoadIfEmptyJob(this@TaltaRixViewModel).run() }
    }

    /** What saving a contact answered (the saved contact, or the error): the add-contact form observes it. */
    val addContactResult = y0_2()

    /** Saves [contact] on the backend with its optional [image] (SaveContactSuspend); the answer goes to addContactResult. */
    fun addContact(contact: LedgerContact, image: File? = null) {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            addContactResult.h(contactRepository.repository.fetchResponseData { SaveContactSuspend(contactRepository, contact, image)() as BaseResponse<LedgerContact> })
        }
    }

    /** The contacts permission's sync scope (the view model's IO scope). */
    val backgroundScope get() = scope

    /** The khata entry's coroutine scope (the view model's IO scope). */
    val ioScope get() = scope

    /** The entry type chosen on the transaction listing as the entry screen treats it: its account type (ASSET when there is none). */
    fun getUserEntry(type: SelectedEntryType?) =
        TransactionEntryTypeStrategy(AccountType.values().firstOrNull { it.name == type?.name } ?: AccountType.ASSET)

    /** Whether the chosen entry type is money given to or got from a person (ASSET or LIABILITY). */
    fun isSelectedEntryTypePerson() = getSelectedEntryType() == SelectedEntryType.ASSET || getSelectedEntryType() == SelectedEntryType.LIABILITY

    /** The ledger account that an entry of the chosen type is saved under, once the categories are loaded. */
    val myLedgerRef get() = getCategories().firstOrNull { it.accountType == getUserEntry(getSelectedEntryType()).accountEntryType }

    /** A category picked on the category sheet sets the entry type of its account type. */
    fun syncEntryType() {
        val type = selectedCategoryState.value?.accountType ?: return
        SelectedEntryType.values().firstOrNull { it.name == type.name }?.let { selectedTransactionTypeState.value = it }
    }

    /** After a save result the note starts again from its default, empty. */
    fun getDefaultRemarks() {
        noteState.value = ""
    }

    /** Loads the ledger accounts (the categories an entry is saved under) from the backend; a failed load keeps the ones held. */
    suspend fun loadCategories() {
        @Suppress("UNCHECKED_CAST")
        val result = repository.ledger.fetchResponseData { AccountsLedgerFetcher(repository)() as BaseResponse<List<LedgerTransactionCategory>> }
        if (result is Resource.Success) setCategories(result.data)
    }

    /** The SMS settings' store (the SMS language) and the chosen language's name, which getLocale reads. */
    val preferencesRepository get() = formatter
    val selectedLanguage get() = _language

    companion object {
        /** Loads the payable/receivable listing again under the current amount status (TransactionStatusJob). */
        @JvmStatic
        fun loadEntries(viewModel: TaltaRixViewModel) {
            viewModel.scope.launch { TransactionStatusJob(viewModel, null).run(this) }
        }

        /** Loads the TaltaRix totals (ReportLoadJob) in the view model's scope. */
        @JvmStatic
        fun refreshTransactions(viewModel: TaltaRixViewModel) {
            viewModel.scope.launch { ReportLoadJob(viewModel).run() }
        }
    }
}
