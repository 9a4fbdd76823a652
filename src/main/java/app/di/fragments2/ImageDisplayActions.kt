/*
 * Does or returns one thing for the image preview dialog, chosen by the action number given at
 * construction. Actions 0 to 3 perform a user action and return Unit. Action 4 returns a lazy
 * CommonViewModel scoped to the nav graph. Any other number returns the onboarding document type
 * argument, or -1 when it is absent.
 */
package app.di.fragments2

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.imagepicker.ImageDisplayDialogFragment
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet

class ImageDisplayActions(
    private val action: Int,
    private val fragment: ImageDisplayDialogFragment
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            // findNavController runs at once to read the graph id, so the fragment must already be
            // inside a navigation host or the call throws.
            4 -> fragment.hiltNavGraphViewModels<CommonViewModel>(fragment.findNavController().graph.id)

            in 0..3 -> performAction()

            else -> fragment.arguments?.getInt("ON_BOARDING_DOCUMENT_TYPE", -1) ?: -1
        }
    }

    private fun performAction() {
        when (action) {
            0 -> {
                // Remove clears the selection and drops the entry at imageIndex from both
                // selectedFiles and selectedUrls before the dialog closes.
                fragment.commonViewModel.value.clearSelection()
                fragment.commonViewModel.value.selectedFiles.remove(fragment.imageIndex)
                fragment.commonViewModel.value.selectedUrls.remove(fragment.imageIndex)
                fragment.dismissAllowingStateLoss()
            }
            1 -> ImageSelectionSheet.show(fragment.parentFragmentManager, false)
            2 -> {
                with(fragment.commonViewModel.value) {
                    // Done dismisses the dialog and clears the flag while isActive is set.
                    // Otherwise it pops the back stack.
                    if (isActive) {
                        fragment.dismiss()
                        isActive = false
                    } else fragment.findNavController().popBackStack()
                }
            }
            else -> fragment.dismissAllowingStateLoss()
        }
    }
}
