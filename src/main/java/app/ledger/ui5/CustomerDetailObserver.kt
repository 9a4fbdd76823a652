/*
 * On a successful result, stores its data as the selected client in the customer detail view
 * model; every other result leaves the selection unchanged.
 */
package app.ledger.ui5

import com.brisaza.base.Resource
import com.brisaza.customer.ui.view.customer_details.DaClientDetailsFragment

class CustomerDetailObserver(private val fragment: DaClientDetailsFragment) :
    Function1<Resource<*>, Unit> {

    override fun invoke(result: Resource<*>) {
        if (result is Resource.Success) {
            fragment.customerDetailViewModel
                .selectedDaClient.value = result.data
        }
    }
}
