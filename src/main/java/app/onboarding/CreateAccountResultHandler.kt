/*
 * Handles a Resource result for CreateAccountFragment. An error hides loading and shows the error
 * through showResourceError. A success sets isProcessing to true.
 */
package app.onboarding

import com.brisaza.base.Resource
import com.brisaza.base.exhaustive as getExhaustive
import app.errors.showResourceError as openErrorMessage
import com.brisaza.onboarding.signup.view.CreateAccountFragment

private class CreateAccountResultHandler(private val signUpFragment: CreateAccountFragment) : ((Resource<*>) -> Unit) {

    override fun invoke(it: Resource<*>) {
        // This when is an expression read through exhaustive, so every Resource subtype needs a
        // branch here.
        when (it) {
            is Resource.ResourceError -> {
                signUpFragment.hideLoading()
                openErrorMessage(
                    signUpFragment.requireContext(),
                    it)
            }
            is Resource.Success -> {
                signUpFragment.isProcessing.value = true
            }
        }.getExhaustive
    }

}
