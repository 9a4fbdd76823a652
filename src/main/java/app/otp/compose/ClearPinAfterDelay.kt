package app.otp.compose

import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Validates both pins one second after the last input, then forgets that input.
suspend fun ClearPinAfterDelay(viewModel: ForgotPasswordViewModel, pinHolder: Ref.ObjectRef<String>) {
    // Cancelling the job during this wait skips both validations and the reset.
    delay(1000L)
    viewModel.validatePin()
    viewModel.validateConfirmPin()
    pinHolder.element = ""
}
