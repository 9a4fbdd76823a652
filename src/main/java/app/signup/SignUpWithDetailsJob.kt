package app.signup

import android.os.Bundle
import app.format.ToastUtils
import app.util2.BankingUtils
import com.brisaza.onboarding.model.request.SignUpRequest
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel

/**
 * Reads the form states, sends signUp with the stored code, logs the event, then clears loading.
 * If any step throws, the loading reset is skipped.
 */
internal suspend fun SignUpViewModel.signUpWithDetails() {
    BankingUtils.setLoading(null, true, 1, null, loadingState)
    val countryCode = this.passwordState.value
    val phoneNumber = this.confirmPinState.value
    val fullName = this.fullNameState.value
    val league = this.pinState.value
    val phoneCode: String = ToastUtils.formatPhone(
        phoneNumber,
        userData,
    )
    // email and password are null here, while signUpRequest sends empty strings and an explicit
    // null inviteCode.
    val signupRequest = SignUpRequest(email = null, password = null, fullName = countryCode, phoneNumber = phoneCode, deviceId = remoteConfig.deviceId(), authToken = "", fcmToken = "", isTruckerUser = true, profileImage = null, termsAccepted = true, userPin = fullName, confirmPin = league)
    // A blank stored code is sent as null.
    val code: String? = devicesPreferences.code().takeUnless { it.isBlank() }
    navigationEvent.h(
        authRepository.requestHandler.execute {
            authRepository.apiService.signUp(signupRequest, code)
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
    BankingUtils.setLoading(null, false, 1, null, loadingState)
}
