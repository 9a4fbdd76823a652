package app.ledger

import com.brisaza.ledgercommon.LedgerCommonViewModel

internal class LoadAccountJob(
    private val viewModel: LedgerCommonViewModel,
    private val accountId: String,
    private val accountType: String,
) {
    /**
     * Looks up one contact by id and type. The two loadingState calls run before and after the
     * lookup.
     */
    suspend operator fun invoke() {
        org.jsoup.parser.b_2.D(null, true, 1, null, viewModel.loadingState)
        viewModel.deleteEvents.h(viewModel.contactRepository.searchContactById(accountId, accountType))
        org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.loadingState)
    }
}
