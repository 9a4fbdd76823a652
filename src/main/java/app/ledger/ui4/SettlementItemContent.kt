/*
 * Renders one settlement entry as a Compose block: an amount line with an edit action, a paid-on
 * date, an optional note line, and a sideways-scrolling row of document thumbnails. All values
 * come in through the constructor and are drawn when the instance is invoked, so callers build it
 * and then call it like a composable function. The mode field picks between two nearly identical
 * layouts. Taps on the edit action go back through onEdit with the held view model and settlement
 * details, and this class changes no state itself.
 */
package app.ledger.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.intuit.sdp.R
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.common.R.string
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.DocumentResponseDto
import com.brisaza.ledgercommon.model.SettlementDetails
import com.brisaza.ledgercommon.R as LedgerCommonR
import app.evsavan.DateUtils
import app.components.ActionLabelText
import app.components.HeaderDateText
import app.components.HeaderText
import app.components.NoteText
import app.components.PrimaryLabelText
import app.util2.BankingUtils.rememberAsyncImagePainter
import com.facebook.imagepipeline.nativecode.TintedIcon

/**
 * Holds everything one entry needs. date is raw text handed to DateUtils.formatDateText with
 * shortDate, amount is already a string and is placed into the amount label as given, and
 * documents is read in list order to build thumbnails.
 */
class SettlementItemContent(
    val mode: Int,
    val viewModel: LedgerDashboardViewModel,
    val details: SettlementDetails,
    val date: String,
    val amount: String,
    val documents: ArrayList<DocumentResponseDto>,
    val onEdit: (LedgerDashboardViewModel, SettlementDetails) -> Unit,
    val shortDate: Boolean,
) {
    /**
     * Marked operator so an instance is called as item(). It must run inside a composition because
     * it reads resources and remembers scroll state.
     */
    @Composable
    operator fun invoke() {
        // A null note becomes empty text, so the single isNotEmpty check below covers both null
        // and empty notes. A note of only spaces is still non-empty.
        val notes = details.notes ?: ""
        // Recomputed on each recomposition from date and shortDate; both layouts show this same
        // text in the paid-on line.
        val settledOn = DateUtils.formatDateText(date, shortDate)

        // Only 0 selects the first layout. Any other value, such as 1 or -1, falls to else, which
        // differs by a green amount, ActionLabelText for the edit label and a fixed thank-you
        // string in place of the note.
        when (mode) {
            0 -> {
                Column {
                    // Amount and edit action
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen._10sdp),
                                vertical = dimensionResource(R.dimen._5sdp),
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        HeaderText(
                            text = stringResource(string.rs_with_amount, amount),
                        )
                        // With weight, the spacer takes all leftover width and pushes the edit
                        // action to the right edge, so SpaceBetween has no free space left to
                        // share.
                        Spacer(Modifier.weight(1f))
                        // The whole inner row, icon and label together, is the tap target. It
                        // calls onEdit with the same view model and details this instance holds.
                        Row(modifier = Modifier.clickable { onEdit(viewModel, details) }) {
                            // Padding comes after width and height, so it eats into the 15sdp box:
                            // the icon gets 10sdp of width and the full 15sdp of height, leaving a
                            // 5sdp gap before the label.
                            TintedIcon(
                                modifier = Modifier
                                    .width(dimensionResource(R.dimen._15sdp))
                                    .height(dimensionResource(R.dimen._15sdp))
                                    .padding(end = dimensionResource(R.dimen._5sdp)),
                                iconRes = drawable.ic_edit_new,
                                tint = colorResource(color.colorPrimary),
                            )
                            PrimaryLabelText(
                                text = stringResource(LedgerCommonR.string.edit),
                                textColor = color.colorPrimary,
                            )
                        }
                    }

                    // settledOn fills the format argument of paid_on. The line has only horizontal
                    // padding, so it sits directly under the amount row.
                    HeaderDateText(
                        text = stringResource(string.paid_on, settledOn),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen._10sdp)),
                    )

                    // The note is drawn only when non-empty, so an entry without notes leaves no
                    // 20sdp band of vertical padding.
                    if (notes.isNotEmpty()) {
                        NoteText(
                            text = notes,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = dimensionResource(R.dimen._10sdp),
                                    vertical = dimensionResource(R.dimen._10sdp),
                                ),
                            textColor = color.light_gray_text_color,
                        )
                    }

                    // Attached document thumbnails
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen._12sdp))
                            .horizontalScroll(rememberScrollState()),
                    ) {
                        // Entries whose s3FileUrl is null are skipped and draw nothing. Each
                        // remaining one becomes a 45sdp thumbnail in a 53sdp slot, from its 8sdp
                        // top and end padding. The row scrolls sideways once the slots are wider
                        // than the screen. With an empty list it still keeps its 12sdp padding on
                        // every side.
                        documents.forEach { doc ->
                            doc.s3FileUrl?.let {
                                // Called inside the loop, so one painter is requested for each
                                // document that has a URL.
                                val validUrl = rememberAsyncImagePainter(it)
                                Box(
                                    modifier = Modifier.padding(
                                        top = dimensionResource(R.dimen._8sdp),
                                        end = dimensionResource(R.dimen._8sdp),
                                    ),
                                ) {
                                    // Holds a single child, so the 4sdp spacing never takes
                                    // effect.
                                    Column(
                                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._4sdp)),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        // Crop fills the square and trims the overflow.
                                        // RoundedCornerShape with an Int takes percent, so corners
                                        // round by 10% of the 45sdp side, about 4.5sdp.
                                        Image(
                                            painter = validUrl,
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(dimensionResource(R.dimen._45sdp))
                                                .clip(RoundedCornerShape(10)),
                                            contentScale = ContentScale.Crop,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Same structure as mode 0; only the amount colour, the edit label component and
                // the note content differ. A layout change in one branch usually needs repeating
                // in the other.
                Column {
                    // Amount and edit action
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen._10sdp),
                                vertical = dimensionResource(R.dimen._5sdp),
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The green text colour is the only difference from mode 0 in this line.
                        HeaderText(
                            text = stringResource(string.rs_with_amount, amount),
                            textColor = color.green_color,
                        )
                        Spacer(Modifier.weight(1f))
                        // Same tap target and callback as mode 0, so editing behaves the same in
                        // both layouts.
                        Row(modifier = Modifier.clickable { onEdit(viewModel, details) }) {
                            TintedIcon(
                                modifier = Modifier
                                    .width(dimensionResource(R.dimen._15sdp))
                                    .height(dimensionResource(R.dimen._15sdp))
                                    .padding(end = dimensionResource(R.dimen._5sdp)),
                                iconRes = drawable.ic_edit_new,
                                tint = colorResource(color.colorPrimary),
                            )
                            ActionLabelText(
                                text = stringResource(LedgerCommonR.string.edit),
                                textColor = color.colorPrimary,
                            )
                        }
                    }

                    HeaderDateText(
                        text = stringResource(string.paid_on, settledOn),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen._10sdp)),
                    )

                    // A thank-you line takes the place of the notes here
                    if (notes.isNotEmpty()) {
                        // The check still reads notes, but the note text is never shown in this
                        // branch. A non-empty note yields the fixed thank-you string, and an empty
                        // or null note shows nothing.
                        NoteText(
                            text = stringResource(LedgerCommonR.string.thankyou_for_business),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = dimensionResource(R.dimen._10sdp),
                                    vertical = dimensionResource(R.dimen._10sdp),
                                ),
                            textColor = color.light_gray_text_color,
                        )
                    }

                    // Attached document thumbnails
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen._12sdp))
                            .horizontalScroll(rememberScrollState()),
                    ) {
                        // Same filtering and sizing as the mode 0 thumbnails: null URLs are
                        // skipped, and each image is 45sdp in a 53sdp slot.
                        documents.forEach { doc ->
                            doc.s3FileUrl?.let {
                                val validUrl = rememberAsyncImagePainter(it)
                                Box(
                                    modifier = Modifier.padding(
                                        top = dimensionResource(R.dimen._8sdp),
                                        end = dimensionResource(R.dimen._8sdp),
                                    ),
                                ) {
                                    Column(
                                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._4sdp)),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        Image(
                                            painter = validUrl,
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(dimensionResource(R.dimen._45sdp))
                                                .clip(RoundedCornerShape(10)),
                                            contentScale = ContentScale.Crop,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
