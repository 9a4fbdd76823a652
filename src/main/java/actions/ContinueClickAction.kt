package actions

import androidx.lifecycle.viewModelScope
import com.brisaza.base.Loading
import com.brisaza.onboarding.signup.view.OTPFragment
import kotlinx.coroutines.launch
import onboarding2.ValidateOtpCoroutine
import phoneformat.toPhoneNumber

/**
 * Continue on the sign-up code screen (kind 18): checks [otp] for the fragment's phone number,
 * formatted for [regionCode], and posts the answer on the OTP view model's event 5, which the
 * screen observes.
 */
class ContinueClickAction(
    val kind: Int,
    private val fragment: OTPFragment,
    private val regionCode: String,
    private val otp: String,
) : () -> Unit {
    override fun invoke() {
        val model = fragment.otpViewModel
        model.viewModelScope.launch {
            model.loadingState.value = Loading(isLoading = true)
            val phone = fragment.phoneNumber.toPhoneNumber(regionCode)
            model.mutableOtpEvent5.value = model.otpRepository.authDataSource.fetchResponseData(
                ValidateOtpCoroutine(model.otpRepository, phone, otp)::invoke
            )
            model.loadingState.value = Loading(isLoading = false)
        }
    }
}
