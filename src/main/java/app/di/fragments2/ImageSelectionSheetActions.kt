/*
 * Returns one value for ImageSelectionSheet, chosen by the variant number. The variant either
 * launches the picker and returns Unit, returns a lazy view model scoped to the nav graph, builds
 * a new ImagePickerObserver, or reads a value from the sheet's arguments with a fallback.
 */
package app.di.fragments2

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import app.activityresult.ImagePickerObserver

class ImageSelectionSheetActions(
    private val variant: Int,
    private val sheet: ImageSelectionSheet
) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                // The picker runs on the sheet's lifecycle scope, with isEdge set, and receives
                // the sheet's view model value as its observer.
                launchImagePicker(
                    scope = sheet.lifecycleScope,
                    permissionManager = sheet.permissionManager,
                    imagePickerObserver = sheet.viewModel.value,
                    isEdge = true,
                    context = sheet.requireContext()
                )
                Unit
            }
            1 -> sheet.hiltNavGraphViewModels<CommonViewModel>(sheet.findNavController().graph.id)
            2 -> {
                // This yields null when the arguments are missing, the key is absent, or the value
                // is not a TransactionDetailDTO.
                sheet.arguments?.getSerializable("DOCUMENT_MODEL") as? TransactionDetailDTO
            }
            3 -> ImagePickerObserver(
                sheet.requireActivity(),
                sheet,
            )
            4 -> sheet.arguments?.getInt("ON_BOARDING_DOCUMENT_TYPE", -1) ?: -1
            5 -> sheet.arguments?.getBoolean("PICK_ALL_DOCS",false) ?: false
            else -> sheet.hiltNavGraphViewModels<LedgerCommonViewModel>(sheet.findNavController().graph.id)
        }
    }
}
