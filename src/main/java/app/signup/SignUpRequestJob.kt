/*
 * Builds a sign-up request from the view model's form states and posts the repository's answer to
 * errorsEvent. It then logs a signup-details analytics event, with loadingState set to loading
 * before the first step and cleared after the last.
 */
package app.signup

import android.os.Bundle
import com.brisaza.base.Loading
import phoneformat.toPhoneNumber
import com.brisaza.onboarding.model.request.SignUpRequest
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel

internal suspend fun SignUpViewModel.signUpRequest() {
    loadingState.h(Loading(isLoading = true))
    val countryCode = this.passwordState.value
    val phoneNumber = this.confirmPinState.value
    val fullName = this.fullNameState.value
    val league = this.pinState.value
    // The number is formatted together with the stored userData before it goes into the request.
    val phoneCode: String = phoneNumber.toPhoneNumber(userData)
    val request = SignUpRequest(companyName = null, email = "", password = "", fullName = countryCode, phoneNumber = phoneCode, clientSecret = remoteConfig.deviceId(), businessName = null, cityName = null, termsAccepted = true, pin = fullName, confirm_pin = league)
    errorsEvent.h(authRepository.signUp(request))

    eventLogger2.logEvent(
        "User_Signup_Details",
        Bundle().also { bundle ->
            bundle.putString("full_name", countryCode)
            // The log gets the unformatted value, not phoneCode.
            bundle.putString("phone_number", phoneNumber)
        },
    )
    loadingState.h(Loading(isLoading = false))
}
