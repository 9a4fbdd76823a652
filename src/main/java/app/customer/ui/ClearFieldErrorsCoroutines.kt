package app.customer.ui

import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// The customer form's other fields, as clearCompanyErrorsCoroutine does for the company: a second after the
// last change the field's message and flag clear and the stored text resets (a cancelled wait leaves both).

suspend fun clearEmailErrorsCoroutine(viewModel: CustomerViewModel, charSequence: Ref.ObjectRef<String>) {
    delay(1000L)
    viewModel.formState.emailError.value = null
    viewModel.formState.emailErrorState.value = false
    charSequence.element = ""
}

suspend fun clearAddressErrorsCoroutine(viewModel: CustomerViewModel, charSequence: Ref.ObjectRef<String>) {
    delay(1000L)
    viewModel.formState.addressError.value = null
    viewModel.formState.addressErrorState.value = false
    charSequence.element = ""
}

suspend fun clearNameErrorsCoroutine(viewModel: CustomerViewModel, charSequence: Ref.ObjectRef<String>) {
    delay(1000L)
    viewModel.formState.nameError.value = null
    viewModel.formState.nameErrorState.value = false
    charSequence.element = ""
}

suspend fun clearMobileNumberErrorsCoroutine(viewModel: CustomerViewModel, charSequence: Ref.ObjectRef<String>) {
    delay(1000L)
    viewModel.formState.mobileNumberError.value = null
    viewModel.formState.mobileNumberErrorState.value = false
    charSequence.element = ""
}
