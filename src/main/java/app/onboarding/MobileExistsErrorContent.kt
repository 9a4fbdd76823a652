/*
 * Shows the error for an already registered mobile number: a red-tinted error icon followed by a
 * red caption. The row fills the available size, starts from the left and centers its children
 * vertically. Unlike the incorrect-OTP message, the icon comes from the SDK's R, and the caption
 * goes through LedgerScreens.showCaption.
 */
package app.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.evvotro.tellotalksdk.R
import app.ledger.ui.LedgerScreens
import widgets.DrawableIcon as AppIcon
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR

internal val MobileExistsErrorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint is resolved from the common red color so that the icon matches the caption's
        // red.
        AppIcon(
            iconRes = R.drawable.error_icon_sdk,
            tint = colorResource(id = CommonR.color.red)
        )
        // This spacer puts a 4sdp gap between the icon and the text.
        Spacer(modifier = Modifier.width(dimensionResource(id = SdpR.dimen._4sdp)))
        LedgerScreens.showCaption(
            stringResource(id = CommonR.string.mobile_number_already_registered),
            CommonR.color.red
        )
    }
}
