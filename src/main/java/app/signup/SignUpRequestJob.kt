package app.signup

import android.os.Bundle
import app.format.ToastUtils
import app.util2.BankingUtils
import com.brisaza.onboarding.model.request.SignUpRequest
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel

/**
 * Uses the same field mapping as signUpWithDetails but goes through authRepository.register, and
 * no stored code is read.
 */
internal suspend fun SignUpViewModel.signUpRequest() {
    BankingUtils.setLoading(null, true, 1, null, loadingState)
    val countryCode = this.passwordState.value
    val phoneNumber = this.confirmPinState.value
    val fullName = this.fullNameState.value
    val league = this.pinState.value
    val phoneCode: String = ToastUtils.formatPhone(
        phoneNumber,
        userData,
    )
    // email and password are empty strings here, where signUpWithDetails sends null.
    val request = SignUpRequest(email = "", password = "", fullName = countryCode, phoneNumber = phoneCode, deviceId = remoteConfig.deviceId(), authToken = "", fcmToken = "", isTruckerUser = true, profileImage = null, termsAccepted = true, userPin = fullName, confirmPin = league, inviteCode = null)
    errorsEvent.h(authRepository.register(request))

    eventLogger2.logEvent(
        "User_Signup_Details",
        Bundle().also { bundle ->
            bundle.putString("full_name", countryCode)
            // This logs the unformatted value rather than phoneCode.
            bundle.putString("phone_number", phoneNumber)
        },
    )
    BankingUtils.setLoading(null, false, 1, null, loadingState)
}
