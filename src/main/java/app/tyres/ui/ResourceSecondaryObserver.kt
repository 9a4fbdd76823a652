/*
 * Handles one list Resource event for TyresFragment: an error hides loading and shows the error, a
 * success stores the list in pendingItems, and any other state is ignored.
 */
package app.tyres.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.tyres.model.TyresDataItems
import com.brisaza.tyres.views.TyresFragment

class ResourceSecondaryObserver(private val f: TyresFragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // The event must be a Resource or this throws ClassCastException; the list's element type
        // is not checked at runtime.
        val it = event as Resource<List<TyresDataItems>>
        when (it) {
            is Resource.ResourceError -> {
                f.hideLoading()
                AppPreferences.showError(f.requireContext(), it)
            }
            is Resource.Success -> { f.pendingItems.value = it.data }
            else -> {}
        }
    }
}
