/*
 * Runs as the debounced check on the PIN held in fullNameState. It raises fullNameValid when a
 * rule fails, then clears the captured text.
 */
package app.onboarding

import com.brisaza.onboarding.signup.view.CreateAccountFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Flags a PIN that is not four digits long, repeats one digit or counts up by one.
suspend fun CreateAccountFragment.PinCodeValidationCheck(capturedFullName: Ref.ObjectRef<String>) {
    delay(1000)
    val digits = signUpViewModel.fullNameState.value.map { digit -> digit.toString().toInt() }
    val isRepeating = digits.all { digit -> digit == digits[0] }
    val isIncreasing: Boolean =
        digits.zip(digits.drop(1)).all { (start, end) -> (end - start == 1) }
    // Length is tested first, so 12 is flagged here before the other rules apply.
    if (signUpViewModel.fullNameState.value.length != 4) {
        signUpViewModel.fullNameValid.value = true
    } else if (digits.isEmpty() || isRepeating) {
        signUpViewModel.fullNameValid.value = true
    } else if (isIncreasing) {
        signUpViewModel.fullNameValid.value = true
    }
    capturedFullName.element = ""
}
