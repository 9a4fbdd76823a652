/*
 * Draws one centered blue line of text in a column for the OTP screen, chosen by priority.
 * Priority 0 shows a value read from the sign-up view model. Any other priority shows a tappable
 * resend label. That label builds an OtpResendAction with priority 0, so a tap runs that class's
 * full resend sequence.
 */
package app.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brisaza.common.R
import com.brisaza.onboarding.signup.view.OTPFragment
import components.StyledText

class AnimatedOtpContent(
    val fragment: OTPFragment,
    val priority: Int
) {


    @Composable
    fun ColumnScope.renderContent(scope: AnimatedVisibilityScope) {
        when(priority){
            0 -> {
                // The value shown is read from fullNameState, not from a phone number state, and
                // reflects whatever that state holds at composition.
                val phone = fragment.signUpViewModel.fullNameState.value
                StyledText(
                    text = phone,
                    color = R.color.blue,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                )
            }
            else -> {
                val resendAction = OtpResendAction(fragment, 0)
                StyledText(
                    text = stringResource(R.string.send_again),
                    color = R.color.blue,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable { resendAction() },
                )
            }
        }


    }

}
