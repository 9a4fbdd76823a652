/*
 * Chooses how the forgot-PIN OTP screen is hosted. With variant 0, render draws the fragment's
 * Content inside a Box painted with the screen background colour, passing the current pin input,
 * the ComposeLambda built for onResend and the enabled flag. With any other variant, it wraps a
 * fresh variant-0 instance of itself inside BottomSheet.
 */
package app.otp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import app.sheets.BottomSheet
import com.brisaza.common.R
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import app.ui.compose2.ComposeLambda

/**
 * Screen content of [OtpForgotPinFragment] on the screen background (variant 0),
 * or that content placed inside [BottomSheet] (any other variant).
 */
internal class OtpScreenLambda(
    private val variant: Int,
    private val enabled: Boolean,
    private val fragment: OtpForgotPinFragment
) {
    @Composable
    fun render() {
        val enabled = this.enabled
        if (variant == 0) {
            Box(
                modifier = Modifier.background(colorResource(id = R.color.screen_background), RectangleShape),
                contentAlignment = z0.a_2.l
            ) {
                fragment.Content(
                    pin = fragment.pinInput.value,
                    onResend = ComposeLambda(fragment, 12),
                    resendEnabled = enabled
                )
            }
        } else {
            // The sheet content recurses with variant 0, so the sheet always holds the plain
            // background Box, and enabled is passed on as the sheet's dark-mode flag too.
            BottomSheet(
                isDarkMode = enabled,
                content = { OtpScreenLambda(0, enabled, fragment).render() }
            )
        }
    }
}
