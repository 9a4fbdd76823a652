/*
 * Draws a documents section with Jetpack Compose, and switchIndex picks one of two layouts: 0
 * gives the first, and every other value gives the second. Both layouts show a header with a title
 * and an add control that calls onAddDocument, then a row of document cards that scrolls sideways,
 * built from documents in list order. Each card has a control in its top-end corner whose click
 * handler comes from RemoveDocumentClick for that card. The first layout shows only cards that
 * hold a local File, while the second also shows uploaded entries through rememberDocumentPainter
 * and shows type icons for pdf, Word and spreadsheet files.
 */
package app.digitize2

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.facebook.imagepipeline.nativecode.A
import com.facebook.imagepipeline.nativecode.B
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.model.DocumentCardData
import java.io.File
import java.util.Locale
import painters.rememberDocumentPainter
import app.ledger.ui.CaptionText
import components.TitleText

class DocumentsSectionContent(
    val onAddDocument: () -> Unit,
    val documents: List<DocumentCardData>,
    val switchIndex: Int
) {
    /**
     * The class stores its inputs as plain vals, so they are read on each composition but never
     * observed. Changing the list or the layout therefore needs a new instance. Per-card state
     * such as document.value and isToBeDeleted.value is read during composition.
     */
    @Composable
    fun renderContent() {
        // Only the exact value 0 picks the first layout; negative and larger values all fall to
        // the else branch.
        when (switchIndex) {
            0 -> {
                Column(modifier = Modifier.padding(dimensionResource(id = R.dimen._12sdp))) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._12sdp)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            u(Modifier.size(dimensionResource(id = R.dimen._16sdp)), LedgerR.drawable.ic_paperclip)
                            // weight(1f) gives the title all the width that is left, which pushes
                            // the add control to the end of the row.
                            TitleText(
                                text = stringResource(LedgerR.string.documents),
                                modifier = Modifier.weight(1f)
                            )
                            // Every tap calls onAddDocument. Nothing here blocks repeated taps.
                            u(
                                Modifier
                                    .size(dimensionResource(id = R.dimen._16sdp))
                                    .clickable { onAddDocument() },
                                CommonR.drawable.ic_plus,
                                tint = colorResource(CommonR.color.black)
                            )
                        }
                    }
                    // The remembered scroll state keeps the offset across recompositions. The Row
                    // is not lazy, so every card is composed at once.
                    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                        for (data in documents) {
                            // Cards whose document value is null are skipped without a
                            // placeholder, so entries that only have entityDocument never appear
                            // in this layout.
                            val value = data.document.value as File?
                            if (value != null) {
                                // Coil decodes the file itself as the thumbnail, whatever its
                                // type; the painter is remembered for the file it was given.
                                val painter = rememberAsyncImagePainter(value)
                                Box(
                                    modifier = Modifier.padding(
                                        top = dimensionResource(id = R.dimen._8sdp),
                                        end = dimensionResource(id = R.dimen._8sdp)
                                    )
                                ) {
                                    Column(
                                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._4sdp)),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // Crop fills the 45sdp square. The Int form of
                                        // RoundedCornerShape is a percent, so 10 gives corners of
                                        // 10% of the size, for example 4.5sdp on a 45sdp image.
                                        Image(
                                            painter = painter,
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(dimensionResource(id = R.dimen._45sdp))
                                                .clip(RoundedCornerShape(10)),
                                            contentScale = ContentScale.Crop
                                        )
                                        // data.text is a string resource id and is resolved here,
                                        // so it must be a valid id.
                                        CaptionText(
                                            text = stringResource(data.text),
                                            colorRes = CommonR.color.light_gray_text_color
                                        )
                                    }
                                    // align(TopEnd) places this control over the top-right corner
                                    // of the card, inside the Box padding. RemoveDocumentClick
                                    // gets the card and 0 here, but 3 in the other layout.
                                    u(
                                        Modifier
                                            .size(dimensionResource(id = R.dimen._16sdp))
                                            .align(Alignment.TopEnd)
                                            .clickable(onClick = RemoveDocumentClick(data, 0)),
                                        LedgerR.drawable.ic_cross_white
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // This layout pads only the top here and pads the header sideways. The cards carry
                // their own start padding instead.
                Column(modifier = Modifier.padding(top = dimensionResource(id = R.dimen._12sdp))) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(id = R.dimen._10sdp))
                    ) {
                        // SpaceBetween keeps the title group at the start and the add control at
                        // the end.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Row {
                                u(Modifier.size(dimensionResource(id = R.dimen._16sdp)), LedgerR.drawable.ic_paperclip)
                                A(
                                    Modifier.padding(start = dimensionResource(id = R.dimen._8sdp)),
                                    LedgerR.string.documents,
                                    c1(CommonR.color.black, CommonR.dimen.extra_small)
                                )
                            }
                            u(
                                Modifier
                                    .size(dimensionResource(id = R.dimen._16sdp))
                                    .clickable { onAddDocument() },
                                CommonR.drawable.ic_plus,
                                tint = colorResource(CommonR.color.black)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
                    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                        for (data in documents) {
                            // painter is assigned exactly once in each branch below; null means
                            // the card is not drawn at all.
                            val painter: AsyncImagePainter?
                            if (data.document.value != null) {
                                // The null check above makes the !! hold, but the value is read
                                // twice.
                                val file = data.document.value!! as File
                                val fileName = file.name
                                // With "" as the default, a name without a dot yields an empty
                                // extension, for example "scan" gives "", which falls to the else
                                // case. "Report.PDF" gives "pdf" and "a.tar.gz" gives "gz".
                                // Locale.ROOT keeps the lowercasing the same on every device
                                // locale.
                                val extension = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)

                                // Only these five extensions map to an icon; every other
                                // extension, images included, gets null.
                                val iconRes = when (extension) {
                                    "pdf" -> CommonR.drawable.ic_pdf_file
                                    "docx", "doc" -> CommonR.drawable.ic_doc
                                    "xlsx", "xls" -> CommonR.drawable.ic_xls
                                    else -> null // default fallback
                                }

                                // Known document types show an icon, any other file is loaded itself
                                painter = if (iconRes != null) {
                                    // The painter loads the icon drawable, not the file content.
                                    // allowHardware(false) asks Coil for a software bitmap instead
                                    // of a hardware one.
                                    rememberAsyncImagePainter(
                                        ImageRequest.Builder(LocalContext.current)
                                            .data(iconRes)
                                            .allowHardware(false)
                                            .build()
                                    )
                                } else {
                                    // For unmapped extensions the file itself is decoded, so a
                                    // non-image file may show nothing.
                                    rememberAsyncImagePainter(file)
                                }
                            } else if (data.entityDocument != null && data.isToBeDeleted.value == false) {
                                // Already uploaded document that is not marked for deletion
                                painter = rememberDocumentPainter(
                                    data.entityDocument?.mimeType,
                                    data.entityDocument?.s3FileUrl
                                )
                            } else {
                                // This branch covers entries with no local file and either no
                                // entityDocument or an isToBeDeleted value that is not exactly
                                // false. A value of true or null hides the card.
                                painter = null
                            }

                            // Skipped entries leave no gap, because padding is added only to cards
                            // that are drawn.
                            if (painter != null) {
                                Box(modifier = Modifier.padding(start = dimensionResource(id = R.dimen._8sdp))) {
                                    Column(
                                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._8sdp)),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // ContentScale.None draws the painter at its own size,
                                        // centred and clipped to the 45sdp box, whereas the first
                                        // layout crops. The 3sdp padding comes before size, so
                                        // each image takes 51sdp.
                                        Image(
                                            painter = painter,
                                            contentDescription = "",
                                            modifier = Modifier
                                                .padding(dimensionResource(id = R.dimen._3sdp))
                                                .size(dimensionResource(id = R.dimen._45sdp))
                                                .clip(RoundedCornerShape(10)),
                                            contentScale = ContentScale.None
                                        )
                                        // Here the text is resolved before the call, while the
                                        // header above passes the string id itself.
                                        B(
                                            Modifier.padding(start = dimensionResource(id = R.dimen._8sdp)),
                                            stringResource(data.text),
                                            c1(CommonR.color.black, CommonR.dimen.extra_small)
                                        )
                                    }
                                    // Same overlay control as in the first layout, with 3 as the
                                    // second argument to RemoveDocumentClick.
                                    u(
                                        Modifier
                                            .size(dimensionResource(id = R.dimen._16sdp))
                                            .align(Alignment.TopEnd)
                                            .clickable(onClick = RemoveDocumentClick(data, 3)),
                                        LedgerR.drawable.ic_cross_white
                                    )
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
                }
                // This spacer is outside the Column, so the 16sdp gap is added to whatever layout
                // calls renderContent, after the whole section.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
            }
        }
    }
}
