/*
 * Handles a good-types Resource for the filter dialog. Success data is cast to a GoodType list and
 * passed to populateGoodTypes with -1. ResourceError hides loading and forwards the error to
 * AppPreferences.handleError, and any other Resource subtype is ignored.
 */
package app.adda.compose

import android.content.Context
import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.adda.model.response.GoodType
import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog

class ResourceResultHandler(
    val dialog: AddaFiltersDialog
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            val model = dialog.viewModel
            val data = resource.data as List<GoodType>
            model.populateGoodTypes(-1, data)
        } else if (resource is Resource.ResourceError) {
            dialog.hideLoading()
            val context: Context = dialog.requireContext()
            AppPreferences.handleError(context, resource)
        }
    }
}
