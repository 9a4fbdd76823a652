package app.signup

import phoneformat.toPhoneNumber
import com.brisaza.base.Loading
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel

/**
 * The closing Loading(false) is not in a finally block, so it runs only if execute returns.
 */
internal suspend fun SignUpViewModel.runProfileUpdate(phoneCode: String) {
    loadingState.j(Loading(isLoading = true))
    // The number checked is built from phoneCode combined with the stored userData; the answer
    // (whether it has a PIN) is posted as it comes.
    val phoneNumber: String = phoneCode.toPhoneNumber(this.userData)
    submitEvent.emit(
        authRepository.requestExecutor.execute {
            authRepository.publicGateway.hasPin(phoneNumber)
        },
    )
    loadingState.j(Loading(isLoading = false))
}
