/*
 * Carries out one PhotoUploadDialog action chosen by number. Ids 0 and 1 start an image pick, 2
 * dismisses the dialog, 3 opens a bottom sheet with the chosen photo's path, and 4 uploads that
 * photo. Any other number performs no action and returns a new ImagePickerObserver for the dialog.
 */
package app.tyres.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.brisaza.common.R
import files.ComposeUtils
import java.io.File
import kotlinx.coroutines.launch
import media.Preconditions
import app.activityresult.ImagePickerObserver
import app.ui.ToastUtils
import uploads.UploadPhotoCoroutine

class TyresPickerAction(
    private val fragment: PhotoUploadDialog,
    private val actionId: Int
) {

    operator fun invoke(): Any {
        return when (actionId) {
            in 0..4 -> {
                // For ids 0 to 4 the result is Unit, so callers get a usable value only in the
                // observer case.
                performAction()
            }

            else -> ImagePickerObserver(fragment.requireActivity(), fragment)
        }
    }

    private fun performAction() {
        when (actionId) {
            0 -> {
                Preconditions.pickImage(
                    fragment.lifecycleScope,
                    fragment.mediaPicker,
                    fragment.appManager,
                    false,
                    fragment.requireContext()
                )
            }

            1 -> {
                Preconditions.pickImage(
                    fragment.lifecycleScope,
                    fragment.mediaPicker,
                    fragment.appManager,
                    true,
                    fragment.requireContext()
                )
            }

            2 -> {
                fragment.dismissAllowingStateLoss()
            }

            3 -> {
                // Cases 3 and 4 need selectedPhoto to hold a File, and a null value throws here.
                val filePath = (fragment.selectedPhoto.value!! as File).absolutePath
                val bottomSheetFragment = BottomSheetFragment().apply {
                    arguments = Bundle().apply { putString("FILE_PATH", filePath) }
                }
                // The sheet is shown under the child fragment manager, so it belongs to this
                // dialog and is managed along with it.
                bottomSheetFragment.show(
                    fragment.childFragmentManager,
                    BottomSheetFragment::class.java.canonicalName
                )
            }

            else -> {
                // A photo over the size limit gets a toast instead of an upload. The upload is
                // launched in the view model's scope, so it is tied to the view model rather than
                // to this dialog's lifecycle.
                if (ComposeUtils.isUnderSizeLimit(fragment.selectedPhoto.value!! as File)) {
                    fragment.viewModel.viewModelScope.launch(
                        block = UploadPhotoCoroutine(
                            fragment.viewModel,
                            fragment.selectedPhoto.value!! as File,
                            null
                        )
                    )
                } else {
                    ToastUtils.showToast(R.string.please_use_smaller_pic, fragment.requireContext())
                }
            }
        }
    }
}
