package app.adda.compose

import android.content.Context
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog
import app.ui.ErrorNotifier as Utility

class FiltersResourceObserver(
    private val dialog: AddaFiltersDialog
) : Function1<Resource<List<Any?>>?, Unit> {
    /**
     * Success hands the list to populateLocations with -1 for both trailing arguments. An error
     * first calls dialog.hideLoading(), then reports through Utility.showError. Null or other states do
     * nothing.
     */
    override fun invoke(resource: Resource<List<Any?>>?) {
        val dialog: AddaFiltersDialog = this.dialog
        if (resource is Resource.Success<*>) {
            dialog.viewModel.populateLocations(
                (resource as Resource.Success<List<DropdownModel>>).data,
                -1,
                -1
            )
        } else if (resource is Resource.ResourceError) {
            dialog.hideLoading()
            val context: Context = dialog.requireContext()
            Utility.showError(context, resource as Resource.ResourceError<List<Any?>>)
        }
    }
}
