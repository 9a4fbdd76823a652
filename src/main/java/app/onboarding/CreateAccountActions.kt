/*
 * Maps an integer to a lambda for CreateAccountFragment, which runs only when the caller invokes
 * it. 0 submits sign-up, 1 returns the PHONE_NUMBER argument, and 2 opens the partner dashboard
 * with the deep_link extra. Any other value opens help.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.signup.signUpRequest
import app.signup.signUpWithDetails
import com.brisaza.onboarding.signup.view.CreateAccountFragment
import kotlinx.coroutines.launch

fun CreateAccountFragment.action(value: Int): () -> Any = when (value) {
    0 -> {
        {
            // Sign-up entered through a deep link or app link skips the local checks and goes
            // straight to signUpWithDetails.
            if (this.activity?.intent.isSignUpDeepLink() || this.activity?.intent.isSignUpAppLink()) {
                this.signUpViewModel.viewModelScope.launch {
                    signUpViewModel.signUpWithDetails()
                }
            } else {
                // Both checks always run, so both error flags can be raised together; for example,
                // a 3-character password with mismatched values sets passwordValid and pinValid.
                var allGood = true
                if (signUpViewModel.passwordState.value.length < 4) {
                    this.signUpViewModel.passwordValid.value = true
                    allGood = false
                }
                if (signUpViewModel.fullNameState.value != signUpViewModel.pinState.value) {
                    this.signUpViewModel.pinValid.value = true
                    allGood = false
                }
                if (allGood) {
                    this.signUpViewModel.viewModelScope.launch {
                        signUpViewModel.signUpRequest()
                    }
                }
            }
            Unit
        }
    }
    2 -> {
        {
            this.navigationRouter.openPartnerDashboard(this.activity?.intent?.extras?.getString("deep_link"))
            Unit
        }
    }
    1 -> {
        {
            // Falls back to an empty string when there are no arguments or the key is absent.
            this.arguments?.getString("PHONE_NUMBER") ?: ""
        }
    }
    else -> {
        {
            this.requireContext().openHelp()
            Unit
        }
    }
}
