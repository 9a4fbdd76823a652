/*
 * Callable composable object: invoking it emits UI from the contact and mode fixed at
 * construction, so every recomposition of one instance takes the same branch.
 */
package app.contactdetail.hilt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ledger.ui.LedgerScreens
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.model.ContactData
import g2.d0_2
import shape.ButtonShapeDefaults

// Mode 0 draws the contact's initials on a tinted shape; any other mode shows the contact's avatar.
class ContactDetailsComposable(
    val contact: ContactData,
    val mode: Int
) {
    @Composable
    operator fun invoke() {
        if (mode == 0) {
            // Padding comes before size, so the tinted background covers only the inner 16sdp
            // area, and the 32sdp padding surrounds it on each side.
            Box(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen._32sdp))
                    .size(dimensionResource(R.dimen._16sdp))
                    .background(colorResource(CommonR.color.divider_gray_bg), ButtonShapeDefaults.defaultShape),
                contentAlignment = Alignment.TopStart,
            ) {
                // The initials come from LedgerScreens.getInitials on the contact name, and the
                // child's own Center alignment overrides the box's TopStart alignment.
                b_2.B(
                    Modifier.align(Alignment.Center),
                    LedgerScreens.getInitials(contact.name),
                    b_2.c1(CommonR.color.white, CommonR.dimen.normal_text, 0, d0_2.r, 0L, 0),
                )
            }
        } else {
            b_2.n0(contact.avatar, contact.name)
        }
    }
}
