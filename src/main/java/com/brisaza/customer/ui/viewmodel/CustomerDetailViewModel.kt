package com.brisaza.customer.ui.viewmodel

import session.SessionManager as EventLogger
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.customer.ui.validation.CustomerFormState
import com.brisaza.ledgercommon.model.Customer
import customerdetails.GetCustomerDetailsUseCase
import customerlist.GetCustomerListUseCase
import daclientdetails.GetDaClientDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import app.cache.LocalizedText as InternationalizationHelper
import app.flow2.AuthPreferenceStore as PreferenceManager

// region CustomerDetailViewModel
@HiltViewModel
class CustomerDetailViewModel @Inject constructor(
    val customerListUseCase: GetCustomerListUseCase,
    val customerDetailsUseCase: GetCustomerDetailsUseCase,
    val daClientDetailsUseCase: GetDaClientDetailsUseCase,
    private val preferenceManager: PreferenceManager,
    eventLogger: EventLogger,
    private val internationalizationHelper: InternationalizationHelper,
) : BaseViewModel() {

    /**
     * Placeholder with id -1 and empty fields, kept until a real customer is set.
     */
    val customer = mutableStateOf(Customer(-1, "", "", "", "", ""))

    val loadingState = MutableStateFlow(Loading())

    // Event streams
    private val _details = SingleLiveEvent<Resource<*>>()
    val details = _details

    private val customers = emptyList<Customer>().toMutableStateList()

    private val _customerList = SingleLiveEvent<Resource<*>>()
    val customerList = _customerList

    val listItems = mutableStateListOf<Any?>()

    private val _deleteResult = SingleLiveEvent<Any?>()
    val deleteResult = _deleteResult

    private val _updateResult = SingleLiveEvent<Any?>()
    val updateResult = _updateResult

    val selectedDaClient = mutableStateOf<Any?>(null)

    /**
     * Starts in the `x4.s2_2.d` state.
     */
    private val _daClientState = MutableStateFlow(x4.s2_2.d)
    val daClientState = _daClientState

    private val pendingEvent = SingleLiveEvent<Any?>()

    // Save operation loading state (separate from main loading)
    private val _saveLoadingState = MutableStateFlow(Loading())
    /**
     * The listing fragments expose this to their base class through `getLiveData`.
     */
    val saveLoadingState = _saveLoadingState

    /**
     * The two requests run in separate coroutines and may finish in either order, so `details` and
     * `selectedDaClient` are updated independently.
     */
    fun loadCustomer(daClientId: Int) {
        viewModelScope.launch {
            _details.value = customerDetailsUseCase(daClientId)
        }

        viewModelScope.launch {
            selectedDaClient.value = daClientDetailsUseCase(daClientId)
        }
    }

    /** Fetches one customer: the details screen shows it, and the edit starts from it. */
    suspend fun fetchCustomerDetails(customerId: Int) {
        loadingState.value = Loading(isLoading = true)
        val result = customerDetailsUseCase(customerId)
        if (result is Resource.Success) customer.value = result.data
        _details.value = result
        loadingState.value = Loading()
    }

    fun loadDetails() {
        viewModelScope.launch {
            // Delivered as a single live event, which the listing fragments observe to clear their
            // loading state.
            _customerList.value = customerListUseCase()
        }
    }


    /** The details screens' form, which the toolbar's save hands to saveRegistrationData. */
    val customerDetailsFormState = CustomerFormState()

    /** The result of saveRegistrationData: a success refreshes the details and leaves the screen. */
    val clientDetails = SingleLiveEvent<Resource<*>>()

    /** Saves the form as the shown customer's fields; the customer keeps its logo. */
    fun saveRegistrationData(form: CustomerFormState) {
        val holder = customerDetailsUseCase.gateway
        viewModelScope.launch {
            clientDetails.value = holder.coreStore.execute {
                holder.customerGateway().editCustomer(
                    customer.value.id,
                    form.companyName.value.toRequestBody(),
                    form.email.value.toRequestBody(),
                    form.address.value.toRequestBody(),
                    form.name.value.toRequestBody(),
                    form.mobileNumber.value.toRequestBody(),
                )
            }
        }
    }

    // The names the customer/coroutines jobs write the streams under.
    val mutableDetails get() = _details
    val mutableCustomerList get() = _customerList
    val mutableDeleteResult get() = _deleteResult
    val mutableUpdateResult get() = _updateResult
    val mutableSaveLoadingState get() = _saveLoadingState

    /** The demand adda client's trips, page by page, as customerDetailFlowObserver collects them. */
    val mutableDemandAddaTrips = SingleLiveEvent<Any?>()

    /** Loads the lists again after a save. */
    fun refresh() = loadDetails()

}
// endregion
