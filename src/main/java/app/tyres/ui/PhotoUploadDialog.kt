/*
 * Runs a non-draggable bottom-sheet dialog whose Compose body offers a gallery option and a camera
 * option, then an upload action for the chosen photo. The UI keys on one piece of state,
 * selectedPhoto. While it is null the sheet is short and shows placeholder content. Once it is
 * set, the sheet grows, previews the file through UploadSectionContent and pins the upload content
 * at the bottom. Picker results and the view model's upload results arrive through LiveData
 * observers registered in setupViews, and ResourceObserver handles the upload results.
 */
package app.tyres.ui

import app.navigation.StartupInitializer
import android.app.Dialog
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.facebook.imagepipeline.nativecode.B
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.r
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.tyres.R as TyresR
import com.brisaza.tyres.viewmodel.TyresViewModel
import java.io.File
import javax.inject.Inject
import app.activityresult.MediaPicker
import o7.j_2
import app.di2.n_2
import u7.h_2
import app.livedata.SingleLiveEvent
import app.bookings.ui2.BottomSheetShowListener
import app.hilt.CallbackDispatcher

class PhotoUploadDialog : HiltFragmentBase() {

    @Inject
    lateinit var appManager: StartupInitializer

    /**
     * Scoped to the host activity, so the same TyresViewModel, with its loadingState and
     * uploadResult, is shared with the activity and outlives this dialog.
     */
    val viewModel: TyresViewModel by activityViewModels()

    /**
     * Built on first access, which happens in setupViews. The value returned for TyresPickerAction
     * code 5 is cast, so anything other than a MediaPicker throws ClassCastException there.
     */
    val mediaPicker by lazy { TyresPickerAction(this, 5).invoke() as MediaPicker }

    /**
     * Compose state holding the chosen file, or null when there is none. Composables read it
     * through hasPhoto, so assigning a value recomposes the height, padding, visible sections and
     * camera row label.
     */
    val selectedPhoto: MutableState<File?> = mutableStateOf(value = null)

    val photoHelper = SingleLiveEvent<Any>()

    companion object {
        /** The sheet's body (picture, name and Upload photo), as ContentRenderer draws it. */
        @Composable
        fun renderBody(owner: PhotoUploadDialog) = owner.renderBody()
    }

    override fun setupViews() {
        (dialog as BottomSheetDialog).apply {
            // With dragging off, the user cannot swipe the sheet down to collapse or dismiss it.
            behavior.isDraggable = false
        }

        // Registering the picker creates the lazy property and makes it receive this fragment's
        // lifecycle events before its result LiveData is observed.
        lifecycle.addObserver(mediaPicker)

        // Both observers use the view lifecycle, so they stop receiving once the dialog's view is
        // destroyed. Upload results go to ResourceObserver, which may dismiss this dialog.
        mediaPicker.result.observe(viewLifecycleOwner, Observer(CallbackDispatcher(this, 25)::invoke))
        viewModel.uploadResult.observe(viewLifecycleOwner, Observer(ResourceObserver(this)))
    }

    override fun getLiveData() = h_2.e(viewModel.loadingState)

    override fun createComposeView(enabled: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                renderBody()
            }
        }
    }

    /**
     * Supplies the BottomSheetDialog that setupViews casts to, built with this fragment's theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        with(dialog) {
            setOnShowListener(BottomSheetShowListener(11))
        }
        return dialog
    }

    private fun hasPhoto(): Boolean = selectedPhoto.value != null

    /**
     * UploadSectionContent places this at the top end of its step box. Each tap runs
     * TyresPickerAction with code 2.
     */
    @Composable
    fun renderIconButton(modifier: Modifier) {
        IconButton(
            onClick = { TyresPickerAction(this, 2).invoke() },
            modifier = modifier,
            content = PhotoUploadComposables.iconButtonContent
        )
    }

    /**
     * Two bordered, clickable rows, each forwarding its tap to TyresPickerAction with its own
     * code: 0 for the gallery row and 1 for the camera row.
     */
    @Composable
    fun renderPickerOptions() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(SdpR.dimen._20sdp))
                .border(
                    1.dp,
                    colorResource(id = CommonR.color.bg_gray),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._5sdp))
                )
                .clickable {
                    TyresPickerAction(this, 0).invoke()
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = n_2.m0(),
                contentDescription = "",
                modifier = Modifier.padding(all = dimensionResource(SdpR.dimen._10sdp)),
                tint = colorResource(id = CommonR.color.colorPrimary)
            )

            B(
                Modifier,
                stringResource(CommonR.string.upload_from_gallery),
                c1(CommonR.color.colorPrimary, CommonR.dimen.normal_text, 3)
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    colorResource(id = CommonR.color.bg_gray),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._5sdp))
                )
                .clickable {
                    TyresPickerAction(this, 1).invoke()
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = j_2.M(),
                contentDescription = "",
                modifier = Modifier.padding(all = dimensionResource(SdpR.dimen._10sdp)),
                tint = colorResource(id = CommonR.color.colorPrimary)
            )

            // The label switches from open_camera to retake_photo once selectedPhoto holds a file.
            B(
                Modifier,
                stringResource(if (hasPhoto()) TyresR.string.retake_photo else CommonR.string.open_camera),
                c1(CommonR.color.colorPrimary, CommonR.dimen.normal_text, 3)
            )
        }
    }

    /** renderSheet with the composer by hand (ShipmentComposeLambda's restart), inside [modifier]. */
    @Suppress("UNCHECKED_CAST")
    fun renderSheet(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable { Box(modifier) { renderSheet() } } as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

    /**
     * Passes r a full-width, 56sdp-high, primary-coloured modifier, the upload_photo string, and a
     * lambda that runs TyresPickerAction code 4.
     */
    @Composable
    private fun renderSheet() {
        r(
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(SdpR.dimen._56sdp))
                .background(colorResource(id = CommonR.color.colorPrimary)),
            stringResource(TyresR.string.upload_photo)
        ) {
            TyresPickerAction(this, 4).invoke()
        }
    }

    /**
     * With no photo, the box fills 40% of the available height and the column has no bottom
     * padding. With a photo, the box fills 100% and the column keeps 60sdp at the bottom, leaving
     * room for the 56sdp renderSheet content aligned over it.
     */
    @Composable
    private fun renderBody() {
        Box(
            modifier = Modifier
                .fillMaxHeight(if (hasPhoto()) 1.0f else 0.4f)
                .background(colorResource(id = CommonR.color.white))
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(SdpR.dimen._10sdp),
                        end = dimensionResource(SdpR.dimen._10sdp),
                        bottom = if (hasPhoto()) dimensionResource(SdpR.dimen._60sdp) else 0.dp
                    )
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // This block and the next use opposite conditions, so one of the two is shown and
                // the other hidden, with overlap only while animating.
                AnimatedVisibility(visible = hasPhoto()) {
                    UploadSectionContent(fragment = this@PhotoUploadDialog)
                }

                AnimatedVisibility(
                    visible = hasPhoto().not(),
                    content = PhotoUploadComposables.noPhotoContent
                )

                renderPickerOptions()
            }

            // Upload button pinned to the bottom once a photo is selected
            AnimatedVisibility(
                visible = hasPhoto(),
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                renderSheet()
            }
        }
    }
}
