/*
 * Reacts to the result of creating a digitise entry for a DigitizeFragment. A Success shows a
 * confirmation toast and leaves the screen, a ResourceError is shown through ResourceErrorHandler,
 * and any other Resource subtype is ignored.
 */
package app.digitize2

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.digitize.R
import com.brisaza.digitize.view.DigitizeFragment
import resourceerrors.ResourceErrorHandler
import uihelpers.UiHelpers

class DigitizeCreateResultHandler(
    private val fragment: DigitizeFragment,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast throws ClassCastException when the value passed in is not a Resource.
        val resource = p1 as Resource<*>
        when (resource) {
            is Resource.Success<*> -> {
                val context = fragment.requireContext()
                UiHelpers.showToast(R.string.digitise_created, context)
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            is Resource.ResourceError -> {
                fragment.getErrorNotifier()
                val context = fragment.requireContext()
                ResourceErrorHandler.show(context, resource)
            }
            else -> {}
        }
    }
}
