package app.contacts.nav

import com.brisaza.base.Resource
import com.brisaza.taltarix.view.contact.contactlisting.ContactListFragment

/**
 * Stores successfully loaded contacts in the view model; other results are ignored.
 */
class ContactsResourceObserver(
    private val fragment: ContactListFragment,
) : (Resource<*>) -> Unit {
    override operator fun invoke(resource: Resource<*>) {
        // Every result other than Success leaves the stored value unchanged.
        when (resource) {
            is Resource.Success -> {
                // The cast checks only that data is a List, not its element type.
                fragment.viewModel.selectedUnitPriceData.value = resource.data as List<Nothing>
            }
            else -> {}
        }
    }
}
