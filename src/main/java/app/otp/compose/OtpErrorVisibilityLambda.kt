/*
 * Builds the content of an animated-visibility block that tells the user the OTP was wrong: a
 * full-width Box centers a Row with 24sdp padding that holds the ic_alert drawable, a 9sdp spacer
 * and the incorrect_otp label. Because the lambda has AnimatedVisibilityScope as its receiver, it
 * can only be invoked inside such a scope.
 */
package app.otp.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.forgotpassword.R as FpR

object OtpErrorVisibilityLambda {
    @JvmField
    val Instance: @Composable AnimatedVisibilityScope.() -> Unit = {
        val errorLabelColor = R.color.red
        Box(Modifier.fillMaxWidth(), Alignment.Center) {
            Row(
                modifier = Modifier.padding(dimensionResource(SdpR.dimen._24sdp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                b_2.u(Modifier, FpR.drawable.ic_alert)
                Spacer(modifier = Modifier.size(dimensionResource(SdpR.dimen._9sdp)))
                // labelText receives the red color as a resource id, not as a resolved Color.
                labelText(
                    colorRes = errorLabelColor,
                    text = stringResource(R.string.incorrect_otp)
                )
            }
        }
    }
}
