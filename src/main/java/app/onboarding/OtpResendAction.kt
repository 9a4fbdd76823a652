/*
 * Runs an OTP screen action chosen by priority.
 */
package app.onboarding

import com.brisaza.onboarding.signup.view.OTPFragment

class OtpResendAction(
    val fragment: OTPFragment,
    val priority: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (priority) {
            // Calls sendOtp with the sign-up phone number and restarts the resend timer. It
            // unregisters the SMS receiver before requesting consent again, logs the event, and
            // returns Unit.
            0 -> {
                fragment.otpViewModel.sendOtp(fragment.signUpViewModel.phoneNumberState.value)
                fragment.startResendTimer()
                fragment.unregisterSmsReceiver()
                fragment.requestSmsConsent()
                fragment.otpViewModel.analytics.logEvent("OTP_Resend", null)
                return Unit
            }
            else -> return fragment.arguments?.getString("PHONE_NUMBER") ?: ""
        }


    }
}
