package app.onboarding.hilt

import com.brisaza.onboarding.signin.viewmodel.SignInViewModel

// No-arg callbacks that update the SignInViewModel state: kind 0 clears the PIN error flag,
// kind 1 removes the last entered PIN digit.
class ViewModelAction(val model: SignInViewModel, private val kind: Int) : () -> Unit {

    override fun invoke(): Unit = updateState()

    fun updateState() {
        when (kind) {
            0 -> {
                model.showPinError.value = false
            }
            else -> {
                // The guard makes backspace on an empty PIN a no-op. dropLast removes the newest
                // digit, so [1,2,3] becomes [1,2].
                if (model.currentPin().isNotEmpty()) model.pinState.value = model.currentPin().dropLast(1)
            }
        }
    }
}
