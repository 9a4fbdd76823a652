/*
 * Acts as a composable body in plain function form, (Composer, Int) -> Unit, for the edit-customer
 * fragment. invoke forwards to a stored lambda that draws the shared customer form inside
 * MaterialTheme. On Save, it copies the view model's saved customer with its customerId and
 * lastInput (as the profile image URL). It uploads that copy through the ledger view model as a
 * contact that is neither a partner nor a fulfillment contact.
 */
package com.brisaza.customer.ui.view.edit_customer

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.fragment.NavHostFragment
import com.brisaza.customer.ui.view.add_customer.ScreenContent
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel

/**
 * The edit-customer screen's body: the customer form filled from the customer; Save sends the edits of that
 * customer (its id) through the ledger view model, whose answer the fragment observes.
 */
class EditCustomerContent(private val isConnected: Boolean, private val fragment: EditCustomerFragment) : (Composer, Int) -> Unit {
    /**
     * Casts the fragment's holder to a Lazy without resolving it, because ScreenContent resolves
     * it itself.
     */
    @Suppress("UNCHECKED_CAST")
    private val customerViewModel get() = (fragment.customerViewModel.value as Lazy<CustomerViewModel>)

    /**
     * This getter re-reads the fragment's lazy on each access, and the upload uses whatever
     * instance that lazy yields at that moment.
     */
    @Suppress("UNCHECKED_CAST")
    private val ledgerViewModel get() = (fragment.ledgerCommonViewModel.value as Lazy<LedgerCommonViewModel>).value

    private val content: @Composable () -> Unit = {
        MaterialTheme {
            ScreenContent(customerViewModel, isConnected, NavHostFragment.findNavController(fragment)) {
                val viewModel = customerViewModel.value
                ledgerViewModel.uploadItem(
                    viewModel.savedCustomer.copy(id = viewModel.customerId, profileImageUrl = viewModel.lastInput),
                    isCustomerPartner = false,
                    isFullFillmentContact = false,
                )
            }
        }
    }

    /**
     * Calls the stored lambda with the caller's composer and change bits unchanged, so this object
     * can be used wherever that function type is expected.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
