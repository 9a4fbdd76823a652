/*
 * Handles the result of submitting a digitise entry from DigitizeFragment, and treats one error
 * code as a state change instead of a message. A GenericError whose code is BOOK-055 sets the
 * fragment's isSyncPending flag and returns before any error UI. Every other error reaches
 * ResourceErrorHandler with the fragment's context, including a GenericError whose error is null.
 * Resource subtypes that are neither Success nor ResourceError are ignored.
 */
package app.digitize2

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.digitize.R
import com.brisaza.digitize.view.DigitizeFragment
import resourceerrors.ResourceErrorHandler
import uihelpers.UiHelpers

/**
 * Success shows the digitise_created toast, then calls r() on NavHostFragment.findNavController(fragment); GenericError is
 * handled apart from the other ResourceError types.
 */
class DigitizeSubmitResultHandler(
    private val fragment: DigitizeFragment,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val resource = p1 as Resource<*>
        when (resource) {
            is Resource.Success<*> -> {
                val context = fragment.requireContext()
                UiHelpers.showToast(R.string.digitise_created, context)
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            is Resource.ResourceError -> when (resource) {
                is Resource.ResourceError.GenericError -> {
                    val errorResponse = resource.error
                    // BOOK-055 only raises the fragment's flag; any other generic error is shown
                    if (errorResponse != null) {
                        if (errorResponse.code == "BOOK-055") {
                            fragment.isSyncPending.value = true
                            // Returning here skips both getErrorNotifier and ResourceErrorHandler,
                            // so no error message is shown for this code.
                            return
                        }
                    }
                    fragment.getErrorNotifier()
                    val context = fragment.requireContext()
                    ResourceErrorHandler.show(context, resource)
                }
                else -> {
                    // Non-generic errors get no code check and are always shown.
                    fragment.getErrorNotifier()
                    val context = fragment.requireContext()
                    ResourceErrorHandler.show(context, resource)
                }
            }
            else -> {}
        }
    }
}
