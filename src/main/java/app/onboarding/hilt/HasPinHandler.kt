/*
 * Handles the has-PIN lookup result for the sign-in fragment. A successful result either opens the
 * PIN entry screen with the phone number or starts the OTP timer in the view's lifecycle scope. An
 * error is shown through the error notifier, and any other resource state does nothing.
 */
package app.onboarding.hilt

import android.os.Bundle
import com.brisaza.base.Resource
import com.brisaza.common.model.HasPinResponse
import com.brisaza.onboarding.R
import com.brisaza.onboarding.signin.view.SignInFragment
import app.navigation.NavAction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ErrorNotifier as ComposeErrorsUtils
import app.compose.ComposeErrors

class HasPinHandler(
    val fragment: SignInFragment
) : (Resource<Any?>) -> Unit {
    override fun invoke(resource: Resource<Any?>) {
        when {
            resource is Resource.Success -> {
                // The cast throws if the success data is null or is not a HasPinResponse.
                val hasPin = (resource.data as HasPinResponse).hasPin
                if (hasPin) {
                    val action = NavAction(R.id.action_signInFragment_to_enterPinFragment)
                    val bundle = Bundle()
                    bundle.putString("PHONE_NUMBER", fragment.viewModel.phoneNumber.value)
                    ComposeErrors.navigate(fragment, action, bundle)
                } else {
                    // This runs in the view lifecycle scope, so the timer collection is cancelled
                    // when the fragment's view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        otpTimerCoroutine(fragment)
                    }
                }
            }
            resource is Resource.ResourceError -> {
                fragment.getErrorNotifier()
                val context = fragment.requireContext()
                ComposeErrorsUtils.showError(context, resource)
            }
        }
    }
}
