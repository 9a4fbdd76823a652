/*
 * Composable column with two rows. The first passes a top-padded, full-width modifier, the upload
 * photo string, and a value built from large_text and SemiBold to an outside helper. The second is
 * a one-dp light grey divider.
 */
package app.tyres.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.intuit.sdp.R.dimen
import com.evvotro.tellotalksdk.R
import com.brisaza.tyres.R.string
import androidx.compose.ui.text.font.FontWeight
import app.ui4.DimensionResources

@Composable
fun AnimatedVisibilityScope.UploadPhotoContent() {
    Column {
        // The top padding comes from an sdp dimension resource, so it scales with screen size.
        com.facebook.imagepipeline.nativecode.b_2.A(
            Modifier
                .padding(top = DimensionResources.dimension(dimen._16sdp))
                .fillMaxWidth(),
            string.upload_photo,
            com.facebook.imagepipeline.nativecode.b_2.c1(
                0,
                com.brisaza.common.R.dimen.large_text,
                0,
                // fonts.FontWeights.heading: no class may stand in a package named fonts, whose folder hides
                // the system fonts that Robolectric reads from the class path's fonts/.
                FontWeight.SemiBold,
                0L,
                0
            )
        )
        // The 8sdp padding applies on every side, so the line is inset from both edges and spaced
        // from the row above.
        Divider(
            color = colorResource(R.color.light_grey),
            thickness = 1.dp,
            modifier = Modifier.padding(DimensionResources.dimension(dimen._8sdp))
        )
    }
}
