/*
 * Renders the photo held in CommonViewModel.selectedItem in one of three layouts chosen by the
 * kind passed in, and reports taps through onPhotoAction. Kind 0 is a full-width cropped preview
 * with a change-photo chip, and kind 2 is a circular card with a close button. Kind 1 and any
 * other value show a small tappable thumbnail decoded from the file. Callers build the object once
 * and call it as a composable with an AnimatedVisibilityScope, and invoke() forwards to
 * drawContent. The Boolean sent to onPhotoAction is true for the change and thumbnail taps and
 * false for the close button.
 */
package banking.ui

import android.graphics.BitmapFactory
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.intuit.sdp.R
import com.brisaza.banking.R as BankingR
import com.brisaza.common.R as CommonR
import com.brisaza.common.viewmodel.CommonViewModel
import java.io.File

/**
 * Holds only the constructor values. What is shown comes entirely from the view model's selected
 * item at composition time.
 */
class PhotoSlotContent(
    private val viewModel: CommonViewModel,
    private val onPhotoAction: (Boolean) -> Unit,
    private val kind: Int
) {

    /**
     * Each branch reads viewModel.selectedItem directly, so a change to that state recomposes the
     * slot with the new photo.
     */
    @Composable
    fun drawContent(scope: AnimatedVisibilityScope) {
        when (kind) {
            PHOTO_FULL -> {
                // Coil loads the selected item asynchronously and the painter's state moves
                // through Loading to Success or Error; that state drives the spinner below.
                val painter = rememberAsyncImagePainter(viewModel.selectedItem.value)
                // A fixed 160sdp height with a white rounded background keeps the slot the same
                // size while the image is empty or still loading.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen._160sdp))
                        .background(
                            colorResource(CommonR.color.white),
                            RoundedCornerShape(dimensionResource(R.dimen._8sdp))
                        )
                ) {
                    // Crop fills the whole box, so photos whose aspect ratio differs from the box
                    // lose their edges.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Spinner while the picked photo is still loading
                    if (painter.state is AsyncImagePainter.State.Loading) {
                        // Declared after the image, so it is drawn on top of it inside the Box.
                        CircularProgressIndicator(Modifier)
                    }
                    // The chip is pinned to the bottom-end corner over the image, and the whole
                    // row of icon and label is the tap target. Remembering the click lambda keyed
                    // on onPhotoAction keeps the same instance across recompositions until the
                    // callback changes.
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(dimensionResource(R.dimen._8sdp))
                            .background(
                                colorResource(CommonR.color.white),
                                RoundedCornerShape(dimensionResource(R.dimen._4sdp))
                            )
                            .align(Alignment.BottomEnd)
                            .clickable(onClick = remember(onPhotoAction) { { onPhotoAction(true) } }),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._4sdp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = CommonR.drawable.ic_cam_photo),
                            contentDescription = null,
                            modifier = Modifier.padding(
                                start = dimensionResource(R.dimen._8sdp),
                                top = dimensionResource(R.dimen._4sdp),
                                bottom = dimensionResource(R.dimen._4sdp)
                            ),
                            tint = colorResource(CommonR.color.light_gray_text_color)
                        )
                        Text(
                            text = stringResource(id = BankingR.string.change_photo),
                            modifier = Modifier.padding(end = dimensionResource(R.dimen._8sdp)),
                            style = TextStyle(
                                color = colorResource(CommonR.color.light_gray_text_color),
                                fontSize = dimensionResource(CommonR.dimen.small).value.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
            }

            // Unlike the Coil-based layouts, this decodes the file with BitmapFactory during
            // composition.
            PHOTO_BITMAP -> {
                val itemValue = viewModel.selectedItem.value
                // If nothing is selected, the let block is skipped and nothing is drawn.
                val file = itemValue as File?
                file?.absolutePath?.let { path ->
                    val modifier = Modifier
                        .size(dimensionResource(R.dimen._24sdp))
                        .clickable(onClick = remember(onPhotoAction) { { onPhotoAction(true) } })
                    // decodeFile returns null for a missing or undecodable file. In that case no
                    // image is drawn, so there is nothing to tap either.
                    val imageBitmap = BitmapFactory.decodeFile(path)?.asImageBitmap()
                    if (imageBitmap != null) {
                        Image(
                            painter = BitmapPainter(imageBitmap),
                            contentDescription = "",
                            modifier = modifier
                        )
                    }
                }
            }

            PHOTO_CHIP -> {
                val painter = rememberAsyncImagePainter(viewModel.selectedItem.value)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen._8sdp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A 90sdp circular card with 2sdp elevation. The Image inside uses the default
                    // Fit scaling, so a non-square photo leaves margins inside the circle.
                    Card(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen._90sdp))
                            .padding(dimensionResource(R.dimen._2sdp))
                            .background(colorResource(CommonR.color.white), CircleShape),
                        shape = CircleShape,
                        elevation = dimensionResource(R.dimen._2sdp)
                    ) {
                        Image(
                            painter = painter,
                            contentDescription = null
                        )
                    }
                    // Sending false marks a removal, as opposed to the true sent by the
                    // change-photo chip and the thumbnail.
                    IconButton(
                        onClick = remember(onPhotoAction) { { onPhotoAction(false) } },
                        modifier = Modifier.wrapContentWidth()
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 falls back to the same thumbnail as kind 1.
                val itemValue = viewModel.selectedItem.value
                val file = itemValue as File?
                file?.absolutePath?.let { path ->
                    val modifier = Modifier
                        .size(dimensionResource(R.dimen._24sdp))
                        .clickable(onClick = remember(onPhotoAction) { { onPhotoAction(true) } })
                    val imageBitmap = BitmapFactory.decodeFile(path)?.asImageBitmap()
                    if (imageBitmap != null) {
                        Image(
                            painter = BitmapPainter(imageBitmap),
                            contentDescription = "",
                            modifier = modifier
                        )
                    }
                }
            }
        }
    }

    /**
     * Makes an instance callable as content(scope). Every kind ends in drawContent, so the
     * branching here does not change what is drawn.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (kind) {
            PHOTO_BITMAP -> drawContent(scope)
            PHOTO_CHIP -> drawContent(scope)
            PHOTO_FULL -> drawContent(scope)
            else -> drawContent(scope)
        }
    }

    companion object {
        /**
         * These match the kind argument callers pass: 0 selects the full preview, 1 the bitmap
         * thumbnail and 2 the circular chip.
         */
        private const val PHOTO_CHIP = 2
        private const val PHOTO_FULL = 0
        private const val PHOTO_BITMAP = 1
    }
}
