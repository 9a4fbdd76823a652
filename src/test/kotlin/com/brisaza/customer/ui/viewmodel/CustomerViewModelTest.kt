/*
 * Checks the customer form's validation rules without touching a backend. Each test fills fields
 * on formState and calls the matching validate method. It then reads that field's error resource
 * id, or isFormValid, which the tests only call after the validators have run. viewModel() builds
 * the view model with real validators and use cases over a gateway holder whose first argument
 * throws when invoked, so these tests pass only while validation never reaches it.
 */
package com.brisaza.customer.ui.viewmodel

import addcustomer.AddCustomerUseCase
import addressvalidation.ValidateAddress
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.flow2.AuthPreferenceStore
import com.brisaza.common.R
import com.google.firebase.analytics.FirebaseAnalytics
import customer.CustomerGatewayHolder
import editcustomer.EditCustomerUseCase
import emailvalidation.ValidateEmail
import namevalidation.CustomerNameValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import phonevalidation.ValidatePhoneNumber

/** J19: the add-customer form's rules, as the customer view model checks them before a save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerViewModelTest {
    private fun viewModel(): CustomerViewModel {
        // The lambda throws if the holder ever calls it, so a test that reaches a gateway fails
        // instead of sending a request.
        val holder = CustomerGatewayHolder({ error("no calls") }, null, kotlinx.coroutines.Dispatchers.IO)
        // Reads the JVM's Unsafe singleton through reflection so FirebaseAnalytics can be
        // allocated without running any of its constructors.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val analytics = unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics
        return CustomerViewModel(ValidateEmail(), CustomerNameValidator(), ValidatePhoneNumber(), ValidateAddress(), AddCustomerUseCase(holder),
            EditCustomerUseCase(holder), AuthPreferenceStore(ApplicationProvider.getApplicationContext()), AnalyticsLogger(analytics, false))
    }

    @Test
    fun formIsValidWithElevenDigitNumberAndPlainName() {
        val vm = viewModel()
        // A name of letters and a space, with an eleven-digit number, is expected to pass both
        // validators and leave isFormValid true.
        vm.formState.name.value = "Ali Khan"
        vm.formState.mobileNumber.value = "03001234567"
        vm.validateName()
        vm.validatePhoneNumber()
        assertTrue(vm.isFormValid())
    }

    @Test
    fun badFieldsCarryTheirMessages() {
        val vm = viewModel()
        // Seven digits, short of the eleven in the first test, set the phone error to the
        // valid-number message.
        vm.formState.mobileNumber.value = "0300123"
        vm.validatePhoneNumber()
        assertEquals(R.string.phone_number_valid_message, vm.formState.mobileNumberError.value)
        // A digit inside the name breaks the name rule.
        vm.formState.name.value = "Ali 2"
        vm.validateName()
        assertEquals(R.string.name_valid_message, vm.formState.nameError.value)
        vm.formState.email.value = "ali@"
        vm.validateEmail()
        assertEquals(R.string.email_valid_message, vm.formState.emailError.value)
        // Whitespace only counts as blank, which has its own message apart from the other fields'
        // format messages.
        vm.formState.address.value = "  "
        vm.validateAddress()
        assertEquals(R.string.address_blank_message, vm.formState.addressError.value)
        // With any field carrying an error, the whole form is invalid.
        assertFalse(vm.isFormValid())
        // Validating again after a non-blank address sets that field's error back to null, so each
        // validate call replaces the previous result.
        vm.formState.address.value = "House 5, Street 2"
        vm.validateAddress()
        assertNull(vm.formState.addressError.value)
    }
}
