/*
 * Turns a loaded Resource into effects on the driver transaction listing. On success, it publishes
 * the customer to the fragment's view model and copies the customer's salary onto the fragment's
 * driver. On error, it hides the loading indicator and shows the error. Any other Resource state
 * is ignored.
 */
package app.transactions

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.Customer
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment
import errors.showResourceError

/**
 * Stores a loaded customer and copies its salary to the driver, or reports the error.
 */
internal fun customerResourceHandler(
    fragment: DriversTransactionListingFragment
): (Resource<*>) -> Unit = { resource ->
    if (resource is Resource.Success<*>) {
        (fragment.getViewModelLazy().value as LedgerCommonViewModel).customer.value = resource.data as Customer
        val driver = fragment.driver
        if (driver != null) {
            val salary = (resource.data as Customer).salary
            // A null salary counts as "0". A value such as "1500.75" goes through Float and
            // truncates to 1500, and non-numeric text throws NumberFormatException.
            driver.salary = (salary ?: "0").toFloat().toInt()
        }
    } else if (resource is Resource.ResourceError) {
        fragment.hideLoading()
        showResourceError(fragment.requireContext(), resource)
    }
}

/** [customerResourceHandler] as the listing's observer takes it. */
class CustomerResourceHandler(fragment: DriversTransactionListingFragment) : (Any?) -> Unit {
    private val handler = customerResourceHandler(fragment)

    /**
     * The argument is cast to Resource, so null or any other type throws a ClassCastException.
     */
    override fun invoke(resource: Any?) = handler(resource as Resource<*>)
}
