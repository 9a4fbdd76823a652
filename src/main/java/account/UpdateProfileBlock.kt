package account

import app.account.action.UpdateFullNameAction
import com.brisaza.account.model.UpdateNameRequestDto
import com.brisaza.account.viewmodel.AccountViewModel
import com.brisaza.base.Loading
import kotlinx.coroutines.CoroutineScope

// The profile's name change (the user's full and business names, trimmed by the
// caller); its answer goes to the account's messages, which the profile hands to NameChangeResultHandler.
@Suppress("FunctionName")
fun UpdateProfileBlock(userId: Int, viewModel: AccountViewModel, fullName: String, businessName: String): suspend CoroutineScope.() -> Unit = {
    viewModel.loadingStateData.value = Loading(isLoading = true)
    val request = UpdateFullNameAction(viewModel.apiClient, UpdateNameRequestDto(userId, fullName, businessName))
    viewModel.mutableMessages.value = viewModel.apiClient.config.execute { request() as com.brisaza.network.model.BaseResponse<Any> }
}
