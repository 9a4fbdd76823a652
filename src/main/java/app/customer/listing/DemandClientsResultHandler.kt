/*
 * Handles the client list Resource. On success it replaces the view model's list items with only
 * the DEMAND_ADDA clients; on error it hides loading and shows the error.
 */
package app.customer.listing

import com.brisaza.base.Resource
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.ledgercommon.model.ClientType
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import preferences.AppPreferences

class DemandClientsResultHandler(
    private val fragment: CustomerAndDemandAddaListingFragment
) : (Resource<*>) -> Unit {

    override fun invoke(p1: Resource<*>) {
        if (p1 is Resource.Success<*>) {
            // The list is cleared before it is refilled, so repeated successes replace the items
            // instead of adding to them.
            fragment.customerDetailViewModel.listItems.clear()
            val model: CustomerDetailViewModel = fragment.customerDetailViewModel
            val list = mutableListOf<DemandAddaClientModel>()
            // Every element must be a DemandAddaClientModel, or the cast throws partway through,
            // after the clear has already emptied the list.
            for (element in p1.data as Iterable<*>) {
                element as DemandAddaClientModel
                if (element.clientType == ClientType.DEMAND_ADDA) {
                    list.add(element)
                }
            }
            // The filtered items are added in a single call after filtering, so the list goes from
            // cleared to full in one step. For example, three results with one DEMAND_ADDA client
            // leave one item.
            model.listItems.addAll(list)
        } else if (p1 is Resource.ResourceError) {
            fragment.hideLoading()
            val ctx = fragment.requireContext()
            AppPreferences.showError(ctx, p1)
        }
    }
}
