/*
 * Waits one second, then sets pinValid to true when fullNameState and pinState differ. It clears
 * the captured text so that the next edit does not cancel this job.
 */
package app.onboarding

import com.brisaza.onboarding.signup.view.CreateAccountFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun CreateAccountFragment.PasswordMatchCheck(capturedFullName: Ref.ObjectRef<String>) {
    delay(1000)
    if (signUpViewModel.fullNameState.value != signUpViewModel.pinState.value) {
        signUpViewModel.pinValid.value = true
    }
    capturedFullName.element = ""
}
