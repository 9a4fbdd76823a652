/*
 * Builds a CreateCustomerJob from the form fields once a user is present, executes it through
 * addCustomerUseCase's coreStore and publishes the result as mutableSaveEvent.
 */
package customer.coroutines

import com.brisaza.base.Loading
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import com.brisaza.preferences.auth.UserModel
import customer.CreateCustomerJob

suspend fun customerSaveTask(user: UserModel?, viewModel: CustomerViewModel) {
    // A null user returns at once, before the loading state is touched.
    user ?: return
    viewModel.loadingState.value = Loading(isLoading = true)
    // Company name is used when it is non-empty; with companyName "" and name "R", fullName is
    // "R".
    val fullName = viewModel.formState.companyName.value.ifEmpty { viewModel.formState.name.value }
    val emailId = viewModel.formState.email.value
    val address = viewModel.formState.address.value
    val name = viewModel.formState.name.value
    val mobile = viewModel.formState.mobileNumber.value
    // The !! throws if selectedAddress is null, after loading was already set to true.
    val profileImage = viewModel.selectedAddress.value!!

    viewModel.mutableSaveEvent.value = viewModel.addCustomerUseCase.gateway.coreStore.execute(
        CreateCustomerJob(
            viewModel.addCustomerUseCase.gateway,
            fullName = fullName,
            emailId = emailId,
            companyAddress = address,
            contactName = name,
            contactNumber = mobile,
            profileImage = profileImage,
        )
    )

    viewModel.loadingState.value = Loading()
}
