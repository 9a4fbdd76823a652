/*
 * Gates contact loading behind the contacts permission. The request suspends until a result
 * arrives; any result other than PermissionsGranted shows the reason and stops. Otherwise two
 * coroutines are launched on the fragment's view model, and invoke returns without waiting for
 * either.
 */
package app.contacts.nav

import androidx.lifecycle.viewModelScope
import app.taltarix.CollectUserContacts
import app.taltarix.GetAllContacts
import app.permissions.PermissionsGranted
import app.permissions.requestContactsPermission
import app.ui.showMessage
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.contact.contactlisting.ContactListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Requests the contacts permission. When granted, starts loading the contacts;
 * otherwise tells the user why the permission is needed.
 */
class RequestContactsPermissionAction(
    private val fragment: ContactListFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope)  {
        val permResult = fragment.permissionManager.requestContactsPermission()
        if (permResult !is PermissionsGranted) {
            fragment.requireContext().showMessage(
                fragment.getString(R.string.contacts_permission_desc)
            )
            return
        }
        // A detached fragment has no context, so loading is skipped silently here, with no
        // message.
        val context = fragment.context ?: return
        fragment.viewModel.apply {
            backgroundScope.launch(block = CollectUserContacts(this))
            // The ranged fetch runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            viewModelScope.launch(block = GetAllContacts(ContactsRangeSuspend(context), this))
        }
    }
}
