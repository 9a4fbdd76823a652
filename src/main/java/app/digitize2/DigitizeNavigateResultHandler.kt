/*
 * Handles a result from DigitizeFragment that ends by leaving the screen. A Success pops the
 * navigation back stack, a ResourceError goes to ResourceErrorHandler with the fragment's context,
 * and other Resource subtypes are ignored.
 */
package app.digitize2

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.digitize.view.DigitizeFragment
import resourceerrors.ResourceErrorHandler

class DigitizeNavigateResultHandler(
    private val fragment: DigitizeFragment,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val resource = p1 as Resource<*>
        when (resource) {
            is Resource.Success<*> -> {
                // Success calls r() on NavHostFragment.findNavController(fragment) twice, with no toast, unlike the create
                // and submit handlers.
                NavHostFragment.findNavController(fragment).popBackStack()
                // Each call pops one more entry, so after a Success the user lands two
                // destinations back rather than one.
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
