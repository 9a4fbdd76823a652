package app.signup

import app.format.ToastUtils
import com.brisaza.base.Loading
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel

/**
 * The closing Loading(false) is not in a finally block, so it runs only if execute returns.
 */
internal suspend fun SignUpViewModel.runProfileUpdate(phoneCode: String) {
    loadingState.j(Loading(isLoading = true))
    // The number sent to signIn is built from phoneCode combined with the stored userData.
    val phoneNumber: String = ToastUtils.formatPhone(phoneCode, this.userData)
    submitEvent.h(
        authRepository.requestHandler.execute {
            authRepository.apiService.signIn(phoneNumber)
        },
    )
    loadingState.j(Loading(isLoading = false))
}
