/*
 * Waits one second, then clears the company-name error message and flag in the view model's form
 * state and empties the shared text reference.
 */
package app.customer.ui

import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun clearCompanyErrorsCoroutine(viewModel: CustomerViewModel, charSequence: Ref.ObjectRef<String>) {
    delay(1000L)
    viewModel.formState.companyNameError.value = null
    viewModel.formState.companyNameErrorState.value = false
    charSequence.element = ""
}
