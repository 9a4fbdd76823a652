/*
 * Looks up contacts for one account id and type through the contact repository's executor, posting
 * the result to deleteEvent between two loadingState calls.
 */
package app.ledger

import app.core.SearchContactsSuspend
import com.brisaza.ledgercommon.LedgerCommonViewModel

internal class LoadAccountJob(
    private val viewModel: LedgerCommonViewModel,
    private val accountId: String,
    private val accountType: String,
) {
    suspend operator fun invoke() {
        org.jsoup.parser.b_2.D(null, true, 1, null, viewModel.loadingState)
        // postValue hands the result to LiveData even when this runs off the main thread.
        viewModel.deleteEvent.postValue(viewModel.contactRepository.repository.execute(SearchContactsSuspend(viewModel.contactRepository, accountId, accountType)::invoke))
        org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.loadingState)
    }
}
