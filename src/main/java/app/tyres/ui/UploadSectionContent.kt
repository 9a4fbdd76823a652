/*
 * Composes the section shown once a photo is chosen. A box passes the ic_step_2 drawable to v and
 * places the dialog's icon button at its top end. Below that come the select_photo_to_upload text
 * and a row for the chosen file. The row reads PhotoUploadDialog.selectedPhoto directly, so it
 * recomposes when that changes. If the file decodes and passes the size check, the row shows a
 * 50sdp clickable thumbnail and the file name; otherwise it passes please_use_smaller_pic to
 * a_2.x1.
 */
package app.tyres.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.dimensionResource
import ca.a_2
import com.facebook.imagepipeline.nativecode.A
import com.facebook.imagepipeline.nativecode.B
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.v
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.tyres.R as TyresR
import g2.d0_2
import files.ComposeUtils

@Composable
fun UploadSectionContent(fragment: PhotoUploadDialog) {
    Column {
        Box(
            modifier = Modifier
                .padding(vertical = dimensionResource(SdpR.dimen._8sdp))
                .fillMaxWidth()
        ) {
            v(
                TyresR.drawable.ic_step_2,
                Modifier
                    .padding(dimensionResource(SdpR.dimen._16sdp))
                    .fillMaxWidth()
            )
            fragment.renderIconButton(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(vertical = dimensionResource(SdpR.dimen._16sdp))
            )
        }
        A(
            Modifier
                .padding(vertical = dimensionResource(SdpR.dimen._50sdp))
                .fillMaxWidth(),
            TyresR.string.select_photo_to_upload,
            c1(CommonR.color.black, CommonR.dimen.heading, 3, d0_2.u)
        )

        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(SdpR.dimen._12sdp),
                    end = dimensionResource(SdpR.dimen._12sdp),
                    bottom = dimensionResource(SdpR.dimen._12sdp)
                )
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no file selected, the row stays empty; renderBody only shows this section while
            // a file is set.
            val photoFile = fragment.selectedPhoto.value ?: return@Row
            // decodeFile returns null for a missing or undecodable file, which leaves the row
            // empty with no message. Otherwise the whole image is decoded at full size on each
            // recomposition of the row.
            val bitmap = BitmapFactory.decodeFile(photoFile.absolutePath) ?: return@Row

            // Only files that ComposeUtils.isUnderSizeLimit accepts get a preview, and this check
            // runs after decoding.
            if (ComposeUtils.isUnderSizeLimit(photoFile)) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(SdpR.dimen._50sdp))
                        .clickable {
                            // Tapping the thumbnail runs TyresPickerAction code 3.
                            TyresPickerAction(fragment, 3).invoke()
                        }
                )

                val photoName = fragment.selectedPhoto.value?.name ?: ""
                B(
                    Modifier.padding(start = dimensionResource(SdpR.dimen._16sdp)),
                    photoName
                )
            } else {
                // Because this runs inside composition, the call repeats on every recomposition of
                // the row while the rejected file stays selected.
                a_2.x1(CommonR.string.please_use_smaller_pic, fragment.requireContext())
            }
        }
    }
}
