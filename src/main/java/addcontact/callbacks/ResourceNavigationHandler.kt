/*
 * Observes the add-contact save result: every emission clears the fragment's saving flag, then a
 * success opens the saved contact's transaction listing and an error is shown to the user.
 */
package addcontact.callbacks

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.ContactData
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.contact.addcontact.AddContactFragment
import preferences.AppPreferences

/** A saved contact opens its transactions; a failed save is shown to the user. Either way the form may save again. */
class ResourceNavigationHandler(private val fragment: AddContactFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Reset before the check so the form unlocks for any value, including ones that fall to
        // else.
        fragment.isSaving.value = false
        when (value) {
            is Resource.Success<*> -> {
                // Success data is cast to a LedgerContact; a missing id becomes 0.
                val contact = value.data as LedgerContact
                val data = ContactData(contact.id?.toLong() ?: 0L, contact.fullName.orEmpty(), listOfNotNull(contact.phoneNumber), city = contact.city)
                // The listing gets the contact data and its name as the header title.
                fragment.findNavController().navigate(R.id.action_addContactFragment_to_taltaRixTransactionListingFragment,
                    bundleOf("contact_data" to data, "header_title" to data.name))
            }
            is Resource.ResourceError<*> -> AppPreferences.showError(fragment.requireContext(), value)
            else -> Unit
        }
    }
}
