package app.taltarix

import app.contacts.nav.ContactsRangeSuspend
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import kotlinx.coroutines.CoroutineScope

/** Reads all the phone's contacts (no limit) once the permission is given, then has the contact list show them. */
class GetAllContacts(
    private val range: ContactsRangeSuspend,
    private val viewModel: TaltaRixViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        range(0, 0)
        viewModel.fetchContacts()
    }
}
