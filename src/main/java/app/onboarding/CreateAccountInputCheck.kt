/*
 * Waits one second, then sets passwordValid to true for a password of one to three characters; an
 * empty password is not flagged. It then clears the captured text.
 */
package app.onboarding

import com.brisaza.onboarding.signup.view.CreateAccountFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun CreateAccountFragment.CreateAccountInputCheck(capturedFullName: Ref.ObjectRef<String>) {
    delay(1000)
    if (signUpViewModel.passwordState.value.length in 1..3) {
        signUpViewModel.passwordValid.value = true
    }
    capturedFullName.element = ""
}
