/*
 * Shows an image loaded by a Coil AsyncImagePainter inside an AnimatedVisibility block, filling
 * the available space with crop scaling. While the painter reports Loading, a
 * CircularProgressIndicator is emitted after the image.
 */
package app.fleet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

class AnimatedContentVisibility(private val transition: AsyncImagePainter, private val variant : Int) {

    /**
     * As an extension on AnimatedVisibilityScope, it can be called only from inside an
     * AnimatedVisibility content lambda.
     */
    @Composable
    fun AnimatedVisibilityScope.AnimatedContent() {
        // The bare Modifier adds no padding or background, so the image's size comes solely from
        // fillMaxSize and the spinner keeps its default size.
        val modifierBox = Modifier
        val scale = ContentScale.Crop
        when (variant) {
            0 -> {

                Image(
                        painter = this@AnimatedContentVisibility.transition,
                        contentDescription = null,
                        modifier = modifierBox.fillMaxSize(1f),
                        contentScale = scale
                )
                // Success, Error and Empty states show only the image.
                when (this@AnimatedContentVisibility.transition.state) {
                    is AsyncImagePainter.State.Loading -> {
                        CircularProgressIndicator(modifier = modifierBox)
                    }

                    else -> {}
                }
            }
            else -> {

                Image(
                    painter = this@AnimatedContentVisibility.transition,
                    contentDescription = null,
                    modifier = modifierBox.fillMaxSize(1f),
                    contentScale = scale
                )
                when (this@AnimatedContentVisibility.transition.state) {
                    is AsyncImagePainter.State.Loading -> {
                        CircularProgressIndicator(modifier = modifierBox)
                    }

                    else -> {}
                }

            }
        }
    }
}
