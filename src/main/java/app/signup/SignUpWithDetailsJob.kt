package app.signup

import android.os.Bundle
import com.brisaza.base.Loading
import phoneformat.toPhoneNumber
import com.brisaza.onboarding.model.request.SignUpRequest
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel

/**
 * Reads the form states, sends signUp with the stored code, logs the event, then clears loading.
 * If any step throws, the loading reset is skipped.
 */
internal suspend fun SignUpViewModel.signUpWithDetails() {
    loadingState.h(Loading(isLoading = true))
    val countryCode = this.passwordState.value
    val phoneNumber = this.confirmPinState.value
    val fullName = this.fullNameState.value
    val league = this.pinState.value
    val phoneCode: String = phoneNumber.toPhoneNumber(userData)
    // email and password are null here, while signUpRequest sends empty strings.
    val signupRequest = SignUpRequest(companyName = null, email = null, password = null, fullName = countryCode, phoneNumber = phoneCode, clientSecret = remoteConfig.deviceId(), businessName = null, cityName = null, termsAccepted = true, pin = fullName, confirm_pin = league)
    // A blank stored code (the guest's user id) is sent as null.
    val code: String? = devicesPreferences.getGuestUserId().takeUnless { it.isBlank() }
    // The answer goes where the create-account screen reads the sign-up's answer (signUpResult).
    errorsEvent.h(
        authRepository.requestExecutor.execute {
            authRepository.publicGateway.registerGuestPartner(signupRequest, code)
        },
    )

    eventLogger2.logEvent(
        "User_Signup_Details",
        Bundle().also { bundle ->
            bundle.putString("full_name", countryCode)
            // This logs the raw state value, not the formatted phoneCode sent to the server.
            bundle.putString("phone_number", phoneNumber)
        },
    )
    loadingState.h(Loading(isLoading = false))
}
