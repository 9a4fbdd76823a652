/*
 * Turns a contacts lookup result into the trip filter's customer dropdown. On success, a list that
 * starts with an "All Customer" entry with id -1 gets one entry per contact, with a formatted
 * display name, and is stored in customersList. On error the fragment hides its loading state and
 * shows the error message. Other states do nothing.
 */
package app.ledger.filters

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.createtransaction.view.trip.filter.TripFiltersFragment
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.DropdownModel
import errors.ErrorMessages
import app.ledger.ui.LedgerScreens

class CustomersResultHandler(
    val fragment: TripFiltersFragment,
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> {
                val viewModel = fragment.createTransactionViewModelLazy().value as CreateTransactionViewModel
                val data = (resource as Resource.Success).data as LedgerContactsData
                val customers = ArrayList<DropdownModel>()
                // The label here is a fixed string, not a string resource.
                customers.add(DropdownModel(-1, "All Customer"))
                val customer: List<LedgerContact>? = data.customer
                // If the contact list is null, the dropdown holds only the "All Customer" entry.
                if (customer != null) {
                    // A contact with a null id is given id 0, so several such contacts would share
                    // id 0.
                    customer.map { contact ->
                        customers.add(
                            DropdownModel(
                                contact.id ?: 0,
                                viewModel.textFormatter.formatName(LedgerScreens.displayName(contact)),
                            ),
                        )
                    }
                }
                viewModel.customersList.value = customers
            }

            is Resource.ResourceError -> {
                fragment.hideLoading()
                val context = fragment.requireContext()
                ErrorMessages.show(context, resource)
            }

            else -> Unit
        }
    }
}
