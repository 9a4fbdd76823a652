package app.otp.compose

import app.common.showToast
import com.brisaza.base.Resource
import com.brisaza.forgotpassword.R
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import preferences.AppPreferences.Companion.showResourceError

/**
 * Handles the resend-OTP response of [OtpForgotPinFragment]: on success shows a toast, logs
 * `OTP_Resend`, stores the request time and resets the attempts; on error hides loading and shows the error.
 */
internal class OtpResendResultHandler(
    private val fragment: OtpForgotPinFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val model = fragment
        val values = result as Resource<*>
        if (values is Resource.Success<*>) {
            val context = model.requireContext()
            showToast(R.string.otp_details, context)
            model.getModel().analytics.logEvent("OTP_Resend", null)
            val start = model.getModel()
            val emailValue = model.getModel().mobileNumber
            // The time is taken when the response arrives and is stored with the email value held
            // at that moment.
            start.otpRequestStore.saveValue(System.currentTimeMillis(), emailValue)
            // A resend restores the full 3 attempts that verify errors use up one at a time.
            model.getModel().remainingAttempts.value = 3
            return
        }
        // On error the remaining attempts stay as they were.
        if (values is Resource.ResourceError) {
            model.hideLoading()
            val context = model.requireContext()
            showResourceError(context, values)
        }
    }
}
