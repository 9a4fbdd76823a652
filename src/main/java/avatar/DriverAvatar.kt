/*
 * Sizes the circle from the sdp library's _36sdp dimension, which scales with screen width, and
 * picks the fill colour from isAvailable on each composition, so a change of availability
 * recolours it; the initials sit centred in white.
 */
package avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.brisaza.common.R as CommonR
import com.intuit.sdp.R as SdpR

// A driver's initials in a circle, green while the driver is free, grey while busy.
@Composable
fun DriverAvatar(initials: String, isAvailable: Boolean) =
    Box(
        Modifier.size(dimensionResource(SdpR.dimen._36sdp))
            .background(colorResource(if (isAvailable) CommonR.color.green_color else CommonR.color.gray_color), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The text is neither trimmed nor clipped here, so the caller decides how many initials
        // fit the circle.
        Text(initials, color = colorResource(CommonR.color.white))
    }
