package app.onboarding.signin

import com.brisaza.base.Loading
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel

import onboarding2.HasPin

suspend fun requestOtp(model: SignInViewModel, phone: String) {
    // Loading is turned off only after the has-pin result has been posted.
    model.loadingState.j(Loading(isLoading = true))
    val target = model.hasPinResult
    val repository = model.repository
    val result = repository.apiCaller.execute(
        HasPin(repository, phone, null)
    )
    target.h(result)
    model.loadingState.j(Loading(isLoading = false))
}
