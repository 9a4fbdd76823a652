/*
 * Passes a list-of-strings result to the refusal-reason sheet. Success stores the list in the view
 * model's filter state, and an error hides loading and shows the error. Other results are ignored.
 */
package app.shipment.ui

import app.ui.ErrorNotifier
import com.brisaza.base.Resource

class ResourceListHandler(private val sheet: RefusalReasonSheet) : Function1<Resource<List<String>>, Unit> {
    override operator fun invoke(it: Resource<List<String>>) {
        if(it is Resource.Success) {
            sheet
                    .viewModel.filter.value = it.data
        }
        else if(it is Resource.ResourceError) {
            sheet.hideLoading()
            ErrorNotifier.showError(sheet.requireContext(), it)
        }
    }
}
