/*
 * Defines three composable lambdas for a company-logo prompt: two render the add_company_logo
 * string in the light gray text color with the style m8_2.b.current.j, vertically centered in a
 * Row, and one puts the ic_buildings drawable at the center of a padded, fixed-size Box through
 * b_2.u.
 */
package app.customer.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.customer.R
import com.brisaza.ledgercommon.R as LedgerR
import app.ui.m8_2

object CompanyLogoLambda {
    @JvmField
    val CompanyLogoText: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.add_company_logo), color = colorResource(CommonR.color.light_gray_text_color), style = m8_2.b.current.j)
        }
    }

    @JvmField
    val BuildingsIcon: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(dimensionResource(SdpR.dimen._16sdp)).size(dimensionResource(SdpR.dimen._32sdp))) {
            // The Box has 16sdp padding and is 32sdp square, and the icon is aligned to its
            // center.
            b_2.u(Modifier.align(Alignment.Center), LedgerR.drawable.ic_buildings)
        }
    }

    @JvmField
    val CompanyLogoTextAlt: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.add_company_logo), color = colorResource(CommonR.color.light_gray_text_color), style = m8_2.b.current.j)
        }
    }
}
