package app.otp.compose

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import com.brisaza.base.Resource
import com.brisaza.forgotpassword.R
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import preferences.AppPreferences.Companion.showResourceError
import q5.navigateSafe

/**
 * Handles the verify-OTP response of [OtpForgotPinFragment]: on success opens the create-password
 * screen and logs the attempts made; on error flags the OTP as wrong and uses up one attempt.
 */
internal class OtpVerifyResultHandler(
    private val fragment: OtpForgotPinFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val model = fragment
        // A result that is not a Resource throws here. Resource states other than Success and
        // ResourceError are ignored.
        val values = result as Resource<*>
        if (values is Resource.Success<*>) {
            model.getModel()
            // The verified data has to be a non-null String.
            values.data as String
            model.navigateSafe(ActionOnlyNavDirections(R.id.action_OtpForgotPwdFragment_to_CreatePasswordFragment), null)
            val veModel = model.getModel()
            // The counter goes up only on success, before it is logged. With attemptsMade at 0, a
            // successful verify logs "1".
            veModel.attemptsMade = veModel.attemptsMade + 1
            val bundle = Bundle()
            bundle.putString("attempts_made", veModel.attemptsMade.toString())
            veModel.analytics.logEvent("OTP_Enter_Successful_Verification", bundle)
            return
        }
        if (values is Resource.ResourceError) {
            model.getModel().isOtpError.value = true
            model.hideLoading()
            val context = model.requireContext()
            showResourceError(context, values)
            // Each error uses up one attempt, and OtpResendResultHandler sets the count back to 3.
            model.getModel().remainingAttempts.value -= 1
        }
    }
}
