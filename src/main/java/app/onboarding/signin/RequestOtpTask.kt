/*
 * Calls hasPin for the phone through the repository's requestExecutor and passes the result to the
 * toast target. Loading is set to true before the call and to false after it.
 */
package app.onboarding.signin

import com.brisaza.base.Loading
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel

import com.brisaza.network.model.BaseResponse
import com.brisaza.common.model.HasPinResponse

suspend fun requestOtp(model: SignInViewModel, phone: String) {
    model.loadingState.h(Loading(isLoading = true))
    val target = model.toast
    val repository = model.repository
    val result = repository.requestExecutor.execute {
        @Suppress("UNCHECKED_CAST")
        repository.publicGateway.hasPin(phone) as BaseResponse<HasPinResponse>
    }
    target.h(result)
    model.loadingState.h(Loading(isLoading = false))
}
