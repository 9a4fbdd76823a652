/*
 * Shows a bottom sheet with two ways to add an image: taking a picture, or choosing one from the
 * system picker. The content is composed by the companion's drawSheetContent, which registers two
 * launchers; each passes a non-null uri to the observer's onImagePicked. setupViews attaches that
 * observer to the sheet's lifecycle and watches its result, storing it in the activity-scoped
 * CommonViewModel and dismissing the sheet. The PICK_ALL_DOCS argument written by show decides
 * which launcher the gallery row opens, and show and dismissSheet locate the sheet through the
 * same TAG.
 */
package com.brisaza.ledgercommon.imagepicker

import app.navigation.StartupInitializer
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.ledgercommon.R as LedgerR
import app.activityresult.ImagePickerObserver
import app.di.fragments2.HiltImageSelectionSheet

/**
 * Nearly every member reaches the host activity through requireActivity(), so it must only be
 * touched while the sheet is attached.
 */
class ImageSelectionSheet: HiltImageSelectionSheet() {

    lateinit var startupInitializer: StartupInitializer

    private val cameraLazy = lazy {
        ActivityResultContracts.TakePicture()
    }
    private val galleryLazy = lazy {
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    }

    private val cropLazy = lazy {
        ActivityResultContracts.StartActivityForResult()
    }
    private val permissionLazy = lazy {
        ActivityResultContracts.RequestPermission()
    }
    private val resultLazy = lazy {
        requireActivity().activityResultRegistry
    }

    /**
     * This is a Lazy rather than a delegate, so callers read viewModel.value, and that first read
     * creates the observer; it throws if the fragment has no activity yet.
     */
    val viewModel = lazy {
        ImagePickerObserver(requireActivity(), this)
    }

    /** The permission requests of ImageSelectionSheetActions' picker launch, over the sheet's activity. */
    val permissionManager by lazy { StartupInitializer(requireActivity()) }

    /**
     * The order matters here: the observer joins the lifecycle first, then its result is observed
     * for as long as the view lives.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.skipCollapsed = false
        lifecycle.addObserver(viewModel.value)
        // Using viewLifecycleOwner stops delivery once the sheet's view is destroyed, so a late
        // result cannot reach a dead view.
        viewModel.value.result.observe(viewLifecycleOwner) {
            // The picked file is the activity's selection, which the fleet's vehicle screens read
            // (their header shows it and their save uploads it).
            activityViewModels<com.brisaza.common.viewmodel.CommonViewModel>().value.selectedItem.value = it
            // Each delivered result closes the sheet, so one pick ends the interaction.
            dismiss()
        }
    }

    /**
     * The darkTheme flag only switches between the Material dark and light palettes and does not
     * change the layout.
     */
    override fun createComposeView(darkTheme: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view leaves the window, which releases the
            // launchers remembered inside it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                MaterialTheme(colors = if (darkTheme) darkColors() else lightColors()) {
                    // The sheet is passed explicitly because the composable lives in the companion
                    // and needs the instance for viewModel, arguments and galleryLazy.
                    drawSheetContent(this@ImageSelectionSheet)
                }
            }
        }
    }

    companion object {

        /**
         * show and dismissSheet both rely on this tag, so a sheet added under any other tag is
         * invisible to dismissSheet.
         */
        private const val TAG = "ImageSelectionSheet"

        /** Shows the sheet over [manager]; [pickAllDocs] is its PICK_ALL_DOCS argument. */
        fun show(manager: androidx.fragment.app.FragmentManager, pickAllDocs: Boolean) =
            ImageSelectionSheet().apply { arguments = android.os.Bundle().apply { putBoolean("PICK_ALL_DOCS", pickAllDocs) } }.show(manager, TAG)

        /** Closes the sheet shown over [manager], if any; [allowStateLoss] closes it even after the state is saved. */
        fun dismissSheet(manager: androidx.fragment.app.FragmentManager, allowStateLoss: Boolean) {
            // The safe cast returns early when no fragment carries the tag, or when the fragment
            // under it is not this sheet type.
            val sheet = manager.findFragmentByTag(TAG) as? ImageSelectionSheet ?: return
            // A plain dismiss() commits a fragment transaction, which throws after the state is
            // saved; the allowing-state-loss variant avoids that but may lose the dismissal on
            // restore.
            if (allowStateLoss) sheet.dismissAllowingStateLoss() else sheet.dismiss()
        }

        @Composable
        private fun drawSheetContent(sheet: ImageSelectionSheet) {
            val context = LocalContext.current

            // The launchers are remembered, so they survive recomposition; a cancelled pick
            // returns a null uri, which is ignored and leaves the sheet open.
            val photoLauncher =
                rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                    if (uri != null) {
                        sheet.viewModel.value.onImagePicked(context, uri)
                    }
                }
            // OpenDocument takes an array of MIME types rather than a PickVisualMediaRequest, so
            // it is driven by the argument on the gallery row.
            val docLauncher =
                rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
                    if (uri != null) {
                        sheet.viewModel.value.onImagePicked(context, uri)
                    }
                }

            Column(
                modifier = Modifier.fillMaxWidth(fraction = 1.0F),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BodyText(
                    modifier = Modifier.padding(dimensionResource(id = SdpR.dimen._16sdp)),
                    text = stringResource(id = LedgerR.string.add_image),
                    textStyle = createTextStyle(
                        pixel = R.dimen.large_text,
                        color = R.color.black,
                        textAlign = TextAlign.Start,
                    )
                )
                Divider(modifier = Modifier.fillMaxWidth(fraction = 1.0F))
                Spacer(modifier = Modifier.height(dimensionResource(id = SdpR.dimen._8sdp)))
                // Because padding comes before clickable in the chain, the touch area is the
                // padded interior, and the outer 16sdp margin does not respond to taps.
                Row(
                    modifier = Modifier.fillMaxWidth(fraction = 1.0F)
                        .padding(dimensionResource(id = SdpR.dimen._16sdp))
                        .clickable {
                            // The camera flow is left to the observer; nothing in this composable
                            // receives its result.
                            sheet.viewModel.value.takePicture()
                        },
                    horizontalArrangement = Arrangement.spacedBy(
                        space = dimensionResource(id = SdpR.dimen._16sdp)
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    ShowIcon(
                        modifier = Modifier,
                        image = LedgerR.drawable.ic_cam_photo,
                        contentDescription = "",
                        colorFilter = colorResource(id = R.color.colorPrimary)
                    )
                    BodyText(
                        text = stringResource(id = R.string.take_picture),
                        textStyle = createTextStyle(
                            pixel = R.dimen.normal_text,
                            color = R.color.text_color_dim_black,
                        ),
                    )
                }
                // This row uses the same modifier order as the camera row, so the clickable area
                // matches it.
                Row(
                    modifier = Modifier.fillMaxWidth(fraction = 1.0F)
                        .padding(dimensionResource(id = SdpR.dimen._16sdp))
                        .clickable {
                            // With PICK_ALL_DOCS any document can be opened through docLauncher;
                            // otherwise the ImageOnly request limits the picker to images and the
                            // chosen uri comes back through photoLauncher above.
                            if (sheet.arguments?.getBoolean("PICK_ALL_DOCS") == true) {
                                docLauncher.launch(arrayOf("*/*"))
                            } else {
                                // galleryLazy builds the ImageOnly request once and reuses it on
                                // later taps.
                                photoLauncher.launch(sheet.galleryLazy.value)
                            }
                        },
                    horizontalArrangement = Arrangement.spacedBy(
                        space = dimensionResource(id = SdpR.dimen._16sdp)
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    ShowIcon(
                        modifier = Modifier,
                        image = LedgerR.drawable.ic_library_filled,
                        contentDescription = "",
                        colorFilter = colorResource(id = R.color.colorPrimary)
                    )
                    BodyText(
                        text = stringResource(id = LedgerR.string.select_from_gallery),
                        textStyle = createTextStyle(
                            pixel = R.dimen.normal_text,
                            color = R.color.text_color_dim_black,
                        ),
                    )
                }
            }
        }
    }
}
