/*
 * Draws one document image card inside an AnimatedVisibility scope. invoke wraps the scope's
 * Content in a composable lambda and runs it with the given composer. Content loads the image for
 * index from the view model through Coil and stacks a progress indicator on top while it is
 * needed. Both indexed states of the view model are read during composition, so the same index
 * must be valid in each.
 */
package banking.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel

/**
 * AnimatedVisibility content that shows the document image at [index], with a progress
 * indicator while the image is loading or while the document is being processed.
 */
internal class DocumentImageAnimatedContent(
    private val viewModel: UserDocumentsViewModel,
    private val index: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Composable
    private fun AnimatedVisibilityScope.Content() {
        // rememberAsyncImagePainter keeps the painter across recompositions and starts a new
        // request when the entry at index changes.
        val painter = rememberAsyncImagePainter(viewModel.mutableDeleteState[index])
        // Full-width card fixed at 160sdp high with a white background rounded at 8sdp; the Image
        // fills it and is cropped to that size.
        Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(SdpR.dimen._160sdp))
                    .background(
                            colorResource(
                                    CommonR.color.white
                            ),
                            RoundedCornerShape(dimensionResource(SdpR.dimen._8sdp))
                    )
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // The indicator shows while Coil reports Loading or while the progress entry for index
            // equals true; false or null hides it, as do the Success and Error states.
            if (painter.state is AsyncImagePainter.State.Loading || viewModel.mutableProgressState[index] == true) {
                // Drawn after the Image in the Box, so it sits above the picture, centred.
                CircularProgressIndicator(modifier = Modifier.wrapContentSize().align(Alignment.Center))
            }
        }
    }

    /**
     * The scope's content is drawn with the given composer; the changed flags are not used.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { scope.Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
