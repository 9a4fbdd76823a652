package verification

import androidx.lifecycle.viewModelScope
import app.onboarding.otp.ValidateOtpInput
import com.brisaza.onboarding.otp.OtpVerificationFragment
import `in`.aabhasjindal.otptextview.OTPListener
import kotlinx.coroutines.launch

/** The OTP box's listener; a completed code is checked for the number (ValidateOtpInput). */
class OtpInputListener(private val fragment: OtpVerificationFragment) : OTPListener {
    override fun onInteractionListener() {}

    override fun onOTPComplete(otp: String) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { ValidateOtpInput(viewModel, viewModel.phoneNumber, otp)(this) }
    }
}
