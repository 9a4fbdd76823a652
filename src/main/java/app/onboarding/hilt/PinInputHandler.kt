package app.onboarding.hilt

import androidx.lifecycle.viewModelScope
import app.onboarding.signin.signIn
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel
import kotlinx.coroutines.launch

// Input callbacks for the sign-in screen. kind 0 appends a PIN digit while fewer than 4 are entered
// and, once 4 digits are present, starts a SignInTask with the joined PIN and the stored phone
// number; kind 1 stores the entered phone number.
class PinInputHandler(val model: SignInViewModel, private val kind: Int) : (String) -> Unit {

    override fun invoke(input: String) {
        when (kind) {
            0 -> {
                // Input past the fourth digit is dropped.
                if (model.currentPin().size >= 4) return
                model.pinState.value = model.currentPin() + input
                // This is checked after appending, so the fourth digit starts sign-in at once. For
                // example, 1, 2, 3, 4 sends "1234".
                if (model.currentPin().size == 4) {
                    val pin = model.currentPin().joinToString("")
                    val phoneNumber = model.phoneNumber2.value
                    // viewModelScope cancels the task when the view model is cleared.
                    model.viewModelScope.launch { signIn(model, phoneNumber, pin) }
                }
            }
            else -> {
                model.phoneNumber2.value = input
            }
        }
    }
}
