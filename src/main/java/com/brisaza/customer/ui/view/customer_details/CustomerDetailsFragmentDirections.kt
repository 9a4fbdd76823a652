/*
 * Builds the NavDirections that the customer details screen navigates with. Each factory puts its
 * arguments into a Bundle under fixed keys and pairs that Bundle with one action id. The private
 * constructor leaves the companion factories as the only way in.
 */
package com.brisaza.customer.ui.view.customer_details

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisaza.customer.R
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

/** Where the customer details screen's toolbar edit leads: the bank details of a fulfillment admin, else its SKUs. */
class CustomerDetailsFragmentDirections private constructor() {
    /**
     * Carries the action id and argument bundle exactly as each factory builds them.
     */
    private class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    companion object {
        /**
         * The keys "ledgerContact" and "isEdit" have to match the names the bank details
         * destination reads. A null contact is stored as null.
         */
        fun actionCustomerDetailsFragmentToBankDetailsFragment(ledgerContact: LedgerContact?, isEdit: Boolean): NavDirections =
            Action(R.id.action_CustomerDetailsFragment_to_bankDetailsFragment, bundleOf("ledgerContact" to ledgerContact, "isEdit" to isEdit))

        fun actionCustomerDetailsFragmentToAddSKuFragment(contactId: Int, isEdit: Boolean): NavDirections =
            Action(R.id.action_CustomerDetailsFragment_to_addSKuFragment, bundleOf("contactId" to contactId, "isEdit" to isEdit))
    }
}
