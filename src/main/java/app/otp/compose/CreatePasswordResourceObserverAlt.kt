/*
 * Handles each password-creation Resource passed to invoke: on Success it navigates to the
 * password-reset success destination through ComposeErrors.navigateTo, on ResourceError it hides
 * loading and reports the error, and other states do nothing.
 */
package app.otp.compose

import androidx.navigation.ActionOnlyNavDirections
import com.brisaza.base.Resource
import com.brisaza.forgotpassword.R
import com.brisaza.forgotpassword.view.CreatePasswordFragment
import preferences.AppPreferences
import q5.ComposeErrors

class CreatePasswordResourceObserverAlt(private val fragment: CreatePasswordFragment) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success<*>) {
            ComposeErrors.navigateTo(fragment, ActionOnlyNavDirections(R.id.action_CreatePasswordFragment_to_PasswordResetSuccessFragment), null)
        } else if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            // requireContext throws if the fragment is not attached.
            AppPreferences.showError(fragment.requireContext(), resource)
        }
    }
}
