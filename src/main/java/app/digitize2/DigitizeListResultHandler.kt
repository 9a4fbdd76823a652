/*
 * Puts a successful list result into the fragment view model's weightUnit state and shows any
 * ResourceError through ResourceErrorHandler; other Resource subtypes change nothing.
 */
package app.digitize2

import com.brisaza.base.Resource
import com.brisaza.digitize.view.DigitizeFragment
import resourceerrors.ResourceErrorHandler

class DigitizeListResultHandler(
    private val fragment: DigitizeFragment,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val resource = p1 as Resource<*>
        when (resource) {
            is Resource.Success<*> -> {
                // The cast throws on a null or non-list payload, but only the List type is checked
                // at runtime, not its elements.
                fragment.viewModel.weightUnit.value = resource.data as List<Nothing>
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
