/*
 * Holds the add and edit customer form and its checks. Each validate function trims one field of
 * formState and picks a ValidationResult. It then writes the field's error message (null on
 * success) and its boolean error flag back into the form. isFormValid reads those errors together
 * with the raw phone and name values, so the validators should run before it. saveCustomerData
 * builds a CreateCustomerJob from the form and the picked logo and posts the job's result to
 * saveEvent, while savedCustomer maps the same form to a LedgerContact.
 */
package com.brisaza.customer.ui.viewmodel

import addcustomer.AddCustomerUseCase
import addressvalidation.ValidateAddress
import session.SessionManager as EventLogger
import android.util.Patterns
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import com.brisaza.common.R
import com.brisaza.common.usecase.ValidationResult
import com.brisaza.customer.ui.validation.CustomerFormState
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import customer.CreateCustomerJob
import java.io.File
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import editcustomer.EditCustomerUseCase
import emailvalidation.ValidateEmail
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import namevalidation.CustomerNameValidator
import phonevalidation.ValidatePhoneNumber
import app.flow2.AuthPreferenceStore as PreferenceManager

@HiltViewModel
class CustomerViewModel @Inject constructor(
    private val emailValidator: ValidateEmail,
    private val nameValidator: CustomerNameValidator,
    private val phoneValidator: ValidatePhoneNumber,
    private val addressValidator: ValidateAddress,
    val addCustomerUseCase: AddCustomerUseCase,
    editCustomerUseCase: EditCustomerUseCase,
    val preferenceManager: PreferenceManager,
    eventLogger: EventLogger,
) : BaseViewModel() {

    /**
     * Exposed as a plain field without a getter or setter for Java callers; it stays 0 until a
     * caller sets it.
     */
    @JvmField
    var customerId: Int = 0
    var customerKey: String? = null

    @JvmField
    var formState = CustomerFormState()

    /** The logo URL of the customer being edited ("" without one). */
    @JvmField
    var lastInput: String = ""

    /** The logo the form shows: the picked one once there is one, else the customer's own (defaultImage). */
    val selectedOrderId = mutableStateOf<Any?>(null)
    val defaultImage get() = lastInput

    val loadingState = MutableStateFlow(Loading())

    // Event streams
    private val _saveEvent = SingleLiveEvent<Any?>()
    val saveEvent = _saveEvent
    /**
     * Both names return the same event object, so anything written through mutableSaveEvent
     * reaches saveEvent's observers.
     */
    val mutableSaveEvent get() = _saveEvent

    val selectedCustomer = mutableStateOf<Any?>(null)

    /** The logo picked for a new customer, which CustomerGateway's create sends with the form. */
    val selectedAddress = mutableStateOf<File?>(null)

    /** The form as the ledger contact the add-customer screen uploads: the company's name, else the person's. */
    val savedCustomer: LedgerContact
        get() = LedgerContact(
            fullName = formState.companyName.value.ifEmpty { formState.name.value },
            phoneNumber = formState.mobileNumber.value,
            email = formState.email.value,
            contactType = "CUSTOMER",
            address = formState.address.value,
            pocName = formState.name.value,
        )

    /**
     * The toolbar's save: creates the customer with its logo through CustomerGateway; the answer goes to
     * saveEvent. Without a logo nothing is sent (the create takes one).
     */
    fun saveCustomerData(isFullFillmentContact: Boolean, location: Any?) {
        // Returns before launching anything when no logo is picked, so saveEvent gets no value in
        // that case.
        val logo = selectedAddress.value ?: return
        // The form is captured now, so replacing formState after this call does not change which
        // form is sent. Its field values are read when the coroutine builds the job.
        val form = formState
        viewModelScope.launch {
            // The company name falls back to the person's name when it is empty, as in
            // savedCustomer. An empty company name therefore sends the person's name in both
            // places.
            _saveEvent.value = addCustomerUseCase.gateway.coreStore.execute(
                CreateCustomerJob(addCustomerUseCase.gateway, form.companyName.value.ifEmpty { form.name.value }, form.email.value,
                    form.address.value, form.name.value, form.mobileNumber.value, logo)
            )
        }
    }

    /**
     * Only phone and name count here; email and address errors do not block. The phone must be
     * exactly 11 characters as stored, untrimmed. Error values that no validator has set yet are
     * null, so they pass.
     */
    fun isFormValid(): Boolean {
        val form = formState
        return form.mobileNumberError.value == null && form.mobileNumber.value.length == 11 &&
            form.nameError.value == null && form.name.value.isNotEmpty()
    }

    fun validateAddress() {
        val address = formState.address.value.trim()
        val result = if (address.isBlank()) {
            ValidationResult(false, R.string.address_blank_message)
        } else if (!Pattern.compile("^([#.0-9a-zA-Z ,-]+)$").matcher(address).matches()) {
            ValidationResult(false, R.string.address_valid_message)
        } else {
            ValidationResult(true)
        }
        // The message is kept only on failure and is cleared to null on success; the flag below
        // mirrors it.
        formState.addressError.value = if (!result.successful) result.errorMessage else null
        formState.addressErrorState.value = !result.successful
    }

    fun validateEmail() {
        val email = formState.email.value.trim()
        val result = if (email.isBlank()) {
            ValidationResult(false, R.string.email_blank_message)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ValidationResult(false, R.string.email_valid_message)
        } else {
            ValidationResult(true)
        }
        formState.emailError.value = if (!result.successful) result.errorMessage else null
        formState.emailErrorState.value = !result.successful
    }

    fun validatePhoneNumber() {
        val phoneNumber = formState.mobileNumber.value.trim()
        val result = if (phoneNumber.isBlank()) {
            ValidationResult(false, R.string.phone_number_blank_message)
        } else if (phoneNumber.length == 11 && Pattern.compile("^[0-9]*$").matcher(phoneNumber).matches()) {
            ValidationResult(true)
        } else {
            ValidationResult(false, R.string.phone_number_valid_message)
        }
        formState.mobileNumberError.value = if (!result.successful) result.errorMessage else null
        formState.mobileNumberErrorState.value = !result.successful
    }

    // Every check writes the name error state, clearing it on success
    fun validateName() {
        val name = formState.name.value.trim()
        val result = if (name.isBlank()) {
            ValidationResult(false, R.string.name_blank_message)
        } else if (!Pattern.compile("^([a-zA-Z ]+)$").matcher(name).matches()) {
            ValidationResult(false, R.string.name_valid_message)
        } else {
            ValidationResult(true)
        }
        formState.nameError.value = if (!result.successful) result.errorMessage else null
        formState.nameErrorState.value = !result.successful
    }

}
