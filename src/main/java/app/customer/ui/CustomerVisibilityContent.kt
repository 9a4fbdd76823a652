/*
 * Renders a tappable circular avatar with an edit button, choosing between two branches by kind.
 * Both branches copy the common view model's selected image URL into the customer view model's
 * selectedOrderId while composing, load an image through Coil, and overlay a spinner while it
 * loads. Kind 0 copies and loads the selected URL as is, even when null. Any other kind copies
 * only a non-null URL and otherwise shows the customer's default image. Each tap, on the column or
 * the edit icon, reports action code 0 to onAction.
 */
package app.customer.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.customer.ui.viewmodel.CustomerViewModel

/**
 * Holds the two view models whose values are read and written during rendering, and the callback
 * that receives user actions as integer codes.
 */
class CustomerVisibilityContent(
    private val kind: Int,
    private val commonModel: CommonViewModel,
    private val customerModel: CustomerViewModel,
    private val onAction: (Int) -> Unit
) {
    /**
     * The assignments in both branches run inside composition, so they repeat each time this
     * function is recomposed.
     */
    @Composable
    fun renderContent(scope: AnimatedVisibilityScope) {
        if (kind == 0) {
            // Copies without a null check, so an empty selection also sets selectedOrderId to null
            // here, unlike the other branch.
            customerModel.selectedOrderId.value = commonModel.selectedImageUrl.value
            Column(
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = dimensionResource(R.dimen._8sdp))
                    .clickable(onClick = { onAction(0) })
            ) {
                // The painter is keyed on the selected URL, so picking a new URL starts a new
                // load.
                val painter = rememberAsyncImagePainter(model = commonModel.selectedImageUrl.value)
                // A 100sdp corner radius is more than half of the 80sdp size, so Compose clamps it
                // to 40sdp and the surface clips to a circle.
                Surface(
                    modifier = Modifier.size(dimensionResource(R.dimen._80sdp)),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._100sdp)),
                    elevation = dimensionResource(R.dimen._2sdp)
                ) {
                    // The Surface's 80sdp size bounds this box, so the requested 160sdp height is
                    // limited to 80sdp. The white background sits under the cropped image.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .height(dimensionResource(R.dimen._160sdp))
                            .background(
                                colorResource(CommonR.color.white),
                                RoundedCornerShape(dimensionResource(R.dimen._8sdp))
                            )
                    ) {
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // The painter's state is observable, so the spinner goes away once loading
                        // ends, whether it succeeds or fails.
                        if (painter.state is AsyncImagePainter.State.Loading) {
                            CircularProgressIndicator(modifier = Modifier)
                        }
                    }
                }
                // Sends the same code as the column click, so tapping the icon or the avatar area
                // has the same effect.
                IconButton(
                    onClick = { onAction(0) },
                    modifier = Modifier.wrapContentSize()
                ) {
                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                }
            }
        } else {
            // When nothing is selected, this keeps the earlier selectedOrderId instead of
            // overwriting it with null.
            if (commonModel.selectedImageUrl.value != null) {
                customerModel.selectedOrderId.value = commonModel.selectedImageUrl.value
            }
            Column(
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = dimensionResource(R.dimen._8sdp))
                    .clickable(onClick = { onAction(0) })
            ) {
                // Falls back to the customer's default image when nothing is selected
                val painter = rememberAsyncImagePainter(model = commonModel.selectedImageUrl.value ?: customerModel.defaultImage)
                // Same circular 80sdp frame as the first branch, with the radius clamped in the
                // same way.
                Surface(
                    modifier = Modifier.size(dimensionResource(R.dimen._80sdp)),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._100sdp)),
                    elevation = dimensionResource(R.dimen._2sdp)
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .height(dimensionResource(R.dimen._160sdp))
                            .background(
                                colorResource(CommonR.color.white),
                                RoundedCornerShape(dimensionResource(R.dimen._8sdp))
                            )
                    ) {
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // The spinner also shows while the default image loads, not only while a
                        // selected URL loads.
                        if (painter.state is AsyncImagePainter.State.Loading) {
                            CircularProgressIndicator(modifier = Modifier)
                        }
                    }
                }
                // Reports code 0, the same code as the first branch, so the caller cannot tell the
                // two kinds apart from the action code alone.
                IconButton(
                    onClick = { onAction(0) },
                    modifier = Modifier.wrapContentSize()
                ) {
                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                }
            }
        }
    }
}
