/*
 * Debounces edits on the create-account form and hosts the sign-up screen composable. On each
 * edit, InputChangeHandler clears the field's error flag, stores the text in a shared ref, and
 * launches a delayed check. That check empties the ref when it finishes. SignUpContent draws
 * SignUpScreen on the screen background with requestOtp wired in.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.brisaza.common.R
import com.brisaza.onboarding.signup.view.CreateAccountFragment
import com.brisaza.onboarding.signup.view.SignUpFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * searchId selects the field: 0 is the password, 1 is the PIN code, and any other value is the
 * match check.
 */
private class InputChangeHandler(
    private val searchId: Int,
    private val fragment: CreateAccountFragment,
    private val capturedTextRef: Ref.ObjectRef<String>,
    private val searchJobRef: Ref.ObjectRef<Job?>,
    private val coroutineScope: CoroutineScope,
) : ((String) -> Unit) {

    override operator fun invoke(text: String) {
        handleText(text)
    }

    // Each change clears the field's error and schedules a delayed validation.
    private fun handleText(text: String) {
        when (searchId) {
            0 -> fragment.signUpViewModel.passwordValid.value = false
            1 -> fragment.signUpViewModel.fullNameValid.value = false
            else -> fragment.signUpViewModel.pinValid.value = false
        }
        // The old job is cancelled only while the ref still holds text, meaning its check has not
        // finished, and the length changed. For example, with the ref at "12", typing "123"
        // cancels it, but a same-length edit leaves the old job running.
        if (capturedTextRef.element.isNotEmpty() && text.length != capturedTextRef.element.length) {
            searchJobRef.element?.cancel()
        }
        capturedTextRef.element = text
        // The job is kept in the shared ref so that the next edit can cancel it.
        searchJobRef.element = coroutineScope.launch {
            when (searchId) {
                0 -> fragment.CreateAccountInputCheck(capturedFullName = capturedTextRef)
                1 -> fragment.PinCodeValidationCheck(capturedFullName = capturedTextRef)
                else -> {
                    fragment.PasswordMatchCheck(capturedFullName = capturedTextRef)
                }
            }
        }
    }

}

@Composable
fun SignUpContent(fragment: SignUpFragment, flag: Boolean) {
    Box(
        Modifier.background(
            colorResource(id = R.color.screen_background),
            RectangleShape
        )
    ) {
        // The flag is passed through unchanged, and the first lambda asks the fragment to request
        // an OTP.
        SignUpScreen(
            fragment.signUpViewModel,
            fragment.remoteConfigViewModel,
            { fragment.requestOtp() },
            // No help screen exists in the app to open from here.
            { },
            flag
        )
    }
}
