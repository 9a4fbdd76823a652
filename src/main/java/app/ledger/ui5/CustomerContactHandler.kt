/*
 * Handles two callbacks from CustomerDetailsFragment, chosen by kind. With kind 0 the value is a
 * LedgerContact, shown in an image dialog on the child fragment manager. With any other kind the
 * value is a Boolean: true copies the fragment's supplier contact onto the selected Customer and
 * opens the edit screen with it, and false does nothing.
 */
package app.ledger.ui5

import android.os.Bundle
import app.navigation.NavAction
import app.compose.ComposeErrors as NavUtils
import app.ui.cashbook.ImageDisplayDialogHelper
import com.brisaza.customer.R
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.Customer

class CustomerContactHandler(private val fragment: CustomerDetailsFragment, private val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val fragment = this.fragment
        if (this.kind != 0) {
            // The cast throws if value is null or not a Boolean.
            if (value as Boolean) {
                val selectedContact = fragment.customerViewModel.selectedContact.value as Customer?
                if (selectedContact != null) {
                    // Each field falls back to 0 or "" when supplierContact is null, so the
                    // selected customer's fields are blanked rather than left as they were.
                    selectedContact.id = fragment.supplierContact?.id ?: 0
                    selectedContact.companyName = fragment.supplierContact?.fullName ?: ""
                    selectedContact.contactName = fragment.supplierContact?.pocName ?: ""
                    selectedContact.address = fragment.supplierContact?.address ?: ""
                    selectedContact.email = fragment.supplierContact?.email ?: ""
                    selectedContact.contactPhoneNumber = fragment.supplierContact?.phoneNumber ?: ""
                    selectedContact.logoUrl = fragment.supplierContact?.profileImageUrl ?: ""
                }
                val navAction =
                    NavAction(R.id.action_CustomerDetailsFragment_to_EditCustomerFragment)
                val bundle = Bundle()
                // selectedContact is read again, so the bundle carries the customer edited above,
                // or null when there is none.
                bundle.putParcelable("CUSTOMER", fragment.customerViewModel.selectedContact.value as Customer?)
                NavUtils.navigate(fragment, navAction, bundle)
            }
        } else {
            // Throws unless value is a LedgerContact.
            val ledgerContact = value as LedgerContact
            val childFragmentManager = fragment.childFragmentManager
            ImageDisplayDialogHelper.show(childFragmentManager, ledgerContact)
        }
    }
}
