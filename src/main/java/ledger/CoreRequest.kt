package ledger

import app.config2.CoreHelper
import app.taltarix.transaction.IndividualBalanceFetcher

// The paged core request in the form the TaltaRix search (SearchTransactionsJob) calls it.

/** A contact's transactions page by page ([IndividualBalanceFetcher] loads a page), as the ledger's paging source pages them. */
fun CoreHelper.executeCoreRequest(fetcher: IndividualBalanceFetcher) =
    ledger.ui.executeCoreRequest(this, null, { page: Int -> fetcher(page) }, 0)
