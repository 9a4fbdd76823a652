/*
 * Reacts to each text change in the pin field (kind 0) or the confirm-pin field (any other kind).
 * Non-digit text is trimmed back into the view model. Digit-only text is stored in pinRef, and a
 * job is launched that waits one second, validates both pins and resets pinRef to empty. pinRef
 * and jobRef persist across calls, so a later change can cancel the pending job.
 */
package app.otp.compose

import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class OtpInputHandler(
    private val viewModel: ForgotPasswordViewModel,
    private val pinRef: Ref.ObjectRef<String>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(input: String) = handleInput(input)

    // Non-digit input loses its last character; otherwise a pending validation is restarted.
    private fun handleInput(input: String) {
        when (kind) {
            0 -> {
                viewModel.pinError = false
                val matcher = Pattern.compile("[0-9]*").matcher(input)
                when {
                    // Empty input matches [0-9]*, so substring never gets a negative end; for
                    // example, "12a" becomes "12".
                    !matcher.matches() -> viewModel.pin = input.substring(0, input.length - 1)
                    // A non-empty pinRef means a delayed job has not cleared it yet; for example,
                    // pinRef "12" and input "123" cancels that job and starts a new one.
                    pinRef.element.length != input.length && pinRef.element.isNotEmpty() -> {
                        val job = jobRef.element
                        if (job != null) job.cancel(null)
                        pinRef.element = input
                        jobRef.element = scope.launch { ClearOtpAfterDelay(viewModel, pinRef) }
                    }

                    else -> {
                        // This branch is reached when pinRef is empty or the length is unchanged.
                        pinRef.element = input
                        jobRef.element = scope.launch { ClearOtpAfterDelay(viewModel, pinRef) }
                    }
                }
            }

            else -> {
                viewModel.confirmPinError = false
                viewModel.pinError = false
                val matcher = Pattern.compile("[0-9]*").matcher(input)
                when {
                    !matcher.matches() -> viewModel.confirmPin = input.substring(0, input.length - 1)
                    pinRef.element.length != input.length && pinRef.element.isNotEmpty() -> {
                        val job = jobRef.element
                        if (job != null) job.cancel(null)
                        pinRef.element = input
                        jobRef.element = scope.launch { ClearPinAfterDelay(viewModel, pinRef) }
                    }

                    else -> {
                        pinRef.element = input
                        jobRef.element = scope.launch { ClearPinAfterDelay(viewModel, pinRef) }
                    }
                }
            }
        }
    }
}
