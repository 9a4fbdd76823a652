package app.taltarix

import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import kotlinx.coroutines.CoroutineScope

/** The contact list's sync of the user's contacts, run in the view model's background scope once the permission is given. */
class CollectUserContacts(private val viewModel: TaltaRixViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadTransactions()
    }
}
