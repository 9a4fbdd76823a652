/*
 * Lays out the OTP digit row in Compose. render fills the available width with a Row. For each
 * index from 0 up to count, it asks the fragment to draw one digit box with the shared pin and
 * error flag, then adds a Spacer. The variant decides which fragment type the stored BaseFragment
 * is cast to and which of its drawing methods is called.
 */
package app.otp.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import com.brisaza.onboarding.signup.view.OTPFragment
import app.ui.base.BaseFragment

/**
 * Content of the OTP input: a full-width row of [count] digit boxes, drawn by
 * [OtpForgotPinFragment] when [variant] is 0 and by [OTPFragment] otherwise.
 */
internal class OtpContentLambda(
    private val variant: Int,
    private val count: Int,
    private val pin: String?,
    private val showError: Boolean,
    private val fragment: BaseFragment
) {
    @Composable
    fun render(innerContent: @Composable () -> Unit) {
        val modifier = Modifier.fillMaxWidth()
        Row(modifier = modifier, horizontalArrangement = y.l_2.g, verticalAlignment = z0.a_2.u) {
            // Variant 0 needs the fragment to be an OtpForgotPinFragment, and any other value
            // needs an OTPFragment; a mismatched cast throws ClassCastException.
            if (variant == 0) {
                val forgot = fragment as OtpForgotPinFragment
                val total = count
                // With count 4 the loop draws indices 0, 1, 2 and 3; a count of zero or less
                // leaves the row empty.
                for (i in 0 until total) {
                    val index = i
                    forgot.DigitBox(index, pin, showError)
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
                }
            } else {
                val otp = fragment as OTPFragment
                val total = count
                for (i in 0 until total) {
                    val index = i
                    otp.drawOtpDigit(index, pin, showError)
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
                }
            }
        }
    }
}
