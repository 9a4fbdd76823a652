/*
 * Defines two status messages for onboarding. One centers an alert icon next to a red
 * incorrect-OTP caption. The other shows a white, semibold sign-up success heading. Each has the
 * type @Composable AnimatedVisibilityScope.() -> Unit, which is the shape of AnimatedVisibility's
 * content, but neither uses the scope itself. They keep no state and read only resources.
 */
package app.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ledger.ui.LedgerScreens
import widgets.DrawableIcon as AppIcon
import composables.AppText
import composables.appTextStyle
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.onboarding.R as OnboardingR

internal val IncorrectOtpContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The Row sits inside a full-size box that centers its content, so the icon and caption
        // stay centered as one group, with 24sdp padding around them.
        Row(
            modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._24sdp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(iconRes = OnboardingR.drawable.ic_alert)
            // This spacer puts a 9sdp gap between the icon and the caption.
            Spacer(modifier = Modifier.width(dimensionResource(id = SdpR.dimen._9sdp)))
            // LedgerScreens.showAlertCaption draws the text and takes a color resource id, not a
            // resolved Color.
            LedgerScreens.showAlertCaption(
                stringResource(id = CommonR.string.incorrect_otp),
                CommonR.color.red
            )
        }
    }
}

/**
 * No layout modifier is set here, so where the heading sits is up to the caller's container.
 */
internal val SignUpSuccessContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    AppText(
        text = stringResource(OnboardingR.string.signup_successful),
        style = appTextStyle(
            colorRes = CommonR.color.white,
            sizeRes = CommonR.dimen.heading_level_2,
            weight = FontWeight.SemiBold
        )
    )
}
