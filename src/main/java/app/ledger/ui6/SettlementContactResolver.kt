/*
 * Observes the result of a contacts request and picks the contact that matches the pending settle
 * entry request. On success it uses the entity type tag to choose the supplier, driver or customer
 * list, takes the first contact whose full name matches the request's entity name, and stores it
 * as the selected contact in the shared view model. On error it hides loading and shows the error.
 */
package app.ledger.ui6

import app.error.showError
import com.brisaza.base.Resource
import com.brisaza.ledger.settlement.view.SettlementEntryFragment
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData

class SettlementContactResolver(private val fragment: SettlementEntryFragment) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        // A null result and states other than success or error fall through to the empty branch
        // and change nothing.
        when (val res = p1 as Resource<*>?) {
            is Resource.Success<*> -> {
                val viewModel = fragment.ledgerCommonViewModel.value
                // An unknown tag, or a null request, falls through to the customer list.
                val matched = when (fragment.settleEntryRequest?.entityTypeName) {
                    // A null list or no exact name match gives null.
                    Entity.SUPPLIER.tag -> (res.data as LedgerContactsData).supplier?.firstOrNull {
                        it.fullName == fragment.settleEntryRequest?.entityName
                    }

                    Entity.DRIVERS.tag -> (res.data as LedgerContactsData).driver?.firstOrNull {
                        it.fullName == fragment.settleEntryRequest?.entityName
                    }

                    else -> (res.data as LedgerContactsData).customer?.firstOrNull {
                        it.fullName == fragment.settleEntryRequest?.entityName
                    }
                }
                // A null match is still written, which clears any previously selected contact.
                viewModel.selectedContactValueState.value = matched
            }

            is Resource.ResourceError -> {
                // requireContext throws if the fragment is detached when the error arrives.
                fragment.hideLoading(); val applicationContext = fragment.requireContext()
                applicationContext.showError(res)
            }

            else -> {}
        }; return Unit
    }
}
