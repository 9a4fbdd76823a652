package app.onboarding.signin

import com.brisaza.onboarding.model.request.SignInRequest
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel

import helpers.formatPhoneNumber
import uiutil.bundleWith
import uiutil.postLoading

suspend fun signIn(model: SignInViewModel, phone: String, name: String) {
    postLoading(null, true, 1, null, model.loadingState)
    // The request uses the number formatted with the country code, but analytics logs the phone as
    // entered.
    val activeCode = formatPhoneNumber(phone, model.countryCode)
    val hwId = model.deviceInfo.deviceId()
    val request = SignInRequest(name, null, activeCode, hwId)
    val target = model.signInResult
    val result = model.repository.signIn(request)
    target.h(result)
    // Logged after the sign-in result has been posted, whatever that result was.
    val data = bundleWith("user_number", phone)
    model.analytics.logEvent("User_Login_Details", data)
    postLoading(null, false, 1, null, model.loadingState)
}
