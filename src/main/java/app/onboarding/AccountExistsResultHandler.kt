/*
 * Acts as a callback for a Resource result. A generic error coded USR-001 starts
 * OtpResendTimerCheck in a coroutine on the main dispatcher. A success whose HasPinResponse has a
 * positive userId sets isLoading to true. Every other result is ignored.
 */
package app.onboarding

import com.brisaza.base.Resource
import com.brisaza.common.model.HasPinResponse
import com.brisaza.onboarding.signup.view.SignUpFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AccountExistsResultHandler(private val signUpFragment: SignUpFragment) : ((Resource<*>) -> Unit) {

    override fun invoke(it: Resource<*>) {
        when (it) {
            is Resource.ResourceError -> {
                if (it is Resource.ResourceError.GenericError && it.error?.code == "USR-001") {
                    GlobalScope.launch(Dispatchers.Main) {
                        signUpFragment.OtpResendTimerCheck()
                    }
                }
            }
            is Resource.Success -> {
                if ((it.data as HasPinResponse).userId > 0) {
                    signUpFragment.signUpViewModel.isLoading.value = true
                }
            }
        }
    }

}
