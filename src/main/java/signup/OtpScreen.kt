package signup

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brisaza.common.R
import com.brisaza.onboarding.signup.view.OTPFragment
import components.StyledText
import phoneformat.toPhoneNumber

/**
 * The sign-up code screen's parts. The screen: the code typed so far is the fragment's otpInput,
 * and the phone number is formatted for the view model's country.
 */
@Composable
fun OtpScreenContent(isRtl: Boolean, fragment: OTPFragment) =
    fragment.OtpContent(fragment.otpInput, { fragment.otpInput = it }, fragment.signUpViewModel.userData, isRtl)

/** The seconds left until a new code may be asked for, as the resend timer writes them. */
@Composable
fun ResendCountdown(fragment: OTPFragment) = StyledText(text = fragment.signUpViewModel.emailState.value, color = R.color.blue)

/** Asks for a new code and restarts the timer. */
@Composable
fun ResendOtpButton(fragment: OTPFragment) = StyledText(
    text = stringResource(R.string.send_again),
    modifier = Modifier.clickable {
        val model = fragment.signUpViewModel
        fragment.otpViewModel.requestOtp(model.confirmPinState.value.toPhoneNumber(model.userData))
        fragment.startResendTimer()
    },
    color = R.color.blue,
)
