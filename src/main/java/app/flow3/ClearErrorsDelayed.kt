package app.flow3

import app.customer.ui.clearAddressErrorsCoroutine
import app.customer.ui.clearCompanyErrorsCoroutine
import app.customer.ui.clearEmailErrorsCoroutine
import app.customer.ui.clearMobileNumberErrorsCoroutine
import app.customer.ui.clearNameErrorsCoroutine
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import kotlin.jvm.internal.Ref

// The customer form's delayed error clearing under the names FieldTextChangeHandler's second set of fields
// (5 to 8) calls: the same one-second clearing as the first set's coroutines.

suspend fun clearAddressErrorsDelayed(viewModel: CustomerViewModel, charSequence: Ref.ObjectRef<String>) =
    clearAddressErrorsCoroutine(viewModel, charSequence)

suspend fun clearCompanyNameErrorsDelayed(viewModel: CustomerViewModel, charSequence: Ref.ObjectRef<String>) =
    clearCompanyErrorsCoroutine(viewModel, charSequence)

suspend fun clearEmailErrorsDelayed(viewModel: CustomerViewModel, charSequence: Ref.ObjectRef<String>) =
    clearEmailErrorsCoroutine(viewModel, charSequence)

suspend fun clearMobileNumberErrorsDelayed(viewModel: CustomerViewModel, charSequence: Ref.ObjectRef<String>) =
    clearMobileNumberErrorsCoroutine(viewModel, charSequence)

suspend fun clearNameErrorsDelayed(viewModel: CustomerViewModel, charSequence: Ref.ObjectRef<String>) =
    clearNameErrorsCoroutine(viewModel, charSequence)
