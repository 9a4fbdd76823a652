/*
 * Shows one image picked elsewhere in the activity as a dialog with rounded corners. The image
 * comes from the activity-scoped CommonViewModel, so this dialog and the screen that made the
 * selection share one instance. The companion show() always passes index 0, which imageIndex reads
 * back from the arguments. createComposeView builds the Compose tree, and ImageDialogContent
 * chooses the image source, its size and the caption. A close control in the top corner dismisses
 * the dialog.
 */
package com.brisaza.ledgercommon.imagepicker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.R
import app.di.fragments2.HiltImageDisplayDialogFragment

class ImageDisplayDialogFragment : HiltImageDisplayDialogFragment() {

    companion object {
        /** Shows the activity's selected image (CommonViewModel) over the screen that owns this fragment manager. */
        fun show(fragmentManager: FragmentManager) = ImageDisplayDialogFragment()
            .apply { arguments = bundleOf("index" to 0) }
            .show(fragmentManager, "ImageDisplayDialogFragment")
    }

    /**
     * activityViewModels already returns a Lazy, so the field holds a Lazy, and .value in
     * ImageDialogContent resolves the shared instance only at composition time.
     */
    val commonViewModel: Lazy<CommonViewModel> by lazy { activityViewModels<CommonViewModel>() }

    val imageIndex: Int by lazy { requireArguments().getInt("index") }

    /**
     * Removing the title and making the window background transparent lets the white rounded Box
     * shape the dialog.
     */
    override fun setupViews() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun createComposeView(isPartialImage: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        // The composition is disposed with the view tree's lifecycle, so it does not outlive the
        // fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent { ImageDialogContent() }
        return view
    }

    @Composable
    fun ImageDialogContent() {
        val viewModel = commonViewModel.value
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(CommonR.color.white),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._4sdp))
                )
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // local files win over remote urls; without any image nothing is drawn
                val painter = when {
                    viewModel.selectedFiles[imageIndex] != null ->
                        rememberAsyncImagePainter(viewModel.selectedFiles[imageIndex]?.absolutePath)
                    viewModel.selectedUrls[imageIndex] != null ->
                        rememberAsyncImagePainter(viewModel.selectedUrls[imageIndex])
                    viewModel.selectedFile.value != null ->
                        rememberAsyncImagePainter(viewModel.selectedFile.value?.absolutePath)
                    viewModel.selectedUrl.value != null ->
                        rememberAsyncImagePainter(viewModel.selectedUrl.value)
                    viewModel.selectedImage.value != null ->
                        rememberAsyncImagePainter(viewModel.selectedImage.value)
                    else -> return
                }

                // A large image is 300sdp tall and scaled to fit. Otherwise it is 170sdp and
                // cropped. With index 0 from show(), only a non-null selectedImage makes it large.
                val isLargeImage = viewModel.selectedImage.value != null || imageIndex > 0
                val imageModifier = if (isLargeImage) {
                    Modifier.fillMaxWidth().height(dimensionResource(SdpR.dimen._300sdp))
                } else {
                    Modifier.fillMaxWidth().height(dimensionResource(SdpR.dimen._170sdp))
                }

                Box(modifier = imageModifier, contentAlignment = Alignment.Center) {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = imageModifier,
                        contentScale = if (isLargeImage) ContentScale.Fit else ContentScale.Crop
                    )
                    // The painter's state changes while loading, which recomposes this Box and
                    // drops the spinner once loading succeeds or fails.
                    if (painter.state is AsyncImagePainter.State.Loading) {
                        CircularProgressIndicator(modifier = Modifier)
                    }
                }

                // The caption takes selectedFile's name first and falls back to the indexed file's
                // name, while the painter tries the indexed file first.
                AnimatedVisibility(
                    visible = viewModel.selectedFile.value != null || viewModel.selectedFiles[imageIndex] != null
                ) {
                    Text(text = viewModel.selectedFile.value?.name ?: viewModel.selectedFiles[imageIndex]?.name.orEmpty())
                }

                AnimatedVisibility(visible = viewModel.selectedUrl.value != null) {
                    Text(text = viewModel.selectedUrl.value.orEmpty())
                }
            }

            // This box is aligned in the outer Box, so it sits over the image's top-right corner
            // rather than below it.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(dimensionResource(SdpR.dimen._8sdp))
                    .background(colorResource(R.color.white_50), CircleShape)
            ) {
                // The click handler on this modifier dismisses the dialog.
                b_2.u(
                    Modifier.clickable { dismiss() },
                    CommonR.drawable.ic_close_white_24dp,
                    null,
                    colorResource(CommonR.color.black)
                )
            }
        }
    }
}
