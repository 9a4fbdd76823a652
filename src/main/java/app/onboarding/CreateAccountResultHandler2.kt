/*
 * Handles the result of creating an account. An error hides the loading indicator and shows the
 * error. Success passes each guest session key with an empty value to b_2.a2 on the device
 * preferences, then starts sign-in at once.
 */
package app.onboarding

import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.onboarding.signup.view.CreateAccountFragment
import preferences.AppPreferences

class CreateAccountResultHandler2(val fragment: CreateAccountFragment) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result) {
            is Resource.ResourceError -> {
                fragment.hideLoading()
                val context = fragment.requireContext()
                AppPreferences.showError(context, result)
            }
            is Resource.Success -> {
                // Guest session is replaced by the newly created account
                fragment.signUpViewModel.devicesPreferences.apply {
                    b_2.a2(preferences, "GUEST_USER_ID", "")

                    b_2.a2(preferences, "GUEST_AUTH_TOKEN", "")

                    b_2.a2(preferences, "GUEST_REFRESH_TOKEN", "")

                }
                // The phone number and PIN are read from the sign-up view model when the result
                // arrives, so sign-in uses the values entered during sign-up without asking again.
                val phoneNumber = fragment.signUpViewModel.phoneNumberState.value
                val signInViewModel = fragment.signInViewModel
                val pin = fragment.signUpViewModel.pinState.value
                signInViewModel.signInTask(phoneNumber, pin)
            }
        }.exhaustive
    }
}
