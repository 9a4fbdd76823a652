/*
 * Renders text-based content inside an animated visibility scope, with `kind` choosing the form.
 * Kind 0 shows a disbursement status coloured by its value. Kind 2 hands the text to the ledger
 * screens' styled text. Any other kind, including 1, shows a padded "created by" line.
 * `renderButtonLabel` shows the raw text inside a row.
 */
package app.bookings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.brisaza.bookings.model.response.DisbursementStatusTypeString
import com.brisaza.common.R
import com.brisaza.ledgercommon.R as LedgerR
import dimens.dimenResource
import app.ledger.ui.LedgerScreens
import java.util.Locale

class StatusChipContent(
    val text: String,
    val kind: Int,
) {

    @Composable
    fun AnimatedVisibilityScope.renderContent() {
        when (kind) {
            0 -> {
                // The matches are exact and case-sensitive. An unknown status falls back to
                // orange, the same colour as REQUESTED, while cancelled and rejected both map to
                // red.
                val color = when {
                    text == DisbursementStatusTypeString.REQUESTED.value -> R.color.colorOrange
                    text == DisbursementStatusTypeString.SETTLED.value -> R.color.green_color
                    text == DisbursementStatusTypeString.CANCELLED.value ||
                        text == DisbursementStatusTypeString.REJECTED.value -> R.color.red
                    else -> R.color.colorOrange
                }

                // Only the first character is capitalised, so "SETTLED" becomes "settled" and then
                // "Settled". `Locale.ROOT` keeps this the same on every device locale.
                val displayText = text.lowercase(Locale.ROOT)
                    .replaceFirstChar { it.uppercase(Locale.ROOT) }

                BodyText(
                    text = displayText,
                    style = createTextStyle(
                        color = color,
                        fontSize = R.dimen.small,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }

            2 -> {
                LedgerScreens.showStyledText(text)
            }

            else -> {
                // Start and end padding are both 16sdp and top padding is 20sdp. The line spans
                // the full width and shows at most three lines.
                val start = dimenResource(com.intuit.sdp.R.dimen._16sdp)
                val end = dimenResource(com.intuit.sdp.R.dimen._16sdp)
                BodyText(
                    modifier = Modifier.fillMaxWidth(1f).padding(
                        start = start,
                        top = dimenResource(com.intuit.sdp.R.dimen._20sdp),
                        end = end,
                    ),
                    text = getFormattedString(
                        LedgerR.string.entry_created_by,
                        arrayOf(text),
                    ),
                    style = createTextStyle(
                        color = R.color.light_gray_text_color,
                        fontSize = R.dimen.small,
                        maxLines = 3,
                    ),
                )
            }
        }
    }

    @Composable
    fun RowScope.renderButtonLabel() {
        Text(text)
    }
}
