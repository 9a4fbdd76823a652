/*
 * Draws one tappable contact row for a ledger list: an avatar, the contact name filling the spare
 * width, and a right-aligned column with the amount above a label. The caller supplies the amount,
 * its color resource and the label string resource. Tapping the row passes the contact to onClick.
 */
package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import formatting.NumberFormatter.formatAmount
import app.ledger.ui.ColoredText
import app.ledger.ui.ComposeText
import app.ledger.ui.StyledText
import app.ledger.ui.resolveContactName
import app.math.roundAmount
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import kotlin.math.abs

@Composable
fun LedgerContactItem(
    onClick: (LedgerContact) -> Unit,
    item: LedgerContact,
    amount: Double,
    amountColor: Int,
    labelRes: Int,
) {
    // Because clickable follows padding, the 12sdp padding around the row does not respond to
    // taps; only the area inside it does.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen._12sdp))
            .clickable { onClick(item) },
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The contact's image URL and its resolved name go to b_2.a1, which is placed before the
        // name text.
        b_2.a1(item.profileImageUrl, resolveContactName(item))
        ComposeText(
            text = resolveContactName(item),
            modifier = Modifier.weight(1f),
        )
        // Right column — amount and its label.
        Column(
            modifier = Modifier.wrapContentWidth(),
            horizontalAlignment = Alignment.End,
        ) {
            // The amount is rounded and then made positive, so -120.0 and 120.0 show the same
            // text; in this row only amountColor and the label tell them apart.
            ColoredText(
                text = b_2.e2(CommonR.string.rs_with_amount, formatAmount(abs(roundAmount(amount)))),
                textColorRes = amountColor,
            )
            StyledText(
                colorRes = CommonR.color.light_gray_text_color,
                text = b_2.d2(labelRes),
            )
        }
    }
}
