/*
 * Draws the inside of a document card within an animated-visibility block, with the branch fixed
 * by renderMode at construction. Each image branch looks up this document's id in one of the view
 * model's state maps: the upload state for modes 0 and 1 and the delete state for mode 2. Modes 1
 * and 2 fall back to the bookings drawable when no bitmap is available. Any other mode shows an
 * upload button whose click goes to a ReportActionHandler built with code 11, the view model and
 * the document.
 */
package account.profile.lambdas

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reports.ReportActionHandler
import app.util2.BankingUtils
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.core.R as CoreR
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import java.io.File

/** Animated content of a document card: loaded image (0), stored bitmap or placeholder (1),
 *  image decoded from the local file (2) or the upload button (else). */
class DocumentThumbnailContent(
    private val viewModel: UserDocumentsViewModel,
    private val document: UserDocumentModel,
    private val renderMode: Int,
) {

    @Composable
    private fun AnimatedVisibilityScope.renderThumbnail() {
        when (renderMode) {
            0 -> {
                // Passes this document's upload-state entry, uncast, straight to the async
                // painter. The image spans the full width and is cropped to fill its bounds.
                Image(painter = BankingUtils.rememberAsyncImagePainter(viewModel.mutableUploadState[document.id]), contentDescription = "", modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
            }
            1 -> {
                // Padding and size come from sdp dimension resources, so the thumbnail scales with
                // screen size.
                val modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._14sdp), vertical = dimensionResource(R.dimen._44sdp)).size(dimensionResource(R.dimen._40sdp)).clickable { }
                // The cast is to a nullable Bitmap. A missing entry gives null and leads to the
                // placeholder, while an entry of another type throws ClassCastException.
                val bitmap = viewModel.mutableUploadState[document.id] as Bitmap?
                var bitmapPainter: BitmapPainter? = null
                if (bitmap != null) bitmapPainter = BitmapPainter(bitmap.asImageBitmap())
                // The Elvis operator chooses the placeholder drawable whenever no bitmap painter
                // was built above.
                Image(painter = bitmapPainter ?: painterResource(id = CoreR.drawable.ic_bookings), contentDescription = "", modifier = modifier)
            }
            2 -> {
                val modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._14sdp), vertical = dimensionResource(R.dimen._44sdp)).size(dimensionResource(R.dimen._40sdp)).clickable { }
                // This branch reads the delete-state map rather than the upload map, and a missing
                // entry gives a null File.
                val file = viewModel.mutableDeleteState[document.id] as File?
                val bitmap: Bitmap? = BitmapFactory.decodeFile(file?.absolutePath)
                // decodeFile returns null for a null path or an undecodable file, and either case
                // ends in the placeholder drawable.
                Image(painter = bitmap?.let { BitmapPainter(it.asImageBitmap()) } ?: painterResource(id = CoreR.drawable.ic_bookings), contentDescription = "", modifier = modifier)
            }
            else -> b_2.r(
                modifier = Modifier.height(dimensionResource(R.dimen._56sdp)),
                text = stringResource(id = CommonR.string.upload),
                shape = RoundedCornerShape(50),
                contentPadding = PaddingValues(vertical = 0.dp),
                onClick = ReportActionHandler(11, viewModel, document),
            )
        }
    }

    /**
     * Entry point that takes the visibility scope and calls renderThumbnail with that scope as its
     * receiver.
     */
    @Composable
    operator fun invoke(p1: AnimatedVisibilityScope) { p1.renderThumbnail() }

}
