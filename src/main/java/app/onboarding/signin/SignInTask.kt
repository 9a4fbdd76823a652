/*
 * Converts the phone number using the model's country code, then builds a SignInRequest from the
 * name, a null, that number and the device id. The repository's signIn result goes to the
 * navigation target, and User_Login_Details is logged with the unformatted phone under
 * user_number. Loading is set to true at the start and to false at the end.
 */
package app.onboarding.signin

import com.brisaza.onboarding.model.request.SignInRequest
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel

import androidx.core.os.bundleOf
import com.brisaza.base.Loading
import phoneformat.toPhoneNumber

suspend fun signIn(model: SignInViewModel, phone: String, name: String) {
    model.loadingState.h(Loading(isLoading = true))
    val activeCode = phone.toPhoneNumber(model.countryCode)
    val hwId = model.deviceInfo.deviceId()
    val request = SignInRequest(name, null, activeCode, hwId)
    val target = model.navigation
    val result = model.repository.signIn(request)
    target.h(result)
    val data = bundleOf("user_number" to phone)
    model.analytics.logEvent("User_Login_Details", data)
    model.loadingState.h(Loading(isLoading = false))
}
