package com.brisaza.taltarix.viewmodel

import androidx.compose.runtime.mutableStateOf

import app.cache.LocalizedText
import app.taltarix.transaction.TaltaRixRepository
import app.ledger2.CashBookRepository
import app.flow2.AuthPreferenceStore
import app.digitize.PreferenceRepository
import app.analytics.AnalyticsLogger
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

import java.util.ArrayList
import java.util.Locale

/**
 * Holds the balance shown for one contact and the transaction-listing state, shared through the
 * activity.
 */
class TaltaRixViewModel(
    val repository: TaltaRixRepository,
    private val tooltipManager: CashBookRepository,
    private val ledgerHelper: PreferenceRepository,
    gatewayHolder: GatewayHolder,
    private val translationHelper: LocalizedText,
    analyticsLogger: AnalyticsLogger,
    private val preferenceManager: AuthPreferenceStore,
    private val formatter: PreferencesStore,
    transactionRepository: TransactionRepository
) : LedgerCommonViewModel(analyticsLogger, translationHelper, gatewayHolder, transactionRepository, preferenceManager) {
    var individualTransactions: IndividualUserTransactions? = null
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

}
